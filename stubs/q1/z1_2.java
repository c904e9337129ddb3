// Stands for the analytics service's session controller part.
package q1;

public class z1_2 {

    public final s0_2 m;

    public z1_2(s0_2 host) {
        this.m = host;
    }

    public void l() {
        m.v.l();
    }

    // The stand-in's parts are ready as soon as they are built.
    public void p() {
    }
}
