// Stands for a library element that has a name.
package K0;

public abstract class e0_2 {

    public abstract String o();
}
