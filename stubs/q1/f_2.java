// Stands for an analytics conditional user property: o is the user property it sets.
package q1;

public class f_2 {

    public final T1_2 o;

    public f_2(T1_2 property) {
        this.o = property;
    }
}
