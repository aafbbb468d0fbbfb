/*
 * Supplies the RVR layout to the shared connection-instructions dialog without extra view setup.
 */
package com.bravelio.sprk.ui.dialogs;

import android.view.View;

import com.bravelio.sprk.R;

public final class RvrConnectionInstructionsDialogFragment extends BtLeConnectionInstructionsDialogFragment {
   @Override
   public final int getLayoutResId(boolean rvr6) {
      return R.layout.fragment_rvr_connection_instructions;
   }

   @Override
   public final void populateInstructions(View view) {
      // The RVR layout needs no extra setup.
   }
}
