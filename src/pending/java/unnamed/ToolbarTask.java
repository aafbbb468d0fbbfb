/*
 * Runnable that acts on a toolbar according to its type byte. Type 0 collapses the action view of
 * the expanded menu presenter's item, if there is one; any other type shows the overflow menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final byte type;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, byte b) {
        this.type = b;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        MenuItemModel menuItemModel = null;
        Toolbar toolbar = this.toolbar;
        switch (this.type) {
            case 0:
                // A missing presenter or a presenter with no item leaves nothing to collapse, and
                // the task does nothing.
                ExpandedMenuHolder expandedMenuHolder = toolbar.mExpandedMenuPresenter;
                if (expandedMenuHolder != null) {
                    menuItemModel = expandedMenuHolder.menuItem;
                }
                if (menuItemModel != null) {
                    menuItemModel.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.showOverflowMenu();
                return;
        }
    }
}
