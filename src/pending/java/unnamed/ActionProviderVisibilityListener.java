/*
 * Reacts to an action provider's visibility change by marking the owning menu's items as stale and
 * calling onItemsChanged(true). Nothing happens while hostRef is null. The converter passed to the
 * constructor is not stored.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {

    public final ActionProvider provider;

    @Override
    public final void onActionProviderVisibilityChanged(boolean z11) {
        ProgramErrorHandler handler = this.hostRef;
        if (handler != null) {
            FrameData menu = ((MenuItemModel) handler.owner).menu;
            menu.itemsStale = true;
            menu.onItemsChanged(true);
        }
    }

    public ActionProviderVisibilityListener(MenuItemConverter converter, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    public ProgramErrorHandler hostRef;
}
