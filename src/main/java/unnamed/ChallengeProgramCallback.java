package unnamed;

import android.net.Uri;

import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The program found by cwist id for a camera-roll preview (kind 3): it is marked pending upload
 * with the picked media and saved offline; the saved program then goes to the preview's saveMedia.
 * No program found saves nothing.
 */
public final class ChallengeProgramCallback implements ContentManager.FindListCallback<Program> {
    public final CameraRollPreviewDialogFragment fragment;
    public final boolean flag;
    public final byte kind;

    public ChallengeProgramCallback(CameraRollPreviewDialogFragment fragment, boolean flag, byte kind) {
        this.fragment = fragment;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void onItemsFound(List<Program> items) {
        Program program = items != null ? CollectionsKt.firstOrNull(items) : null;
        if (program == null) {
            return;
        }
        program.setSyncState(SyncState.PENDING_UPLOAD);
        program.setModifiedDate(new Date());
        Uri mediaUri = fragment.mediaUri;
        if (mediaUri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
            throw null;
        }
        program.setMedia(mediaUri.toString());
        ContentManager.INSTANCE.saveToDb(program, new OfflineSaveCallback(fragment, flag));
    }
}
