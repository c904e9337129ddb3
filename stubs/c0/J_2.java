// Stands for the core library's menu provider entry; a is the owner it asks to prepare the menu.
package c0;

public class J_2 {

    public interface Owner {
        void t();
    }

    public final Owner a;

    public J_2(Owner owner) {
        this.a = owner;
    }
}
