/*
 * Mutable box for one int that code can share by reference; it prints as its value.
 */
package app.reflect;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
