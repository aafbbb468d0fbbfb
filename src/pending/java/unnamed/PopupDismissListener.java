/*
 * Forwards a popup window's dismiss callback to the PopupController passed in by calling its
 * dismiss method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PopupController mOuterHelper;

    public PopupDismissListener(PopupController helper) {
        mOuterHelper = helper;
    }

    @Override
    public final void onDismiss() {
        mOuterHelper.dismiss();
    }
}
