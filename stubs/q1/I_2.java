// Stands for the analytics service's store of collected data. Plain stand-in: u(), told that a
// session ended, only logs it.
package q1;

public class I_2 {

    private final s0_2 host;

    public I_2(s0_2 host) {
        this.host = host;
    }

    public void u() {
        host.u.z.b("Session expired");
    }
}
