// Stands for the analytics job service's holder of its client (a), which is told when a job is done.
package i;

import q1.u1_2;

public class a_2 {

    public final u1_2 a;

    public a_2(u1_2 client) {
        this.a = client;
    }
}
