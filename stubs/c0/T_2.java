// Stands for a library controller whose pending work Q() flushes.
package c0;

import java.util.ArrayList;
import java.util.List;

public class T_2 {

    public final List<Runnable> pending = new ArrayList<>();

    public void Q() {
        List<Runnable> work = new ArrayList<>(pending);
        pending.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
