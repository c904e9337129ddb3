// Stands for an analytics conditional user property and the user property it sets.
package q1;

public class ConditionalUserProperty {

    public final UserProperty property;

    public ConditionalUserProperty(UserProperty property) {
        this.property = property;
    }
}
