/*
 * Mutable box for one boolean that code can share by reference; it prints as its value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
