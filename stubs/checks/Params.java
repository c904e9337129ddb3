// Stand-in for a language runtime's parameter checks; hands on to the Kotlin runtime's.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Params {
    private Params() {
    }

    /** Refuses a null parameter, naming it. */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
