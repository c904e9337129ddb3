// Stands for the appcompat library's CascadingMenuPopup: s is its handler, u its shown entries (h_2).
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i_2 {

    public final Handler s = new Handler(Looper.getMainLooper());
    public final List<h_2> u = new ArrayList<>();
}
