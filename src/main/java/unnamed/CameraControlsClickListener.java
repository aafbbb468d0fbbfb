/*
 * Handles taps on the editor camera's controls, choosing what a tap does on the shared
 * EditorCameraFragment from a mode byte fixed at construction. Mode 0 starts the program and mode
 * 1 captures a photo. Any other mode toggles video recording: while recording it tears down the
 * capture session and recorder, keeps or discards the clip and resets the timer UI; while idle it
 * asks the hosting activity for audio permission with a mode-2 PermissionCallback. Each branch
 * also sends an analytics event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;

public final class CameraControlsClickListener extends DebouncedClickListener {
    public final byte mode;
    public final EditorCameraFragment fragment;

    /**
     * Takes any mode, and the superclass keeps its no-argument default, unlike the video
     * constructor below, which passes 1000.
     */
    public CameraControlsClickListener(EditorCameraFragment editorCameraFragment, byte b) {
        super();
        this.mode = b;
        this.fragment = editorCameraFragment;
    }

    /**
     * Fixes mode 2 so every tap reaches the video branch, and passes 1000 to the superclass
     * instead of its default.
     */
    public CameraControlsClickListener(EditorCameraFragment editorCameraFragment) {
        super(1000);
        this.mode = (byte) 2;
        this.fragment = editorCameraFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        byte b = this.mode;
        EditorCameraFragment editorCameraFragment = this.fragment;
        // Stays null when the hosting activity is not a BaseActivity, and then the idle video tap
        // requests nothing.
        PermissionActivity permissionActivity = null;
        switch (b) {
            case 0:
                editorCameraFragment.startStopProgram(true);
                AnalyticsService.track(new AnalyticsEvent(editorCameraFragment.getActivity(), "camera program started", null));
                break;
            case 1:
                SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
                editorCameraFragment.lockFocusAndCapture();
                AnalyticsService.track(new AnalyticsEvent(editorCameraFragment.getActivity(), "camera photo tapped", null));
                break;
            // Any mode other than 0 or 1 lands here, so the byte 2 from the one-argument
            // constructor and any larger value both toggle recording.
            default:
                EditorCameraTask runnable = editorCameraFragment.hideLimitRunnable;
                AnalyticsService.track(new AnalyticsEvent(editorCameraFragment.getActivity(), "camera video tapped", null));
                // recordingActive decides the direction: true stops the current clip, and false
                // requests audio permission instead.
                if (editorCameraFragment.recordingActive) {
                    Forest logger = Timber.Forest;
                    logger.d("stopRecordingVideo");
                    CameraCaptureSession captureSession = editorCameraFragment.captureSession;
                    if (captureSession != null) {
                        // Repeating requests are stopped and pending captures aborted before the
                        // recorder is stopped; a CameraAccessException is only logged, so the
                        // recorder below is still stopped.
                        try {
                            captureSession.stopRepeating();
                            captureSession.abortCaptures();
                            logger.d("stopRecordingVideo stop capture");
                        } catch (CameraAccessException e) {
                            logger = Timber.Forest;
                            logger.e(e, "Error stopping preview session after recording video");
                        }
                    }
                    // Any Throwable in this block, including one from MediaRecorder.stop, sends
                    // control to the catch below, which deletes the clip instead of showing it.
                    try {
                        MediaRecorder mediaRecorder = editorCameraFragment.mediaRecorder;
                        if (mediaRecorder != null) {
                            mediaRecorder.stop();
                        }
                        MediaRecorder mediaRecorder2 = editorCameraFragment.mediaRecorder;
                        if (mediaRecorder2 != null) {
                            mediaRecorder2.reset();
                        }
                        logger.d("stopRecordingVideo stop media recorder");
                        String videoPath = editorCameraFragment.recordedVideoPath;
                        if (videoPath != null) {
                            // The clip is scanned and its thumbnail shown in lastImage only when a
                            // path was recorded.
                            editorCameraFragment.scanMediaFile(videoPath);
                            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
                            ImageView imageView = editorCameraFragment.lastImage;
                            if (imageView != null) {
                                imageView.setImageBitmap(bitmap);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("lastImage");
                                throw null;
                            }
                        }
                        // Removing hideLimitRunnable keeps it from firing after recording has
                        // ended; the start time and the timer text then go back to zero.
                        Handler handler = editorCameraFragment.uiHandler;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        editorCameraFragment.recordStartTime = 0L;
                        editorCameraFragment.setRecordTimeText(0, 0);
                        editorCameraFragment.setRecordingUi(false);
                        logger.d("stopRecordingVideo complete stop");
                    } catch (Throwable throwable) {
                        // On failure the partial file at recordedVideoPath is deleted if it
                        // exists, both stored paths are cleared and the recorder reset, then the
                        // same timer and UI reset as the success path runs.
                        logger = Timber.Forest;
                        logger.d(SensorGroupSteps.concat("stopRecordingVideo throwable ", throwable.getMessage()));
                        String videoPath = editorCameraFragment.recordedVideoPath;
                        if (videoPath != null) {
                            File videoFile = new File(videoPath);
                            if (videoFile.exists()) {
                                videoFile.delete();
                            }
                        }
                        editorCameraFragment.recordedVideoPath = null;
                        editorCameraFragment.capturedImagePath = null;
                        MediaRecorder mediaRecorder3 = editorCameraFragment.mediaRecorder;
                        if (mediaRecorder3 != null) {
                            mediaRecorder3.reset();
                        }
                        Handler handler2 = editorCameraFragment.uiHandler;
                        if (handler2 != null) {
                            handler2.removeCallbacks(runnable);
                        }
                        editorCameraFragment.recordStartTime = 0L;
                        editorCameraFragment.setRecordTimeText(0, 0);
                        editorCameraFragment.setRecordingUi(false);
                    }
                    // Runs after either path, so the camera returns to a preview session whether
                    // or not stopping succeeded.
                    editorCameraFragment.createPreviewSession();
                    logger.d("stopRecordingVideo done");
                } else {
                    // When not recording, restoreOrientation is cleared and audio permission is
                    // requested, with a mode-2 PermissionCallback on this fragment receiving the
                    // outcome.
                    editorCameraFragment.restoreOrientation = false;
                    FragmentActivity activity = editorCameraFragment.getActivity();
                    if (activity instanceof BaseActivity) {
                        permissionActivity = (BaseActivity) activity;
                    }
                    if (permissionActivity != null) {
                        permissionActivity.requestPermission("android.permission.RECORD_AUDIO", new PermissionCallback(editorCameraFragment, (byte) 2));
                    }
                }
                break;
        }
    }
}
