// Stands for the appcompat library's MenuItemImpl.
package j;

public class MenuItemImpl {
}
