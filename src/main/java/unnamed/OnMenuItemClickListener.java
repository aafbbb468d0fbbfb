/*
 * Callback that receives a clicked MenuItem and returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface OnMenuItemClickListener {

    public abstract boolean onMenuItemClick(MenuItem menuitem);
}
