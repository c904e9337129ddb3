// Stands for an analytics user property: its name (n) and value (a()).
package q1;

public class T1_2 {

    public final String n;
    private final Object value;

    public T1_2(String name, Object value) {
        this.n = name;
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
