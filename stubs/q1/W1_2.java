// Stands for the analytics service's validator part.
package q1;

public class W1_2 {

    public final s0_2 m;

    public W1_2(s0_2 host) {
        this.m = host;
    }
}
