package unnamed;

import android.net.Uri;

import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;

import java.util.List;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
/**
 * Saves the previewed program after a camera-roll pick. It takes the offline-request path when a
 * cwist id is present, and otherwise saves the program file with the new image.
 */
public final class CameraRollPreviewCallback implements Function3 {

    public final CameraRollPreviewDialogFragment fragment;
    public final boolean replaceExisting;

    public CameraRollPreviewCallback(CameraRollPreviewDialogFragment fragment, boolean replaceExisting) {
        this.fragment = fragment;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {

        ((Boolean) first).getClass();
        ((Boolean) second).getClass();
        ((Boolean) third).getClass();

        CameraRollPreviewDialogFragment fragment = this.fragment;
        boolean replaceExisting = this.replaceExisting;

        String cwistId = fragment.requireArguments().getString("key-program-cwist-id");
        // An empty id counts as missing and leads to the program-file path.
        if (cwistId != null && cwistId.length() != 0) {

            final ProgramRepository4 instance = ProgramRepository4.INSTANCE;
            var callback = new ChallengeProgramCallback(fragment, replaceExisting, (byte) 3);

            cwistId = fragment.requireArguments().getString("key-program-cwist-id");
            instance.getClass();

            instance.enqueueOfflineRequest(callback, cwistId);

        } else {

            Program2 programArg = (Program2) fragment.requireArguments().getSerializable("key-program-file");
            // Without a program argument nothing is saved, and Unit is still returned.
            if (programArg != null) {

                final Program program = CoroutineLauncher.loadProgram(fragment.getActivity(), programArg);

                Uri mediaUriValue = fragment.mMediaUri;
                // mMediaUri has to be set before this callback runs. Otherwise an
                // uninitialized-property error is thrown.
                if (mediaUriValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
                    throw null;
                }

                String mediaUri = mediaUriValue.toString();
                mediaUri.getClass();

                List<ImageRenditions> imagesList = program.getImages();
                if (imagesList != null) {

                    // Only the regular rendition of the first image is pointed at the local media
                    // URI. A null list, no images or no regular rendition leave everything
                    // unchanged.
                    ImageRenditions previewImages = (ImageRenditions) CollectionsKt.firstOrNull(imagesList);
                    if (previewImages != null) {

                        ImageRenditions.Rendition previewRegular = previewImages.regular;
                        if (previewRegular != null) previewRegular.url = mediaUri;

                    }

                }

                // The list is written back even when it is null.
                program.setImages(imagesList);

                ProgramRepository4.INSTANCE.saveChallengeOffline(
                        programArg, new UploadCallback2((byte) 2, program, fragment, replaceExisting));

            }

        }

        return Unit.INSTANCE;

    }

}
