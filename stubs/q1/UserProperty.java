// Stands for an analytics user property: its name and value.
package q1;

public class UserProperty {

    public final String name;
    private final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
