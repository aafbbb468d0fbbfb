/*
 * Adapts ContentManager's item-saved callback to three follow-up actions chosen by a kind byte,
 * each using the saved item, two captured objects and a flag. Kinds 0 and 1 serve the upload
 * dialog: 0 attaches media to the saved program, and 1 asks the dialog's view model to save it
 * with the uri. Any other kind finishes an offline save from the camera-roll preview by filling in
 * the returned program file, marking the program pending upload and writing it to the database
 * with an OfflineSaveCallback.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramSavedCallback implements ContentManager.ItemSavedCallback {
    /**
     * Which types first, second and the saved item must have depends on kind; a mismatch fails
     * with ClassCastException in onItemSaved.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ProgramSavedCallback(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes kind at 1, so this callback saves through the dialog's view model, with the uri stored
     * in second.
     */
    public ProgramSavedCallback(UploadToProgramDialogFragment uploadToProgramDialogFragment, boolean flag, Uri uri) {
        this.kind = (byte) 1;
        this.first = uploadToProgramDialogFragment;
        this.flag = flag;
        this.second = uri;
    }

    @Override // com.bravelio.sprk.model.ContentManager.ItemSavedCallback
    public final void onItemSaved(Object savedItem) {
        // kind selects which behaviour runs and fixes the types expected in first, second and savedItem.
        switch (this.kind) {
            case 0:
                UploadToProgramDialogFragment fragment = (UploadToProgramDialogFragment) this.first;
                Uri uri = (Uri) this.second;
                // For kinds 0 and 1 the saved item must be a Program; for other kinds it must be a
                // ProgramFile.
                Program sampleProgram = (Program) savedItem;
                fragment.attachMedia(this.flag, sampleProgram, uri);
                return;
            case 1:
                UploadToProgramDialogFragment fragment2 = (UploadToProgramDialogFragment) this.first;
                Uri uri2 = (Uri) this.second;
                Program it = (Program) savedItem;
                // Kind 1 imports only while the fragment is still attached to its activity. Otherwise
                // the result is dropped.
                if (fragment2.getActivity() != null) {
                    boolean flag = this.flag;
                    fragment2.getViewModel().saveProgram(it, uri2, flag);
                    return;
                }
                return;
            default:
                // Any other kind treats first as the offline program and second as the preview
                // fragment. The returned ProgramFile becomes its program file.
                Program offlineProgram = (Program) this.first;
                CameraRollPreviewDialogFragment fragment3 = (CameraRollPreviewDialogFragment) this.second;
                ProgramFile it2 = (ProgramFile) savedItem;
                offlineProgram.setProgramFile(it2);
                // The program is marked for upload and stamped with the current time before it is
                // written to the database.
                offlineProgram.setSyncState(SyncState.PENDING_UPLOAD);
                offlineProgram.setModifiedDate(new Date());
                Uri uri3 = fragment3.mediaUri;
                // The preview fragment's media uri must already be set; otherwise Kotlin's
                // uninitialized-property exception is thrown and nothing is saved to the database.
                if (uri3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
                    throw null;
                }
                offlineProgram.setMedia(uri3.toString());
                // The same flag is handed on to the offline save callback, together with the
                // preview fragment.
                ContentManager.INSTANCE.saveToDb(offlineProgram, new OfflineSaveCallback(fragment3, this.flag));
                return;
        }
    }
}
