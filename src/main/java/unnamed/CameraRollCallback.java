package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.util.UploadUtils;

/** Callback of the camera roll preview: imports the picked image as a private program,
 * or shows an error dialog. */
public final class CameraRollCallback implements UploadUtils.MediaVerifiedListener {

    /**
     * Both modes do the same thing. The program is forced private, the stored isPublic flag is
     * passed to saveProgram as its own argument, and z11 is not used.
     */
    @Override
    public final void onMediaVerified(Context context, Uri uri, boolean z11) {
        int R = mode;
        boolean selfOwned = isPublic;
        Program T = program;
        CameraRollPreviewDialogFragment selfOwned2 = fragment;
        switch (R) {
            case 0:
                // These getClass calls throw NullPointerException on a null context or uri before
                // the program is changed.
                context.getClass();
                uri.getClass();
                T.setPublic(false);
                T.setStatus(Program.Status.PRIVATE);
                ((EditProgramViewModel) selfOwned2.viewModel$delegate.getValue()).saveProgram(T, uri, selfOwned);
                return;
            default:
                context.getClass();
                uri.getClass();
                T.setPublic(false);
                T.setStatus(Program.Status.PRIVATE);
                ((EditProgramViewModel) selfOwned2.viewModel$delegate.getValue()).saveProgram(T, uri, selfOwned);
                return;
        }
    }

    /**
     * Both modes show an error dialog, with i11 as its message, only while N0() is true. Otherwise
     * the error is dropped without any notice.
     */
    @Override
    public final void onMediaVerifyFailed(Context context, FragmentManager lifecycle, int i11) {
        // A null context or lifecycle throws NullPointerException here, even when no dialog would
        // be shown.
        context.getClass();
        lifecycle.getClass();
        int r = mode;
        switch (r) {
            case 0:
                if (fragment.isAdded()) {
                    DialogBuilder gb1 = new DialogBuilder(context);
                    gb1.setTitleResource(R.string.error);
                    gb1.setBodyResource(i11);
                    CameraRollPreviewDialogFragment n = fragment;
                    gb1.show(n.getParentFragmentManager());
                }
                return;
            default:
                if (fragment.isAdded()) {
                    DialogBuilder gb2 = new DialogBuilder(context);
                    gb2.setTitleResource(R.string.error);
                    gb2.setBodyResource(i11);
                    CameraRollPreviewDialogFragment n2 = fragment;
                    gb2.show(n2.getParentFragmentManager());
                }
                return;
        }
    }

    /**
     * The boolean is stored as isPublic and later passed to saveProgram; it does not set the
     * program's visibility.
     */
    public CameraRollCallback(CameraRollPreviewDialogFragment cameraRollPreviewDialogFragment, Program T, boolean z11, byte b) {
        this.mode = b;
        this.fragment = cameraRollPreviewDialogFragment;
        this.program = T;
        this.isPublic = z11;
    }

    public final byte mode;
    public final CameraRollPreviewDialogFragment fragment;
    public final Program program;
    public final boolean isPublic;
}
