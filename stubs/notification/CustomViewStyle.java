// Stand-in for androidx's DecoratedCustomViewStyle: the system decorates the custom view.
package notification;

import android.app.Notification;

public final class CustomViewStyle {
    Notification.Style platformStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
