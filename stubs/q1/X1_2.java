// Stands for the app details that come with each analytics call: m the app id, n its Google app id.
package q1;

public class X1_2 {

    public final String m;
    public final String n;

    public X1_2(String appId, String googleAppId) {
        this.m = appId;
        this.n = googleAppId;
    }
}
