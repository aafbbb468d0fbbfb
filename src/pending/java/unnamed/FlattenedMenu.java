/*
 * rebuildItems runs on construction and must run again after the menu changes, because items and
 * the counts are only filled there.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * Presents a menu as a list, flattening any submenus into the main list
 * of menu items.
 */
public final class FlattenedMenu {
    public final FrameData menu;
    public final ArrayList items;
    public int totalItemCount = 0;
    public int visibleItemCount = 0;
    public int visibleTopItemCount = 0;

    public FlattenedMenu(FrameData menu) {
        this.menu = menu;
        this.items = new ArrayList();
        this.rebuildItems();
    }

    public final MenuItem getItem(int position) {
        return (MenuItem)this.items.get(position);
    }

    public final void rebuildItems() {
        items.clear();
        totalItemCount = 0;
        visibleItemCount = 0;
        visibleTopItemCount = 0;

        for (int i = 0; i < menu.items.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                // A divider goes before a visible submenu header unless the list is empty or
                // already ends in one, so dividers never double up.
                if (!this.items.isEmpty() && !(ListHelpers.fromEnd(1, items) instanceof MenuDivider)
                        && item.isVisible()) {
                    this.items.add(new MenuDivider());
                }

                this.items.add(item);
                Menu subMenu = item.getSubMenu();

                for (int j = 0; j < subMenu.size(); ++j) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // This changes the MenuItem itself, so the child stays hidden on later
                    // rebuilds even after its header becomes visible.
                    if (!item.isVisible()) {
                        subMenuItem.setVisible(false);
                    }

                    items.add(subMenuItem);
                    // Headers are not counted. For example, A, S{b,c}, D gives A, divider, S, b,
                    // c, divider, D, with totalItemCount 4 and visibleTopItemCount at most 2.
                    ++totalItemCount;
                    if (subMenuItem.isVisible()) {
                        ++visibleItemCount;
                    }
                }

                this.items.add(new MenuDivider());
            } else {
                this.items.add(item);
                ++totalItemCount;
                if (item.isVisible()) {
                    ++visibleItemCount;
                    ++visibleTopItemCount;
                }
            }
        }

        // Drops the divider left after a submenu that ends the menu.
        if (!this.items.isEmpty() && (ListHelpers.fromEnd(1, items) instanceof MenuDivider)) {
            this.items.remove(items.size() - 1);
        }
    }
}
