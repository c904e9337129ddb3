// Stand-in for a dialog library's listener of dialog events.
package listeners;

public interface DialogListener {
}
