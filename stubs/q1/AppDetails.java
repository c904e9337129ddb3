// Stands for the app details that come with each analytics call: the app id and its Google app id.
package q1;

public class AppDetails {

    public final String appId;
    public final String googleAppId;

    public AppDetails(String appId, String googleAppId) {
        this.appId = appId;
        this.googleAppId = googleAppId;
    }
}
