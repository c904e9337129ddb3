// Stands for a library controller whose pending work flushPending() flushes.
package c0;

import java.util.ArrayList;
import java.util.List;

public class PendingWorkController {

    public final List<Runnable> pending = new ArrayList<>();

    public void flushPending() {
        List<Runnable> work = new ArrayList<>(pending);
        pending.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
