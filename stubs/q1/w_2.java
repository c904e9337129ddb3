// Stands for an analytics event: its name (m), parameters (n), origin (o) and time in ms (p).
package q1;

public class w_2 {

    public final String m;
    public final v_2 n;
    public final String o;
    public final long p;

    public w_2(String name, v_2 parameters, String origin, long timeMillis) {
        this.m = name;
        this.n = parameters;
        this.o = origin;
        this.p = timeMillis;
    }
}
