/*
 * Mutable box for one long that code can share by reference; it prints as its value.
 */
package app.reflect;

import java.io.Serializable;

public final class LongRef implements Serializable {

    public long value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
