/*
 * Bridges an EditorCameraFragment to three asynchronous callbacks: a found-programs list, a
 * media-store query result and an operation-complete signal. onItemsFound stores the first program
 * as the fragment's sampleProgram. When kind is 2, onComplete later reads that field to decide
 * what goes into the navigation bundle for the camera roll dialog. onQueryComplete takes the first
 * media item, shows the preview views, records its path as either the video path or the image
 * path, and loads it into the preview. The kind byte is fixed at construction and only changes
 * what onComplete does: 2 opens the dialog, and any other value starts a sign-in check.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.MediaStoreUtils;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.camera.MediaObject;
import com.bravelio.sprk.camera.CameraMediaType;
import androidx.navigation.fragment.NavHostFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CameraRollCallbacks implements ContentManager.FindListCallback, MediaStoreUtils.MediaStoreQueryCallback, ContentManager.OperationCompleteCallback {
    public final EditorCameraFragment fragment;
    /**
     * Chooses the branch in onComplete: 2 navigates to the camera roll dialog and every other
     * value runs the sign-in check; the other two callbacks ignore it.
     */
    public final byte kind;

    public CameraRollCallbacks(EditorCameraFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        var editorCameraFragment = fragment;
        switch (kind) {
            case 2: {
                var bundle = new Bundle();
                // A sample program, if onItemsFound already set one, takes priority: the bundle
                // then gets the session timestamp and the program's cwist id but no program file.
                if (editorCameraFragment.sampleProgram != null) {
                    bundle.putLong("key-canvas-session-timestamp", editorCameraFragment.canvasSessionTimestamp);
                    Program sampleProgram = editorCameraFragment.sampleProgram;
                    if (sampleProgram != null) {
                        bundle.putString("key-program-cwist-id", sampleProgram.getCwistId());
                    }
                } else {
                    ProgramFile file2 = editorCameraFragment.getEditorsViewModel().getProgramFile();
                    // With neither a sample program nor a program file in the view model there is
                    // nothing to open, so the method returns before navigating and the dialog does
                    // not appear.
                    if (file2 == null) return;
                    bundle.putLong("key-canvas-session-timestamp", editorCameraFragment.canvasSessionTimestamp);
                    bundle.putSerializable("key-program-file", file2);
                    bundle.putString("key-program-cwist-id", file2.getIdentifier());
                }

                // These four entries set how the dialog is shown (animation style, gravity, width
                // and height) and are the same for both branches above.
                bundle.putInt("key-style", R.style.DialogAnimationLeft);
                bundle.putInt("key-gravity", 8388661);
                bundle.putInt("key-width", -2);
                bundle.putInt("key-height", -1);
                NavHostFragment.findNavController(editorCameraFragment).navigate(R.id.cameraRollDialogFragment, bundle, null);
                return;
            }
            default: {
                // Any kind except 2 wraps the fragment in a CameraFragmentTask of kind 1 and
                // passes it to AccountManager.isSignedIn.
                AccountManager.INSTANCE.isSignedIn(new CameraFragmentTask(editorCameraFragment, (byte)1));
            }
        }
    }

    @Override
    public void onQueryComplete(List mediaList) {
        SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
        // An empty result leaves every view and path on the fragment as it was.
        if (!(mediaList).isEmpty()) {
            // Only the first item is used; later items in the list are ignored.
            MediaObject capturedMedia = (MediaObject)mediaList.get(0);
            EditorCameraFragment editorCameraFragment = fragment;
            ImageView imageView = editorCameraFragment.lastImage;
            // A null view means the Kotlin lateinit property was never set, and this helper throws
            // UninitializedPropertyAccessException naming it, so the callback must arrive after
            // the fragment's views exist.
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastImage");
            }

            imageView.setVisibility(View.VISIBLE);
            imageView = editorCameraFragment.lastImageFrame;
            if (imageView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("lastImageFrame");
            }

            imageView.setVisibility(View.VISIBLE);
            // In no-data user mode the upload button is hidden even though the preview is shown;
            // otherwise it is made visible.
            boolean noDataModeOn = PrefsManager.isNoDataUserMode(editorCameraFragment.getContext());
            if (noDataModeOn) {
                imageView = editorCameraFragment.uploadMediaButton;
                if (imageView == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("uploadMediaButton");
                }

               imageView.setVisibility(View.GONE);
            } else {
                imageView = editorCameraFragment.uploadMediaButton;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadMediaButton");
                }

                imageView.setVisibility(View.VISIBLE);
            }

            CameraMediaType classCodeRoomAPI = capturedMedia.getMediaType();
            String mediaPath = capturedMedia.getFilePath();
            // Exactly one of the two path fields ends up non-null: VIDEO fills recordedVideoPath,
            // and every other media type is treated as an image and fills capturedImagePath.
            if(classCodeRoomAPI== CameraMediaType.VIDEO) {
                editorCameraFragment.recordedVideoPath = mediaPath;
                editorCameraFragment.capturedImagePath = null;
            } else {
                editorCameraFragment.capturedImagePath = mediaPath;
                editorCameraFragment.recordedVideoPath = null;
            }

            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            var activity = editorCameraFragment.requireActivity();
            // Glide loads the same file path into the preview for both videos and images.
            RequestBuilder mediaRequest = Glide.with(activity).load(mediaPath);
            ImageView lastImageView = editorCameraFragment.lastImage;
            if (lastImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastImage");
            }
            mediaRequest.into(lastImageView);
        }
    }

    @Override
    public void onItemsFound(List programs) {
        SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
        // A null or empty list leaves any earlier sampleProgram in place rather than clearing it.
        if ((Collection)programs != null && !((Collection)programs).isEmpty()) {
            Program classCodeRoom = (Program)CollectionsKt.first(programs);
            fragment.sampleProgram = classCodeRoom;
        }
    }
}
