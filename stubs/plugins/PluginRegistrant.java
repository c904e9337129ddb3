// Stand-in for Flutter's generated plugin registrant; this app uses no plugins.
package plugins;

import engine.Engine;

public final class PluginRegistrant {
    private PluginRegistrant() {
    }

    public static void registerWith(Engine engine) {
    }
}
