// Stands for the core library's font info: b is the weight, c whether it is italic.
package B;

public class h_2 {

    public final int b;
    public final boolean c;

    public h_2(int weight, boolean italic) {
        this.b = weight;
        this.c = italic;
    }
}
