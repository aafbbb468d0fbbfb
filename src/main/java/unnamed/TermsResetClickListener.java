/*
 * Handles a view click according to a byte action code fixed at construction. Codes 0, 1 and 3 end
 * without lasting effect, while any other code deletes the stored terms-of-use entry from the
 * app's shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.widget.keyboardribbon.CanvasKeyboardRibbon;

import java.util.Set;

public final class TermsResetClickListener implements View.OnClickListener {

    public final byte actionCode;

    public TermsResetClickListener(byte actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public final void onClick(View it) {
        // Only codes other than 0, 1 and 3 reach default. Default then falls through into case 3 and
        // returns.
        switch (this.actionCode) {
            case 0: {
                int value = CanvasKeyboardRibbon.sharedValue;
                return;
            }
            // Code 1 leaves the switch, and with no code after it this ends the same way as a
            // return.
            case 1:
                break;
            default: {
                // Clears the stored terms-of-use acceptance
                PrefsManager preferences = PrefsManager.INSTANCE;
                SprkApplication application = SprkApplication.instance;
                // The editor can come back null, and then the removal is skipped without error.
                SharedPreferences.Editor editor = PrefsManager.getEditor(SprkApplication.getInstance(), false);
                if (editor != null) {
                    editor.remove("user-terms-of-use-key");
                    // commit() writes synchronously on the click thread, so the entry is gone
                    // before onClick returns.
                    editor.commit();
                }
            }
            case 3:
                return;
        }
    }

    private final void handleView(View view) {}

}
