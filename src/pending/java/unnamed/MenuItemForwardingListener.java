/*
 * Supplies the popup and the start and stop hooks that ForwardingListener needs for either an
 * action-menu item view or an overflow button. The type, fixed by whichever constructor is used,
 * picks the branch in every callback. Type 0 reaches the popup through the item view's popup
 * callback and item invoker. Type 1 reaches it through the overflow button's ActionMenuPresenter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPresenter;

public final class MenuItemForwardingListener extends ForwardingListener {

    public final byte type;
    public final View view;

    /**
     * The parent is what the base class is built on, while the first argument is the view the
     * callbacks cast and read.
     */
    public MenuItemForwardingListener(OverflowMenuButton view, OverflowMenuButton parent) {
        super(parent);

        type = 1;
        this.view = view;
    }

    public MenuItemForwardingListener(ActionMenuItemView view) {
        super(view);

        type = 0;
        this.view = view;
    }

    @Override
    public final ShowableListMenu getPopup() {

        switch (type) {

            case 0:

                PopupCallback popupCallback = ((ActionMenuItemView) view).mPopupCallback;

                if (popupCallback != null) {

                    // The chain stops with null at either missing link: no popup callback, or no
                    // action-button popup on the presenter.
                    MenuPopupHelper actionButtonPopup = ((ActionMenuPopupCallback) popupCallback).presenter.mActionButtonPopup;

                    if (actionButtonPopup != null) {

                        return actionButtonPopup.getPopup();
                    }
                }

                return null;

            default:

                // Every type other than 0 is treated as an overflow button here.
                MenuPopupHelper overflowPopup = ((OverflowMenuButton) view).presenter.mOverflowPopup;

                return overflowPopup != null ? overflowPopup.getPopup() : null;
        }
    }

    @Override
    public final boolean onForwardingStarted() {

        switch (type) {

            case 0:

                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;

                ItemInvoker itemInvoker = actionMenuItemView.mItemInvoker;

                // Returns true only when the invoker exists, the item is invoked successfully, and
                // the resulting popup is already showing. Any other outcome returns false.
                if (itemInvoker != null && itemInvoker.invokeItem(

                        actionMenuItemView.mItemData)) {

                    ShowableListMenu popup = getPopup();

                    return popup != null && popup.isShowing();

                } else return false;

            default:

                ((OverflowMenuButton) view).presenter.showOverflowMenu();

                // The overflow branch always reports that forwarding started, whether or not the
                // menu actually appeared.
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {

        switch (type) {

            case 1:

                ActionMenuPresenter presenter = ((OverflowMenuButton) view).presenter;

                // While an open runnable is still pending, the menu is left alone and false is
                // returned, so a menu that is about to open is not hidden.
                if (presenter.mPostedOpenRunnable != null) {

                    return false;

                } else {

                    presenter.hideOverflowMenu();

                    return true;
                }

            default:
                // Type 0 keeps the base class behaviour.
                return super.onForwardingStopped();
        }
    }
}
