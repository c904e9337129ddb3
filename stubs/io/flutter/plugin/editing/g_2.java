// Stands for API 34 helpers: broadcast options and a broadcast sent with them.
package io.flutter.plugin.editing;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class g_2 {

    public static BroadcastOptions d(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void j(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
