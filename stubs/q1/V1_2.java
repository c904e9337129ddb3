// Stands for the analytics service's network-request callback.
package q1;

import java.util.Map;

public interface V1_2 {

    void b(String url, int status, Throwable error, byte[] body, Map headers);
}
