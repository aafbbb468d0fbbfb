/*
 * Callback contract that receives the MenuItem the user selected.
 */
package unnamed;

import android.view.MenuItem;

public interface OnMenuItemSelectedListener {
    void onMenuItemSelected(MenuItem menuItem);
}
