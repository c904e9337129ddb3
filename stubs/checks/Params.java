// Stand-in for a language runtime's parameter checks; the same check as core.Checks.
package checks;

import core.Checks;

public final class Params {
    private Params() {
    }

    /** Refuses a null parameter, naming it. */
    public static void checkNotNull(Object value, String name) {
        Checks.checkNotNullParam(value, name);
    }
}
