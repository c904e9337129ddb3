// Stands for the core library's record of a saved-state owner's lifecycle level and its saved
// state.
package B;

public class LifecycleState {

    public final int level;
    public final Object savedState;

    public LifecycleState(int level, Object savedState) {
        this.level = level;
        this.savedState = savedState;
    }
}
