// Stand-in for a fragment library's host: the context fragments live in.
package fragment;

import android.content.Context;

public class FragmentHost {
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
