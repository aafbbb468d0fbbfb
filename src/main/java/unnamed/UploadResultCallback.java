/*
 * Handles the results of a two-step upload to a program from UploadToProgramDialogFragment. In one
 * mode it reports the finished upload, either with a success toast, an analytics event and
 * dismissal of the dialogs, or with an error toast. In the other mode it either asks the user to
 * confirm replacing existing media or attaches the media directly. The callback keeps no state
 * between calls beyond the fragment, the media kind and the mode fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.model.UploadProgramMediaResponse;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.model.ErrorResponse;

/**
 * One callback serves two upload steps, picked by mode: mode 0 expects a ProgramResponse, and
 * every other mode expects an UploadProgramMediaResponse. Passing the wrong result type fails at the cast with a
 * ClassCastException.
 */
public final class UploadResultCallback implements Function1 {
    /**
     * Chosen at construction and never changed, so each instance always takes the same branch.
     */
    public final byte mode;
    public final UploadToProgramDialogFragment dialogFragment;
    /**
     * Used for the analytics "type" value and passed on to the replace and attach paths.
     */
    public final boolean isVideo;

    public UploadResultCallback(UploadToProgramDialogFragment dialogFragment, boolean isVideo, byte type) {
        this.mode = type;
        this.dialogFragment = dialogFragment;
        this.isVideo = isVideo;
    }

    @Override
    public final Object invoke(Object result) {
        byte type = this.mode;
        // invoke must return an Object, so both branches return the Kotlin Unit singleton.
        Unit unit = Unit.INSTANCE;
        boolean isVideo = this.isVideo;
        UploadToProgramDialogFragment dialog = this.dialogFragment;
        // mode 0 handles the finished upload, any other mode the check for existing media
        switch (type) {
            case 0:
                {
                    ProgramResponse response = (ProgramResponse) result;
                    // The error is read before the branch but only used on failure.
                    boolean success = response.getSuccess();
                    ErrorResponse error = response.getErrorResponse();
                    UploadToProgramDialogFragment dialogFragment = dialog;
                    String errorMessage;
                    // On success the wait dialog is dismissed before the upload dialog itself, so
                    // neither stays on screen.
                    if (success) {
                        Context context = dialogFragment.requireContext();
                        ContextUtils.showToast(context, R.string.upload_successful, 0);
                        HashMap<String, String> map = new HashMap<>();
                        // Example: a video upload logs "recording uploaded" with type=video, a
                        // photo upload logs type=photo.
                        map.put("type", (isVideo) ? "video" : "photo");
                        AnalyticsService.track(new AnalyticsEvent(dialogFragment.getContext(), "recording uploaded", map));
                        PleaseWaitDialogFragment dialog1 = dialogFragment.pleaseWaitDialog;
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                        dialogFragment.dismiss();
                    } else {
                        // On failure only the wait dialog is dismissed and the upload dialog stays
                        // open. The server message is shown if there is one, otherwise the generic
                        // error string.
                        FragmentActivity host = dialogFragment.requireActivity();
                        // The message is assigned inside the condition, so a present error with a
                        // null message also falls back to the generic text.
                        if (error != null && (errorMessage = error.getMessage()) != null) {
                            ContextUtils.showToast(host, errorMessage);
                        } else {
                            String fallback = dialogFragment.getString(R.string.error_generic);
                            ContextUtils.showToast(host, fallback);
                        }
                        PleaseWaitDialogFragment dialog1 = dialogFragment.pleaseWaitDialog;
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                    }
                    return unit;
                }
            default:
                {
                    UploadProgramMediaResponse uploadResult = (UploadProgramMediaResponse) result;
                    boolean exists = uploadResult.getReplace();
                    Program program = uploadResult.getSavedProgram();
                    Uri file = uploadResult.getMediaUri();
                    UploadToProgramDialogFragment dialogFragment = dialog;
                    // When existing media would be replaced, the user is asked to confirm instead
                    // of attaching straight away.
                    if (exists) {
                        FragmentActivity host = dialogFragment.requireActivity();
                        DialogBuilder dialogBuilder = new DialogBuilder(host);
                        dialogBuilder.setTitleResource(R.string.replace_media_title);
                        dialogBuilder.setBodyResource(R.string.replace_media_message);
                        dialogBuilder.setPositiveResource(R.string.replace);
                        dialogBuilder.setNegativeResource(R.string.cancel);
                        // The follow-up task carries the program, fragment, file and media kind,
                        // so the upload can continue after the user confirms.
                        dialogBuilder.pendingLayers = new QueueProgramUploadTask(program, dialogFragment, file, isVideo, (byte) 3);
                        // The shown dialog is kept in the fragment's messageDialog.
                        dialogFragment.messageDialog = dialogBuilder.show(dialogFragment.getParentFragmentManager());
                    } else {
                        // With nothing to replace, the media is attached right away with the same
                        // program and file.
                        dialogFragment.attachMedia(isVideo, program, file);
                    }
                    return unit;
                }
        }
    }
}
