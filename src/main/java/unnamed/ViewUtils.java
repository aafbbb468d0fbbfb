package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.util.WidgetUtils;

/**
 * View helpers of the unnamed screens. The fade-in is the app's own View.setFadeView (util/WidgetUtils.kt).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Removes the field's error text and the room kept for it. */
    public static void clearError(TextInputLayout layout) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }

    /** Leaves the field without an error when its form goes away. */
    public static void reset(TextInputLayout layout) {
        clearError(layout);
    }

    /** Fades the view in over the given milliseconds. */
    public static void animateIn(View view, long duration) {
        WidgetUtils.setFadeView(view, duration);
    }

    /** Fades the view in over the given milliseconds. */
    public static void animateShow(View view, long duration) {
        WidgetUtils.setFadeView(view, duration);
    }
}
