// Stands for a flag of the analytics service: a(override) gives the override when there is one,
// else the flag's value (value, which a run may change).
package q1;

public class F_2 {

    public volatile Object value;

    public F_2(Object value) {
        this.value = value;
    }

    public Object a(Object override) {
        return override != null ? override : value;
    }
}
