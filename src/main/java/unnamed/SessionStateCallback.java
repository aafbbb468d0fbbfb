package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;

import timber.log.Timber;

/**
 * Capture-session callbacks of the camera screen. Kind 0: the preview session (continuous
 * autofocus, repeating preview request). Kind 1: the recording session (repeating request to the
 * preview and recorder surfaces, then the recorder starts and the controls switch to recording).
 */
public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public final EditorCameraFragment fragment;
    public final byte kind;

    public SessionStateCallback(EditorCameraFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // The camera was closed while the session was being set up.
        if (fragment.cameraDevice == null) {
            return;
        }
        fragment.captureSession = session;
        CaptureRequest.Builder builder = fragment.previewRequestBuilder;
        if (builder == null) {
            return;
        }
        try {
            if (kind == 0) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                fragment.previewRequest = builder.build();
                session.setRepeatingRequest(fragment.previewRequest, fragment.captureCallback, fragment.backgroundHandler);
                return;
            }
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            session.setRepeatingRequest(builder.build(), null, fragment.backgroundHandler);
            fragment.mainHandler.post(() -> {
                MediaRecorder recorder = fragment.mediaRecorder;
                if (recorder != null) {
                    fragment.setRecordingUi(true);
                    recorder.start();
                }
            });
        } catch (CameraAccessException | IllegalStateException e) {
            Timber.e(e, "Error configuring the camera session");
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Timber.e("Camera session configuration failed");
        if (kind == 1) {
            fragment.mainHandler.post(() -> fragment.setRecordingUi(false));
        }
    }
}
