/*
 * Callback for an import: a program that came back with a remote id is reported as a successful
 * UploadResult, one without an id is marked PENDING_UPLOAD and saved offline with a fresh callback
 * of type 1, and any failure reports an unsuccessful UploadResult.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bravelio.sprk.model.SampleProgram;

public final class ImageUploadCallback implements ProgramRepository4.ResultCallback, ProgramRepository4.ErrorCallback {
    /**
     * Type 1 marks the callback handed to the offline save; both types behave the same on failure.
     */
    public final byte callbackType;
    public final ProgramImportViewModel viewModel;
    public final Uri imageUri;

    public ImageUploadCallback(ProgramImportViewModel programImportViewModel, Uri uri, byte b) {
        this.callbackType = b;
        this.viewModel = programImportViewModel;
        this.imageUri = uri;
    }

    @Override
    public final void onSuccess(Object obj) {
        SampleProgram sampleProgram = (SampleProgram) obj;
        // A null program is ignored, so no result is posted for it.
        if (sampleProgram != null) {
            // TextUtils.isEmpty treats a null remote id and an empty one alike, so both take the
            // offline path.
            boolean isEmpty = TextUtils.isEmpty(sampleProgram.getRemoteId());
            ProgramImportViewModel programImportViewModel = this.viewModel;
            Uri uri = this.imageUri;
            if (!isEmpty) {
                programImportViewModel.messageState.j(new UploadResult(true, sampleProgram, uri));
                return;
            }
            sampleProgram.setSyncState(SyncState.PENDING_UPLOAD);
            ProgramRepository4.INSTANCE.saveProgramOffline(sampleProgram, new ImageUploadCallback(programImportViewModel, uri, (byte) 1));
        }
    }

    @Override
    public final void onFailure(Object obj) {
        byte b = this.callbackType;
        Uri uri = this.imageUri;
        ProgramImportViewModel programImportViewModel = this.viewModel;
        SampleProgram sampleProgram = (SampleProgram) obj;
        switch (b) {
            case 1:
                programImportViewModel.messageState.j(new UploadResult(false, sampleProgram, uri));
                return;
            default:
                programImportViewModel.messageState.j(new UploadResult(false, sampleProgram, uri));
                return;
        }
    }
}
