// Stands for the analytics service's flags: P0 whether the client-side upload queue is on, n1
// whether every app's events go to event editing, with or without a config.
package q1;

public final class G_2 {

    public static final F_2 P0 = new F_2(true);
    public static final F_2 n1 = new F_2(false);
}
