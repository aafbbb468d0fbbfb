/*
 * Looks up views for a dialog fragment. It prefers the fallback lookup while that lookup is
 * showing, and otherwise searches the fragment's own dialog. It reports showing when either the
 * fallback or the fragment's dialog is showing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class DialogViewFinder extends DrawableLoader {

    public final BaseDialogFragment dialogFragment;
    public final ViewLookup fallback;

    @Override
    public final View findView(int i) {
        View view;
        ViewLookup drawablesLoader = this.fallback;
        if (drawablesLoader.isShowing()) {
            view = drawablesLoader.findView(i);
        } else {
            Dialog dialog = this.dialogFragment.dialog;
            if (dialog != null) {
                view = dialog.findViewById(i);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final boolean isShowing() {
        boolean z = false;
        if (this.fallback.isShowing() || this.dialogFragment.dialogShowing) {
            z = true;
        }
        return z;
    }

    public DialogViewFinder(BaseDialogFragment dialogFragment, ViewLookup viewLookup) {
        this.dialogFragment = dialogFragment;
        this.fallback = viewLookup;
    }
}
