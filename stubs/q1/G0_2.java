// Stands for the analytics service's table of event names: c its own names and a the public name
// of each, at the same index. The stand-in lists none, so every event keeps its name.
package q1;

public final class G0_2 {

    public static final String[] a = {};
    public static final String[] c = {};
}
