// Stands for a library's holder of three values (n, o, p).
package f;

public class d_2 {

    public Object n;
    public Object o;
    public Object p;

    public d_2(Object n, Object o, Object p) {
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
