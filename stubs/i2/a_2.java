// Stands for Crashlytics' report: b is its id.
package i2;

public class a_2 {

    public final String b;

    public a_2(String id) {
        this.b = id;
    }
}
