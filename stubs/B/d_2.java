// Stands for the core library's record of a saved-state owner's lifecycle level (m) and its saved
// state (o_3).
package B;

public class d_2 {

    public final int m;
    public final Object o_3;

    public d_2(int level, Object savedState) {
        this.m = level;
        this.o_3 = savedState;
    }
}
