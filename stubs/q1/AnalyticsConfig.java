// Stands for the analytics service's config: isEnabled(app, flag) tells whether the flag is on.
// The stand-in keeps no values per app.
package q1;

public class AnalyticsConfig {

    public boolean isEnabled(String appId, Flag flag) {
        return (Boolean) flag.valueOr(null);
    }
}
