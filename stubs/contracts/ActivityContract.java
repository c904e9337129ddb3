// Stand-in for androidx's StartActivityForResult contract: the intent is started as given and
// the result comes back as code and data.
package contracts;

import android.app.Instrumentation;
import android.content.Intent;

public final class ActivityContract {
    public Intent createIntent(Intent input) {
        return input;
    }

    public Instrumentation.ActivityResult parseResult(int resultCode, Intent data) {
        return new Instrumentation.ActivityResult(resultCode, data);
    }
}
