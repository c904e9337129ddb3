// Stand-in for an HTTP library's platform: the executor that delivers results on the main thread.
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static final ExecutorProvider instance = new ExecutorProvider();

    public Executor getExecutor() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }
}
