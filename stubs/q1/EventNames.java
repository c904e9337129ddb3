// Stands for the analytics service's table of event names: INTERNAL_NAMES its own names and
// PUBLIC_NAMES the public name of each, at the same index. The stand-in lists none, so every event
// keeps its name.
package q1;

public final class EventNames {

    public static final String[] PUBLIC_NAMES = {};
    public static final String[] INTERNAL_NAMES = {};
}
