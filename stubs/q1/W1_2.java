// Stands for the analytics service's validator part; N() hands a value to the receiver waiting
// for it.
package q1;

public class W1_2 {

    public final s0_2 m;

    public W1_2(s0_2 host) {
        this.m = host;
    }

    public void N(String value, com.google.android.gms.internal.measurement.O_2 receiver) {
        receiver.b(value);
    }
}
