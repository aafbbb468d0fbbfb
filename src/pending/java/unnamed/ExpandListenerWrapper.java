/*
 * Adapts a menu-item expand listener so it sees converted items. Each collapse or expand callback
 * passes the incoming MenuItem through the converter, hands the converted item to the delegate and
 * returns the delegate's boolean unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemConverter converter;
    public final MenuItem.OnActionExpandListener delegate;

    public ExpandListenerWrapper(MenuItemConverter menuItemConverter, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.converter = menuItemConverter;
        this.delegate = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItem convert = this.converter.convert(menuItem);
        return this.delegate.onMenuItemActionCollapse(convert);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem convert = this.converter.convert(menuItem);
        return this.delegate.onMenuItemActionExpand(convert);
    }
}
