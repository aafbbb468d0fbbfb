/*
 * Builds a notification action from a title and a PendingIntent, using a fixed icon resource and
 * an empty extras Bundle. It resolves the icon's type, reading it from the wrapped object when the
 * stored type is unknown, and records the resource id only when that type is 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationActionBuilder {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public int iconResId;
    public final Bundle extras;
    public final PendingIntent pendingIntent;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public NotificationActionBuilder(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(2131232147);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // An mType of -1 means the type is read from the wrapped object, through
            // IconCompatApi28 on API 28 and later and otherwise by calling getType reflectively.
            int i = iconCompat.mType;
            if (i == -1) {
                Object obj = iconCompat.mObj1;
                if (Build.VERSION.SDK_INT >= 28) {
                    i = IconCompatApi28.getType(obj);
                } else {
                    try {
                        i = ((Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0])).intValue();
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        i = -1;
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        i = -1;
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        i = -1;
                    }
                }
            }
            if (i == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }
        // The title is passed through NotificationBuilder.limitCharSequenceLength before it is
        // stored.
        this.title = NotificationBuilder.limitCharSequenceLength(str);
        this.pendingIntent = pendingIntent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
