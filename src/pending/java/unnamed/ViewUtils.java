package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.WidgetUtils;
import com.bravelio.sprk.widget.TextViewAutoLink;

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

    /** The description row of a details list: its body text is filled by HtmlTextBinder.bindDescription. */
    public static HtmlTextBinder createDescriptionHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_row_description, parent, false);
        HtmlTextBinder holder = new HtmlTextBinder(view);
        holder.textView = (TextViewAutoLink) view.findViewById(R.id.body);
        return holder;
    }
}
