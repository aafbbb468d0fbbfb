package unnamed;

import android.view.MenuItem;

/**
 * Single-method callback that is passed the clicked menu item.
 */
public interface OnMenuItemClickListener2 {
    boolean onMenuItemClick(MenuItem item);
}
