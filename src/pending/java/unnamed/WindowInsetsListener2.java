/*
 * Pads a view by the window insets of one of two inset type masks chosen by the enabled flag. The
 * same flag is applied to a Sensor2 when the class is used as a consumer. When enabled, the insets
 * are returned unchanged; when disabled, the wider mask is used and CONSUMED is returned in their
 * place.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.base.SprkApplication;

public final class WindowInsetsListener2 implements ObjectConsumer, OnApplyInsetsListener {
    public final boolean enabled;

    public WindowInsetsListener2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final InsetsCompat2 onApplyWindowInsets(View v, InsetsCompat2 windowInsets) {
        SprkApplication sprkApplication = SprkApplication.instance;
        boolean enabled = this.enabled;
        // inset type masks to pad for; the disabled mask also takes type 8
        int i = enabled ? 647 : 655;
        InsetsBox insets = windowInsets.impl.getInsets(i);
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        if (enabled) {
            return windowInsets;
        }
        return InsetsCompat2.CONSUMED;
    }

    @Override
    public final void accept2(Object obj) {
        ((Sensor2) obj).setEnabled(this.enabled);
    }
}
