/*
 * Chooses the landscape or portrait Ollie connection-instructions layout for the Bluetooth LE
 * connection dialog.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.res.Configuration;
import com.bravelio.sprk.R;

import com.bravelio.sprk.util.ContextUtils;
public final class OllieConnectionInstructionsDialogFragment extends BtLeConnectionInstructionsDialogFragment {

    @Override
    public final int getLayoutResId(boolean landscape) {
        // Tablets follow the landscape argument; phones ignore it and read the current
        // configuration orientation.
        if ((ContextUtils.isTablet(getContext()) && landscape) || (!ContextUtils.isTablet(getContext()) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            return R.layout.fragment_connect_ollie_land;
        }
        return R.layout.fragment_connect_ollie;
    }
}
