/*
 * Runs one camera-screen UI step on the given fragment, chosen by the action byte fixed at
 * construction, so one Runnable type can be posted for many steps. The steps cover a connect-robot
 * dialog, fading the shutter overlay in and out, wiring and showing the last-image thumbnail and
 * upload button, starting recording, opening the camera at the preview size, and capturing a
 * still. Each step reads the fragment's fields when run() executes, not when the Runnable is
 * built. A view field that is still null makes its step throw Kotlin's
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.media.MediaRecorder;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;

public final class CameraActionRunnable implements Runnable {
    // selects which camera UI step run() performs
    public final byte action;
    public final EditorCameraFragment fragment;

    public CameraActionRunnable(EditorCameraFragment editorCameraFragment, byte action) {
        this.action = action;
        this.fragment = editorCameraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte action = this.action;
        // Starts as GONE and is switched to VISIBLE only in step 3, when no recording is active;
        // the other steps ignore it.
        int visibility = View.GONE;
        int defaultHeight = 0;
        EditorCameraFragment editorCameraFragment = this.fragment;
        switch (action) {
            case 0:
                // Step 0 only shows an informational dialog with a single okay button, attached to
                // the parent fragment manager.
                DialogBuilder dialogBuilder = new DialogBuilder(editorCameraFragment.requireActivity());
                dialogBuilder.setTitleResource(R.string.connect_robot);
                dialogBuilder.setBodyResource(R.string.you_need_to_connect_a_robot_to_run_your_program);
                dialogBuilder.setPositiveResource(R.string.okay);
                dialogBuilder.show(editorCameraFragment.getParentFragmentManager());
                return;
            case 1:
                View view = editorCameraFragment.shutter;
                if (view == null) {
                    // Intrinsics throws UninitializedPropertyAccessException here, so the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("shutter");
                    throw null;
                }
                // Alpha is set to 0 before the shutter is made visible, so it does not show at
                // full opacity before the fade-in starts.
                view.setAlpha(0.0f);
                View view2 = editorCameraFragment.shutter;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shutter");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                View view3 = editorCameraFragment.shutter;
                if (view3 != null) {
                    // Fades the shutter in over 50 ms, then hands the fragment to an
                    // AnimationEndListener of kind 21 to act when the fade ends.
                    view3.animate().alpha(1.0f).setDuration(50L).setListener(new AnimationEndListener(editorCameraFragment, (byte) 21)).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shutter");
                    throw null;
                }
            case 2:
                SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
                // The click listener is attached only when ContextUtils reports the fragment fit
                // for a fragment switch; otherwise the step returns without touching lastImage.
                if (ContextUtils.isItOkToSwitchFragments(editorCameraFragment)) {
                    View view4 = editorCameraFragment.lastImage;
                    if (view4 != null) {
                        view4.setOnClickListener(editorCameraFragment.uploadClickListener);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lastImage");
                        throw null;
                    }
                }
                return;
            case 3:
                ImageView imageView = editorCameraFragment.lastImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastImage");
                    throw null;
                }
                // Example: recordingActive false gives VISIBLE for the thumbnail, its frame and,
                // outside no-data mode, the upload button; recordingActive true gives GONE for all
                // three.
                if (!editorCameraFragment.recordingActive) {
                    visibility = View.VISIBLE;
                }
                imageView.setVisibility(visibility);
                ImageView imageView2 = editorCameraFragment.lastImageFrame;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastImageFrame");
                    throw null;
                }
                imageView2.setVisibility(!editorCameraFragment.recordingActive ? View.VISIBLE : View.GONE);
                // In no-data user mode the upload button is hidden whatever the recording state,
                // and the step ends here.
                if (PrefsManager.isNoDataUserMode(editorCameraFragment.requireContext())) {
                    ImageView imageView3 = editorCameraFragment.uploadMediaButton;
                    if (imageView3 != null) {
                        imageView3.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("uploadMediaButton");
                        throw null;
                    }
                }
                ImageView imageView4 = editorCameraFragment.uploadMediaButton;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadMediaButton");
                    throw null;
                }
                // visibility still holds the value chosen for the thumbnail, so the button matches
                // it unless this condition forces GONE.
                if (editorCameraFragment.recordingActive || PrefsManager.isNoDataUserMode(editorCameraFragment.requireContext())) {
                    visibility = View.GONE;
                }
                imageView4.setVisibility(visibility);
                return;
            case 4:
                // The recording UI is switched on before the recorder starts; with no recorder the
                // UI still changes but nothing is recorded.
                editorCameraFragment.setRecordingUi(true);
                MediaRecorder mediaRecorder = editorCameraFragment.mediaRecorder;
                if (mediaRecorder != null) {
                    mediaRecorder.start();
                    return;
                }
                return;
            case 5:
                TextureView textureView = editorCameraFragment.textureView;
                // Opening waits for the preview surface: if the texture view is null or its
                // surface is not yet available, the step does nothing.
                if (textureView != null && textureView.isAvailable()) {
                    View view5 = editorCameraFragment.textureView;
                    int width = view5 != null ? view5.getWidth() : 0;
                    View view6 = editorCameraFragment.textureView;
                    // The camera is opened at the preview's current pixel size, e.g. a 1080 by
                    // 1440 view passes width 1080 and height 1440.
                    editorCameraFragment.openCamera(width, view6 != null ? view6.getHeight() : defaultHeight);
                    return;
                }
                return;
            case 6:
                editorCameraFragment.captureStillPicture();
                return;
            case 7:
                View view7 = editorCameraFragment.shutter;
                if (view7 != null) {
                    // Fades the shutter out over 50 ms, then an AnimationEndListener of kind 20
                    // runs with the fragment.
                    view7.animate().alpha(0.0f).setDuration(50L).setListener(new AnimationEndListener(editorCameraFragment, (byte) 20)).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shutter");
                    throw null;
                }
            default:
                // Any action byte other than 0 to 7 lands here and hides the shutter without
                // animation.
                View view8 = editorCameraFragment.shutter;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shutter");
                    throw null;
                }
        }
    }
}
