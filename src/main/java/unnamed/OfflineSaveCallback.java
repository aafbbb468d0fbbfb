package unnamed;

import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;

/**
 * Once the camera-roll program is saved offline, hands it with the preview's media on to saveMedia.
 */
public final class OfflineSaveCallback implements ContentManager.ItemSavedCallback<Program> {
    public final CameraRollPreviewDialogFragment fragment;
    public final boolean flag;

    public OfflineSaveCallback(CameraRollPreviewDialogFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void onItemSaved(Program program) {
        fragment.saveMedia(flag, program, fragment.mediaUri);
    }
}
