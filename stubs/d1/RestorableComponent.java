// Stands for a library component that restores its saved state: create(state) creates it from
// the saved state, resume() resumes it.
package d1;

import android.os.Bundle;

public class RestorableComponent extends LifecycleComponent {

    public boolean created;
    public Bundle savedState;
    public boolean resumed;

    public void create(Bundle state) {
        created = true;
        savedState = state;
    }

    public void resume() {
        resumed = true;
    }
}
