// Stands for the analytics service's network-request callback.
package q1;

import java.util.Map;

public interface NetworkRequestCallback {

    void onRequestCompleted(String url, int status, Throwable error, byte[] body, Map headers);
}
