// Stands for the appcompat library's MenuBuilder: getRootMenu() gives the root menu, close(...)
// closes it.
package j;

public class MenuBuilder {

    public boolean closed;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenus) {
        // Only sets the flag; appcompat's close also tells the menu's presenters.
        closed = true;
    }
}
