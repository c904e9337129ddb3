// Stands for the analytics client's connection to the service: its host (m), the service's
// uploader once connected (p), and B(), which marks the connection as used now (lastUsedMillis).
package q1;

public class r1_2 {

    public final s0_2 m;
    public I_2 p;
    public long lastUsedMillis;

    public r1_2(s0_2 host) {
        this.m = host;
    }

    public void B() {
        lastUsedMillis = System.currentTimeMillis();
    }
}
