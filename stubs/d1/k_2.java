// Stands for a library component with a lifecycle: m is set once it is started, and each e()
// moves it one state on (state counts the moves).
package d1;

public class k_2 {

    public boolean m;
    public int state;

    public void e() {
        state++;
    }
}
