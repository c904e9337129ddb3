// Stand-in for Google Play services' task completion source: the first outcome set wins.
package tasks;

public class TaskSource {
    public Exception error;

    /** Sets the error unless an outcome is already set; tells whether it was set. */
    public boolean trySetError(Exception error) {
        if (this.error != null) {
            return false;
        }
        this.error = error;
        return true;
    }
}
