// Stand-in for a language runtime's parameter checks.
package checks;

public final class Params {
    private Params() {
    }

    /** Refuses a null parameter, naming it. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
