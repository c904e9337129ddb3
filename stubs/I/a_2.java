// Stands for the core library's consumer of a value.
package I;

public interface a_2 {

    void accept(Object value);
}
