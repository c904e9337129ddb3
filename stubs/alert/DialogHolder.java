// Stand-in for a dialog library's holder of the listener a dialog reports to.
package alert;

public class DialogHolder {
    public Object listener;
}
