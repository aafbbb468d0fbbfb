/*
 * Runs when the camera-roll preview dialog reports back, and records the chosen media against a
 * program. If the dialog's arguments hold a non-empty cwist id, ContentManager looks that program
 * up and passes the result to a ChallengeProgramCallback. Otherwise a Program is rebuilt from the
 * serialized ProgramFile, its first image's regular URL is set to the dialog's media URI, and the
 * ProgramFile is saved with a ProgramSavedCallback. Both follow-up callbacks receive the same
 * fragment and replaceExisting flag.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Image;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;
import com.bravelio.sprk.util.Util;

import java.util.List;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
public final class CameraRollPreviewCallback implements Function3 {

    public final CameraRollPreviewDialogFragment fragment;
    /**
     * Passed unchanged to whichever follow-up callback is created; this class never branches on
     * it.
     */
    public final boolean replaceExisting;

    public CameraRollPreviewCallback(CameraRollPreviewDialogFragment fragment, boolean replaceExisting) {
        this.fragment = fragment;
        this.replaceExisting = replaceExisting;
    }

    /**
     * Each argument is cast to Boolean and dereferenced, so a null or non-Boolean argument throws
     * before any lookup or save starts.
     */
    @Override
    public Object invoke(Object first, Object second, Object third) {

        ((Boolean) first).getClass();
        ((Boolean) second).getClass();
        ((Boolean) third).getClass();

        CameraRollPreviewDialogFragment fragment = this.fragment;
        boolean replaceExisting = this.replaceExisting;

        String cwistId = fragment.requireArguments().getString("key-program-cwist-id");
        // A null id and an empty id are treated the same way and both take the ProgramFile path.
        if (cwistId != null && cwistId.length() != 0) {

            final ContentManager instance = ContentManager.INSTANCE;
            var callback = new ChallengeProgramCallback(fragment, replaceExisting, (byte) 3);

            cwistId = fragment.requireArguments().getString("key-program-cwist-id");
            instance.getClass();

            instance.findProgram(callback, cwistId);

        } else {

            ProgramFile programArg = (ProgramFile) fragment.requireArguments().getSerializable("key-program-file");
            // If there is neither an id nor a ProgramFile argument, nothing is saved and the
            // callback only returns Unit.
            if (programArg != null) {

                final Program program = Util.createProgramFromProgramFile(fragment.getActivity(), programArg);

                Uri mediaUriValue = fragment.mediaUri;
                // mediaUri must be set before this callback runs; otherwise an
                // uninitialized-property exception is thrown and nothing is saved.
                if (mediaUriValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
                    throw null;
                }

                String mediaUri = mediaUriValue.toString();
                mediaUri.getClass();

                List<Image> imagesList = program.getImages();
                if (imagesList != null) {

                    // Only the first image is changed, and only if it has a regular size; a null
                    // or empty list is set back as it was.
                    Image previewImages = CollectionsKt.firstOrNull(imagesList);
                    if (previewImages != null) {

                        Image.ImageSize previewRegular = previewImages.regular;
                        if (previewRegular != null) previewRegular.url = mediaUri;

                    }

                }

                program.setImages(imagesList);

                // The ProgramFile argument is what gets saved; the rebuilt Program, with its
                // replaced URL, travels inside ProgramSavedCallback.
                ContentManager.INSTANCE.saveToDb(
                        programArg, new ProgramSavedCallback((byte) 2, program, fragment, replaceExisting));

            }

        }

        return Unit.INSTANCE;

    }

}
