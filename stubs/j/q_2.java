// Stands for the appcompat library's MenuItemImpl.
package j;

public class q_2 {
}
