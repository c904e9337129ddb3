// Stands for a library element with a name and an id.
package K0;

public class ElementWithId extends NamedElement {

    private final String name;
    public final int id;

    public ElementWithId(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }
}
