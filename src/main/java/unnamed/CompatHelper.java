/*
 * Static wrappers for four framework calls in their API level 33 forms. One reads package info for
 * the context's own package with zero flags. One reads a Bundle entry as an ActivityResult. Two
 * read a unique id and text-selectable state from an accessibility node.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.activity.result.ActivityResult;

public abstract class CompatHelper {
    /**
     * Zero flags request no optional sections of PackageInfo. NameNotFoundException propagates to
     * the caller instead of being handled here.
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableResult(Bundle bundle, String key) {
        return bundle.getParcelable(key, ActivityResult.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }
}
