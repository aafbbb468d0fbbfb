/*
 * Observer that, once a non-null value arrives, installs a dialog fragment's view as the content
 * of its Dialog. This happens only when the fragment shows as a dialog, the view has no parent yet
 * and a Dialog exists.
 */
package unnamed;

import android.view.View;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class DialogContentObserver implements LoaderData {

    public final BaseDialogFragment fragment;

    public DialogContentObserver(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public void onChanged(Object value) {

        var session = (SessionProvider) value;
        // Null values are ignored, and so is a fragment that does not show as a dialog.
        if (session == null) return;

        final BaseDialogFragment baseDialogFragment = this.fragment;
        if (baseDialogFragment.showsDialog) {

            final View view = baseDialogFragment.q1();

            // A view that already belongs to a container cannot also become the dialog's content,
            // so that case throws an IllegalStateException.
            if (view.getParent() == null) {

                if (baseDialogFragment.dialog != null) {

                    if (androidx.fragment.app.e.I(3)) {

                        Objects.toString(baseDialogFragment.dialog);

                    }

                    baseDialogFragment.dialog.setContentView(view);

                }

            } else Intrinsics.throwIllegalState("DialogFragment can not be attached to a container view");

        }

    }

}
