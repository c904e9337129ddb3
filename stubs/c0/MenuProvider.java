// Stands for the core library's menu provider entry and the owner it asks to prepare the menu.
package c0;

public class MenuProvider {

    public interface Owner {
        void prepareMenu();
    }

    public final Owner owner;

    public MenuProvider(Owner owner) {
        this.owner = owner;
    }
}
