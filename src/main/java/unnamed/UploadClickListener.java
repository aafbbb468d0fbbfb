/*
 * Handles a click in the upload dialog by checking for a data connection first. Offline, it shows
 * an error dialog on the fragment's parent fragment manager. Online, it asks the fragment's
 * EditProgramViewModel to upload the media at the stored URI. The stored challenge id decides what
 * goes with the upload: either the id alone, or, when the id is -1, the ProgramFile serialized in
 * the fragment's arguments.
 */
package unnamed;

import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;

import java.io.Serializable;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.ContextUtils;

public final class UploadClickListener implements View.OnClickListener {
    public final UploadToProgramDialogFragment fragment;
    public final long localChallengeId;
    public final Uri uri;

    public UploadClickListener(UploadToProgramDialogFragment fragment, long localChallengeId, Uri uri) {
        this.fragment = fragment;
        this.localChallengeId = localChallengeId;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        UploadToProgramDialogFragment fragment = this.fragment;

        boolean connected = ContextUtils.isDataAvailable(fragment.getActivity());
        if (!connected) {
            // The error dialog is the only result, so the user has to click again to retry.
            DialogBuilder builder = new DialogBuilder(fragment.getActivity());
            builder.setTitleResource(R.string.error);
            builder.setBodyResource(R.string.error_no_network_try_again);
            builder.show(fragment.getParentFragmentManager());
        } else {
            long challengeId = this.localChallengeId;
            Uri fileUri = this.uri;

            // -1 means no existing program: upload the program file passed in the arguments instead
            if (challengeId != -1) {
                EditProgramViewModel viewModel = fragment.getViewModel();
                // An existing challenge is sent by id, with no program; the view model runs the
                // upload in its own scope.
                viewModel.uploadMediaToProgram(challengeId, null, fileUri);
            } else {
                Bundle args = fragment.requireArguments();
                Serializable serializable = args.getSerializable("key-program-file");
                // Throws a NullPointerException if the arguments lack the program file, before the
                // cast runs.
                serializable.getClass();
                ProgramFile program = (ProgramFile) serializable;

                EditProgramViewModel viewModel2 = fragment.getViewModel();
                // The -1 marker is passed along with the program, so the view model receives both.
                viewModel2.uploadMediaToProgram(-1L, program, fileUri);
            }
        }
    }
}
