// Stands for the core library's consumer of a value.
package I;

public interface Consumer {

    void accept(Object value);
}
