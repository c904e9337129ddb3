// Stands for the analytics service's config: z(app, flag) tells whether the flag is on. The
// stand-in keeps no values per app.
package q1;

public class h_2 {

    public boolean z(String appId, F_2 flag) {
        return (Boolean) flag.a(null);
    }
}
