// Stands for a library object holding a controller (p).
package c0;

public class B_2 {

    public final T_2 p = new T_2();
}
