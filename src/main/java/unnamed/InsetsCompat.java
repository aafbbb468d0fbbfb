/*
 * Converts a rectangle of system window insets into what remains after a view takes its share, and
 * rewrites the caller's rectangle in place.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsCompat
{
  public static void applySystemWindowInsets(View view, Rect insetsRect, Rect outLocalInsets)
  {
    // The view's own part goes into outLocalInsets, and only the remainder comes back here to be
    // copied into insetsRect.
    Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insetsRect)).build(), outLocalInsets).getSystemWindowInsets();
    insetsRect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
  }
}
