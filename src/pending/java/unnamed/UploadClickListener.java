package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;

import java.io.Serializable;

/**
 * On click, starts an upload on the view model's scope. Offline, it only shows an error dialog and
 * starts nothing.
 */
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

        boolean connected = NetworkUtils.isConnected(fragment.getActivity());
        if (!connected) {
            DialogBuilder builder = new DialogBuilder(fragment.getActivity());
            builder.setTitleResource(R.string.error);
            builder.setBodyResource(R.string.error_no_network_try_again);
            builder.show(fragment.getParentFragmentManager());
        } else {
            long challengeId = this.localChallengeId;
            Uri fileUri = this.uri;

            // -1 means no existing program: upload the program file passed in the arguments instead
            if (challengeId != -1) {
                ProgramImportViewModel viewModel = fragment.getViewModel();
                CoroutineScope2 scope = ViewModelScopes.getViewModelScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                // An existing challenge is sent by id, with no program.
                UploadCoroutine coroutine = new UploadCoroutine(challengeId, null, fileUri, viewModel, null);
                CoroutineLauncher.launch(scope, CoroutineStart.DEFAULT, null, coroutine, 2);
            } else {
                Bundle args = fragment.requireArguments();
                Serializable serializable = args.getSerializable("key-program-file");
                // Fails with a NullPointerException before the cast when the "key-program-file"
                // argument is missing.
                serializable.getClass();
                Program2 program = (Program2) serializable;

                ProgramImportViewModel viewModel2 = fragment.getViewModel();
                CoroutineScope2 scope2 = ViewModelScopes.getViewModelScope(viewModel2);
                CoroutineDispatcher dispatcher2 = Dispatchers.DEFAULT;
                // With no challenge, -1 is passed together with the program read from the
                // arguments.
                UploadCoroutine coroutine2 = new UploadCoroutine(-1L, program, fileUri, viewModel2, null);
                CoroutineLauncher.launch(scope2, CoroutineStart.DEFAULT, null, coroutine2, 2);
            }
        }
    }
}
