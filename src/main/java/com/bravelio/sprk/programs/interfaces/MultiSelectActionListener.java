/*
 * Callbacks from a multi-select toolbar: menu item clicks and the toolbar's dismissal.
 */
package com.bravelio.sprk.programs.interfaces;

import android.view.MenuItem;

public interface MultiSelectActionListener {
    boolean onMenuItemClicked(MenuItem item);

    void onMultiSelectToolbarDismissed();
}
