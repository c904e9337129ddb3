// Stands for a library object holding a controller.
package c0;

public class ControllerHolder {

    public final PendingWorkController controller = new PendingWorkController();
}
