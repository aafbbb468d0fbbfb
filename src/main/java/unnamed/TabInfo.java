/*
 * Immutable value describing one tab: its SelectedTab id plus three int resource ids for the menu
 * item, icon and text view. equals compares all four fields, hashCode combines the same four in
 * the same order, and toString prints them, so two instances with equal fields act as the same key
 * in hash sets and maps.
 */
package unnamed;

import com.bravelio.sprk.model.SelectedTab;

public final class TabInfo {
    private final SelectedTab id;
    private final int menuId;
    private final int iconId;
    private final int textviewId;

    public TabInfo(SelectedTab id, int menuId, int iconId, int textviewId) {
        // getClass() null-checks id, so constructing with a null tab throws NullPointerException.
        id.getClass();
        this.id = id;
        this.menuId = menuId;
        this.iconId = iconId;
        this.textviewId = textviewId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final SelectedTab getTabId() {
        return this.id;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final int getTextViewId() {
        return this.textviewId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other)
            return true;
        if (!(other instanceof TabInfo))
            return false;
        TabInfo tab = (TabInfo) other;

        // id is compared with != (identity), not equals; the three ints are then checked in order
        // and the first mismatch makes the result false.
        if (this.id != tab.id) {
            result = false;
        } else {
            if (this.menuId != tab.menuId) {
                result = false;
            } else {
                if (this.iconId != tab.iconId) {
                    result = false;
                } else {
                    if (this.textviewId != tab.textviewId) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in 31-multiplier style: the id hash times 31 is folded with menuId, then
        // iconId is folded in through combineIntHash, and textviewId's hash is added last.
        return Integer.hashCode(this.textviewId) + ViewsAndCloseables.combineIntHash(this.iconId, ViewsAndCloseables.combineIntHash(this.menuId, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        SelectedTab section = this.id;

        int menuId = this.menuId;
        int iconId = this.iconId;
        int textviewId = this.textviewId;

        return "TabInfo(id=" + section + ", menuId=" + menuId + ", iconId=" +
                iconId + ", textviewId=" + textviewId + ")";
    }
}
