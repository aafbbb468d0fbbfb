/*
 * Fetches the platform NotificationManager once, at construction, through the context's
 * "notification" service name, and keeps it in a final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the system notification manager.
 */
public final class NotificationAccess {
    public final NotificationManager notificationManager;

    public NotificationAccess(Context context) {
        notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
