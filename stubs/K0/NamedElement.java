// Stands for a library element that has a name.
package K0;

public abstract class NamedElement {

    public abstract String getName();
}
