// Stands for a library component with a lifecycle: the started flag is set once it is started,
// and each advance() moves it one state on (state counts the moves).
package d1;

public class LifecycleComponent {

    public boolean started;
    public int state;

    public void advance() {
        state++;
    }
}
