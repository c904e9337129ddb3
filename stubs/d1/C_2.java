// Stands for a library component that restores its saved state: b(state) creates it from the
// saved state, c() resumes it.
package d1;

import android.os.Bundle;

public class C_2 extends k_2 {

    public boolean created;
    public Bundle savedState;
    public boolean resumed;

    public void b(Bundle state) {
        created = true;
        savedState = state;
    }

    public void c() {
        resumed = true;
    }
}
