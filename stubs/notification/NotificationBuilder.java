// Stand-in for androidx's NotificationCompat.Builder: collects the fields the code sets and
// builds the platform notification from them.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public boolean localOnly;
    public PendingIntent contentIntent;
    public RemoteViews customContentView;
    public int badgeIconType;
    public int color;
    public int visibility;
    public int priority;
    public boolean onlyAlertOnce;
    private final Context context;
    private final String channelId;
    private CustomViewStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Text longer than the platform keeps is cut. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    public void setStyle(CustomViewStyle style) {
        this.style = style;
    }

    public Notification build() {
        // This stub calls the API 26 channel constructor and setters directly, unlike androidx's
        // builder, which picks the platform calls by the device's API level.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContent(notification.contentView)
                .setContentTitle(contentTitle)
                .setContentIntent(contentIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setLocalOnly(localOnly)
                .setBadgeIconType(badgeIconType)
                .setColor(color)
                .setVisibility(visibility)
                .setPriority(priority);
        if (customContentView != null) {
            builder.setCustomContentView(customContentView);
        }
        if (style != null) {
            builder.setStyle(style.platformStyle());
        }
        return builder.build();
    }
}
