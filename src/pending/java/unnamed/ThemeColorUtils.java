/*
 * Resolves theme colors for attributes, including a disabled-state variant, and checks whether a
 * context's theme carries AppCompat attributes. resolveColor and resolveColorStateList write the
 * requested attribute into the shared one-element TEMP_ATTRS before each lookup.
 * resolveDisabledColor prefers the disabled color of a stateful color list. Otherwise it scales
 * the plain color's alpha by the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;

public abstract class ThemeColorUtils {
   /**
    * Holds one TypedValue per thread, created on first use and reused for later lookups.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal<>();
   /**
    * A negated attribute id in a state set means the state is absent, so this set matches views
    * that are not enabled.
    */
   public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
   public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
   public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
   public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
   public static final int[] EMPTY_STATE_SET = new int[0];
   public static final int[] TEMP_ATTRS = new int[1];

   public ThemeColorUtils() {
      super();
   }

   public static void checkAppCompatTheme(View view, Context context) {
      // The TypedArray is recycled in finally whether or not the check passes. A missing value
      // logs an error but throws nothing.
      TypedArray a = context.obtainStyledAttributes(StyleableAttrs.APP_COMPAT_THEME);

      try {
         // Index 117 is only present in AppCompat themes
         if (!a.hasValue(117)) {
            StringBuilder message = (new StringBuilder("View ")).append(view.getClass()).append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            String tag = "ThemeUtils";
            String text = message.toString();
            Log.e(tag, text);
            return;
         }
      } finally {
         a.recycle();
      }

   }

   public static int resolveDisabledColor(Context context, int attr) {
      ColorStateList csl = resolveColorStateList(context, attr);
      if (csl != null && csl.isStateful()) {
         // A stateful list answers directly, falling back to its default color when no disabled
         // entry matches.
         return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
      } else {
         ThreadLocal cache = typedValueCache;
         TypedValue tv = (TypedValue)cache.get();
         if (tv == null) {
            tv = new TypedValue();
            cache.set(tv);
         }

         context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
         float disabledAlpha = tv.getFloat();
         int color = resolveColor(context, attr);
         int alpha = Color.alpha(color);
         // For example, a color alpha of 255 with disabledAlpha 0.5 gives round(127.5) = 128,
         // which goes to XyzColor.d with the color.
         int scaledAlpha = Math.round(alpha * disabledAlpha);
         return XyzColor.d(color, scaledAlpha);
      }
   }

   public static int resolveColor(Context context, int attr) {
      int[] attrs = TEMP_ATTRS;
      attrs[0] = attr;
      TypedArray a = context.obtainStyledAttributes(null, attrs);

      int color;
      try {
         // An unset attribute yields 0.
         color = a.getColor(0, 0);
      } finally {
         a.recycle();
      }

      return color;
   }

   public static ColorStateList resolveColorStateList(Context context, int attr) {
      int[] attrs = TEMP_ATTRS;
      attrs[0] = attr;
      TypedArray a = context.obtainStyledAttributes(null, attrs);

      ColorStateList result;
      try {
         ColorStateList list;
         // A resource id goes through ContextCompat first. If the id is 0, or no list comes back,
         // the TypedArray's own getColorStateList is used, which returns null when the attribute
         // is undefined.
         if (a.hasValue(0)) {
            int resourceId = a.getResourceId(0, 0);
            if (resourceId != 0) {
               list = ContextCompat.getColorStateList(context, resourceId);
               if (list != null) {
                  // Returning inside try still runs finally, so the array is recycled on this path
                  // too.
                  return list;
               }
            }
         }

         list = a.getColorStateList(0);
         result = list;
      } finally {
         a.recycle();
      }

      return result;
   }
}
