/*
 * Chooses a view helper once at class load, ViewTransitionImpl from API 29 on and
 * ViewTransformCompat below it, and routes the static layout-bounds and flag calls through that
 * IMPL.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewCompat {
  /**
   * Not final, so anything that assigns it later changes where every static call goes.
   */
  public static ViewTransformCompat IMPL;
  public static final ViewPropertyAdapter TRANSLATION_ALPHA;

  static {
    if (Build.VERSION.SDK_INT >= 29) {
      IMPL = new ViewTransitionImpl();
    } else {
      IMPL = new ViewTransformCompat();
    }

    TRANSLATION_ALPHA = new ViewPropertyAdapter(Float.class, "translationAlpha", (byte) 6);
    new ViewPropertyAdapter(Rect.class, "clipBounds", (byte) 7);
  }

  public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
    IMPL.setLayoutBounds(v, left, top, right, bottom);
  }

  public static void setTransitionAlpha(View view, int value) {
    IMPL.setViewFlags(view, value);
  }
}
