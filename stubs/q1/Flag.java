// Stands for a flag of the analytics service: valueOr(override) gives the override when there is
// one, else the flag's value (value, which a run may change).
package q1;

public class Flag {

    public volatile Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object valueOr(Object override) {
        return override != null ? override : value;
    }
}
