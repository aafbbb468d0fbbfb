/*
 * Builds a menu popup on demand and shows it near an anchor view or at a given point. getPopup
 * creates the presenter once, copying the menu, dismiss listener, anchor, callback, icon flag and
 * gravity into it. It reuses that presenter until dismiss clears it, and showAt adjusts offsets
 * and the epicenter before calling show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bravelio.sprk.R;

public class MenuPopupHelper {
    public boolean touchModal;
    public final Context context;
    public int gravity = 8388611;
    public final FrameData menu;
    public View anchorView;
    public MenuCallback menuCallback;
    public PopupWindow.OnDismissListener dismissListener;
    public PopupMenuPresenter popup;
    public final boolean overlapAnchor;
    public final int defStyleAttr;
    public final PopupDismissListener forwardingListener;

    public MenuPopupHelper(Context context, FrameData frameData, View view, boolean bl, int n, int n2) {
        this.forwardingListener = new PopupDismissListener(this);
        this.context = context;
        this.menu = frameData;
        this.anchorView = view;
        this.overlapAnchor = bl;
        this.defStyleAttr = n;
    }

    /**
     * The popup type depends on the smaller side of the display's real size: at or above the
     * abc_cascading_menus_min_smallest_width dimension a SubMenuPopup is built, otherwise a
     * SingleMenuPopup. Later changes to menuCallback, touchModal or gravity do not reach a popup
     * that is already built.
     */
    public final PopupMenuPresenter getPopup() {
        PopupMenuPresenter popup = this.popup;
        if (popup == null) {
            Display display = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int n = Math.min(point.x, point.y);
            int minSmallestWidth = this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            if (n >= minSmallestWidth) {
                popup = new SubMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.overlapAnchor);
            } else {
                popup = new SingleMenuPopup(this.context, this.menu, this.anchorView, this.defStyleAttr, this.overlapAnchor);
            }
            popup.initMenu(this.menu);
            popup.setOnDismissListener(this.forwardingListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.menuCallback);
            popup.setForceShowIcon(this.touchModal);
            popup.setGravity(this.gravity);
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isPopupShowing() {
        PopupMenuPresenter popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        // Dropping the popup makes the next getPopup build a fresh one; the external listener, if
        // there is one, is told afterwards.
        this.popup = null;
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void showAt(int n, int n2, boolean bl, boolean bl2) {
        PopupMenuPresenter popup = this.getPopup();
        popup.setOverlapAnchor(bl2);
        if (bl) {
            // When the layout-resolved gravity's horizontal bits equal 5 (right), the anchor's
            // width is subtracted from x before x becomes the horizontal offset.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                n -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(n);
            popup.setVerticalOffset(n2);
            // half of a 48dp touch area around the show point
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            // Example: density 2.0 gives halfSize 48, so a show point of (100, 200) produces
            // bounds (52, 152, 148, 248).
            popup.epicenterBounds = new Rect(n - halfSize, n2 - halfSize, n + halfSize, n2 + halfSize);
        }
        popup.show();
    }
}
