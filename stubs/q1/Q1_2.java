// Stands for a queued batch of the analytics service: c is the destination it is uploaded to.
package q1;

public class Q1_2 {

    public final String c;

    public Q1_2(String destination) {
        this.c = destination;
    }
}
