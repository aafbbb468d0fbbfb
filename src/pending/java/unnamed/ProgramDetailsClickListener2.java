/*
 * Reacts to clicks that pass the DebouncedClickListener filter by calling
 * AccountManager.INSTANCE.isSignedIn with a runnable bound to the held dialog.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.account.AccountManager;

public final class ProgramDetailsClickListener2 extends DebouncedClickListener {
    /**
     * Set once in the constructor and given to every runnable this listener creates.
     */
    public final ProgramDetailsDialogFragment dialogFragment;

    public ProgramDetailsClickListener2(ProgramDetailsDialogFragment dialogFragment) {
        super(2000);
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // Each accepted click posts a new ProgramExportRunnable for this dialog through
        // AccountManager.INSTANCE.
        AccountManager.INSTANCE.isSignedIn(new ProgramExportRunnable(dialogFragment, (byte) 1));
    }
}
