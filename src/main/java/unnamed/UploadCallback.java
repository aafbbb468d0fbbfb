/*
 * Handles the outcome of a media check for an upload dialog. A verified file is saved into the
 * program through the dialog fragment, and a failed check shows an error dialog with the given
 * message resource. The kind byte picks a switch arm, but both arms in each method do the same
 * thing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.util.UploadUtils;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class UploadCallback implements UploadUtils.MediaVerifiedListener {

    /**
     * Branch selector chosen by whoever creates the callback; both switch arms below act the same,
     * so any value gives the same behaviour.
     */
    public final byte kind;
    public final Program program;
    public final UploadToProgramDialogFragment fragment;

    public UploadCallback(UploadToProgramDialogFragment fragment, Program program, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.program = program;
    }

    @Override
    public final void onMediaVerified(Context context, Uri uri, boolean flag) {
        byte kind = this.kind;
        Program program = this.program;
        UploadToProgramDialogFragment fragment = this.fragment;
        // These getClass() calls act as null checks, so a null context or URI throws before
        // anything is saved.
        context.getClass();
        uri.getClass();
        switch (kind) {
            case 0: {
                // The flag from the verifier is passed on unchanged, together with the program and
                // the URI.
                fragment.saveProgram(flag, program, uri);
                return;
            }
            default: {
                fragment.saveProgram(flag, program, uri);
                return;
            }
        }
    }

    @Override
    public final void onMediaVerifyFailed(Context context, FragmentManager host, int messageRes) {
        byte kind = this.kind;
        // The dialog fragment serves as the host; the FragmentManager argument is only
        // null-checked and is not used to show the dialog.
        Fragment hostFragment = this.fragment;
        context.getClass();
        host.getClass();
        switch (kind) {
            case 0: {
                // The error dialog is shown only when isAdded() holds. Otherwise the error is dropped
                // without notice.
                if (hostFragment.isAdded()) {
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitleResource(R.string.error);
                    builder.setBodyResource(messageRes);
                    // The error dialog is attached to the fragment's parent manager, not to the
                    // host manager passed in.
                    builder.show(hostFragment.getParentFragmentManager());
                    return;
                } else {
                    return;
                }
            }
            default: {
                if (hostFragment.isAdded()) {
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitleResource(R.string.error);
                    builder.setBodyResource(messageRes);
                    builder.show(hostFragment.getParentFragmentManager());
                }

            }
        }
    }

}
