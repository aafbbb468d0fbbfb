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
     * passed to saveProgram as its own argument, and isVideo is not used.
     */
    @Override
    public final void onMediaVerified(Context context, Uri uri, boolean isVideo) {
        int mode2 = mode;
        boolean isPublic2 = isPublic;
        Program program2 = program;
        CameraRollPreviewDialogFragment fragment2 = fragment;
        switch (mode2) {
            case 0:
                // These getClass calls throw NullPointerException on a null context or uri before
                // the program is changed.
                context.getClass();
                uri.getClass();
                program2.setPublic(false);
                program2.setStatus(Program.Status.PRIVATE);
                ((EditProgramViewModel) fragment2.viewModel$delegate.getValue()).saveProgram(program2, uri, isPublic2);
                return;
            default:
                context.getClass();
                uri.getClass();
                program2.setPublic(false);
                program2.setStatus(Program.Status.PRIVATE);
                ((EditProgramViewModel) fragment2.viewModel$delegate.getValue()).saveProgram(program2, uri, isPublic2);
                return;
        }
    }

    /**
     * Both modes show an error dialog, with errorResId as its message, only while isAdded() is true. Otherwise
     * the error is dropped without any notice.
     */
    @Override
    public final void onMediaVerifyFailed(Context context, FragmentManager lifecycle, int errorResId) {
        // A null context or lifecycle throws NullPointerException here, even when no dialog would
        // be shown.
        context.getClass();
        lifecycle.getClass();
        int mode2 = mode;
        switch (mode2) {
            case 0:
                if (fragment.isAdded()) {
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.setBodyResource(errorResId);
                    CameraRollPreviewDialogFragment fragment2 = fragment;
                    dialogBuilder.show(fragment2.getParentFragmentManager());
                }
                return;
            default:
                if (fragment.isAdded()) {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(context);
                    dialogBuilder2.setTitleResource(R.string.error);
                    dialogBuilder2.setBodyResource(errorResId);
                    CameraRollPreviewDialogFragment fragment3 = fragment;
                    dialogBuilder2.show(fragment3.getParentFragmentManager());
                }
                return;
        }
    }

    /**
     * The boolean is stored as isPublic and later passed to saveProgram; it does not set the
     * program's visibility.
     */
    public CameraRollCallback(CameraRollPreviewDialogFragment cameraRollPreviewDialogFragment, Program program, boolean isPublic, byte mode) {
        this.mode = mode;
        this.fragment = cameraRollPreviewDialogFragment;
        this.program = program;
        this.isPublic = isPublic;
    }

    public final byte mode;
    public final CameraRollPreviewDialogFragment fragment;
    public final Program program;
    public final boolean isPublic;
}
