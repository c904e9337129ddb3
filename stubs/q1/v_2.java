// Stands for an analytics event's parameters (m); a() gives a copy.
package q1;

import android.os.Bundle;

public class v_2 {

    public final Bundle m;

    public v_2(Bundle parameters) {
        this.m = parameters;
    }

    public Bundle a() {
        return new Bundle(m);
    }
}
