/*
 * Refreshes a program upload dialog when a broadcast arrives, in one of two modes fixed at
 * construction. Mode 0 queries uploadable programs again only when the adapter is empty, while any
 * other mode always queries. Both then hide the progress bar and clear the adapter's loading
 * state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshReceiver extends BroadcastReceiver {
    public final byte mode;
    public final SelectProgramUploadDialog fragment;

    public AdapterRefreshReceiver(SelectProgramUploadDialog selectProgramUploadDialog, byte mode) {
        this.mode = mode;
        this.fragment = selectProgramUploadDialog;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            default: {
                SelectProgramUploadDialog selectProgramUploadDialog = this.fragment;
                selectProgramUploadDialog.queryUploadablePrograms();
                View progressBar = selectProgramUploadDialog.progressBar;
                // 8 is View.GONE.
                progressBar.setVisibility(8);
                ProgramAdapter adapter = selectProgramUploadDialog.programAdapter;
                // programAdapter must be set before the first broadcast; when it is null, the
                // Kotlin uninitialized-property exception naming _adapter is thrown and the
                // following throw null is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
                adapter.setLoading(false);
                return;
            }
            case 0: {
                SelectProgramUploadDialog selectProgramUploadDialog = this.fragment;
                ProgramAdapter adapter = selectProgramUploadDialog.programAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
                // Example: with 5 programs already listed the query is skipped, but the progress
                // bar is still hidden.
                if (adapter.getItemCount() == 0) {
                    selectProgramUploadDialog.queryUploadablePrograms();
                }
                View progressBar = selectProgramUploadDialog.progressBar;
                progressBar.setVisibility(8);
                // The field is read and checked again after the possible query instead of reusing
                // the earlier reference.
                ProgramAdapter currentAdapter = selectProgramUploadDialog.programAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
                currentAdapter.setLoading(false);
            }
        }
    }
}
