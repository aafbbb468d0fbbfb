/*
 * A menu popup tied to an ActionMenuPresenter, built in one of two modes recorded in type: 1 by
 * the constructor taking a FrameData menu and 0 by the one taking a SubMenuBuilder. Both
 * constructors store the presenter's a0 value as presenterCallback and pass it to the popup when
 * one exists. onDismiss chooses which presenter fields to clear from the type byte, and then runs
 * the base dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuPresenter;

import com.bravelio.sprk.R;

public final class ActionOverflowPopup extends MenuPopupHelper {
    public final byte type;
    public final ActionMenuPresenter presenter;

    public ActionOverflowPopup(ActionMenuPresenter actionMenuPresenter, Context context, FrameData menu, View view) {
        // This constructor passes true as the base constructor's fourth argument, where the
        // submenu constructor passes false, and it sets dropDownGravity to 8388613.
        this.type = (byte) 1;
        presenter = actionMenuPresenter;
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.dropDownGravity = 8388613;
        // The cast needs a0 to be a PresenterCallback; popup can be null here, so setCallback runs
        // only when it already exists.
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionMenuPresenter.a0);
        PopupHelper popupHelper = this.popup;
        if (popupHelper != null) {
            popupHelper.setCallback(callback);
        }
    }

    public ActionOverflowPopup(ActionMenuPresenter actionMenuPresenter, Context context, SubMenuBuilder subMenu, View view) {
        this.type = 0;
        presenter = actionMenuPresenter;
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        // When bit 0x20 of the submenu item's flags is clear, the anchor becomes the presenter's M
        // view, or K when M is null. When the bit is set, anchorView keeps whatever the base
        // constructor gave it. For example, flags 0x24 keep it and flags 0x04 replace it.
        if ((subMenu.item.flags & 0x20) != 32) {
            View overflowButton = actionMenuPresenter.M;
            if (overflowButton == null) {
                this.anchorView = (View) actionMenuPresenter.K;
            } else {
                this.anchorView = overflowButton;
            }
        }
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionMenuPresenter.a0);
        PopupHelper popupHelper = this.popup;
        if (popupHelper != null) {
            popupHelper.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        final ActionMenuPresenter actionMenuPresenter = presenter;
        switch (this.type) {
            // Submenu dismissal sets the presenter's X to null and b0 to 0 before the base
            // dismissal.
            case 0:
                actionMenuPresenter.X = null;
                actionMenuPresenter.b0 = 0;
                super.onDismiss();
                return;
            // Every value other than 0 takes this path: it closes the presenter's F menu with true
            // when F is present, then sets W to null before the base dismissal.
            default:
                FrameData menu = actionMenuPresenter.F;
                if (menu != null) {
                    menu.close(true);
                }
                actionMenuPresenter.W = null;
                super.onDismiss();
                return;
        }
    }
}
