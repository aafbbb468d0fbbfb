/*
 * Drives a camera2 still-capture sequence for an EditorCameraFragment, reading and writing the
 * fragment's cameraState, preview request builder, capture session and background handler. With
 * mode 0, every partial and completed result goes to process. process moves cameraState from 1
 * (waiting for focus lock) through 2 and 3 (auto-exposure precapture), and calls
 * captureStillPicture once focus and exposure allow it. With any other mode, a completed capture
 * cancels the autofocus trigger and restores auto-flash exposure when the fragment has flash. It
 * then sets cameraState back to 0 and restarts the repeating preview.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.SparseIntArray;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;

public final class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * 0 runs the state machine in process; any other value runs the focus-release and
     * preview-restart path in onCaptureCompleted.
     */
    public final byte mode;
    public final EditorCameraFragment fragment;

    public CameraCaptureCallback(EditorCameraFragment editorCameraFragment, byte b) {
        this.mode = b;
        this.fragment = editorCameraFragment;
    }

    /**
     * Reacts to one result according to cameraState; state 0 and any value outside 1 to 3 do
     * nothing, so plain preview frames pass through.
     */
    public final void process(CaptureResult result) {
        Integer aeState3;
        int lockedState = 4;
        int cameraState = this.fragment.cameraState;
        if (cameraState != 0) {
            if (cameraState == 1) {
                // State 1: a null or INACTIVE (0) autofocus state leaves nothing to wait for, so
                // the picture is taken at once.
                Integer afStale = result.get(CaptureResult.CONTROL_AF_STATE);
                if (afStale == null) {
                    this.fragment.captureStillPicture();
                    return;
                } else if (afStale.intValue() == 0) {
                    this.fragment.captureStillPicture();
                    return;
                } else if (afStale.intValue() != lockedState && afStale.intValue() != 5) {
                    return;
                } else {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // With focus locked, an exposure that is CONVERGED (2) or unreported allows
                    // capture now; otherwise a precapture metering run starts first.
                    if (aeState == null || aeState.intValue() == 2) {
                        this.fragment.captureStillPicture();
                    } else {
                        try {
                            CaptureRequest.Builder previewRequestBuilder = this.fragment.previewRequestBuilder;
                            if (previewRequestBuilder != null) {
                                // Setting the precapture trigger to START (1) and moving to state
                                // 2 before the single capture below makes the following results
                                // count as precapture progress.
                                previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                            }
                            this.fragment.cameraState = 2;
                            CameraCaptureSession captureSession = this.fragment.captureSession;
                            if (captureSession != null) {
                                CaptureRequest.Builder previewRequestBuilder2 = this.fragment.previewRequestBuilder;
                                if (previewRequestBuilder2 != null) {
                                    CaptureRequest build = previewRequestBuilder2.build();
                                    if (build != null) {
                                        captureSession.capture(build, this.fragment.captureCallback, this.fragment.backgroundHandler);
                                    }
                                }
                            }
                        } catch (CameraAccessException e) {
                            // The exception is printed and swallowed; if the capture call failed,
                            // cameraState has already been left at 2.
                            e.printStackTrace();
                        }
                    }
                }
            } else if (cameraState != 2) {
                // State 3: once exposure is no longer PRECAPTURE (5), or is unreported, the still
                // picture is taken.
                if (cameraState == 3 && ((aeState3 = result.get(CaptureResult.CONTROL_AE_STATE)) == null || aeState3.intValue() != 5)) {
                    this.fragment.captureStillPicture();
                }
            } else {
                // State 2: PRECAPTURE (5), FLASH_REQUIRED (4) or a missing exposure state moves on
                // to state 3; CONVERGED (2) goes straight to capture; other values keep waiting.
                Integer aeState2 = result.get(CaptureResult.CONTROL_AE_STATE);
                if (aeState2 == null || aeState2.intValue() == 5 || aeState2.intValue() == lockedState) {
                    this.fragment.cameraState = 3;
                } else if (aeState2.intValue() == 2) {
                    this.fragment.captureStillPicture();
                }
            }
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // 2 is CONTROL_AF_TRIGGER_CANCEL, set below to release the autofocus lock.
        int afTriggerCancel = 2;
        switch (this.mode) {
            case 0:
                // Each getClass call throws NullPointerException on a null argument, before any
                // fragment state is touched.
                session.getClass();
                request.getClass();
                result.getClass();
                process(result);
                return;
            default:
                session.getClass();
                request.getClass();
                result.getClass();
                SparseIntArray orientationsSensor90 = EditorCameraFragment.orientationsSensor90;
                try {
                    CaptureRequest.Builder previewRequestBuilder = this.fragment.previewRequestBuilder;
                    if (previewRequestBuilder != null) {
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, Integer.valueOf(afTriggerCancel));
                    }
                    CaptureRequest.Builder previewRequestBuilder2 = this.fragment.previewRequestBuilder;
                    if (previewRequestBuilder2 != null) {
                        // AE mode 2 is ON_AUTO_FLASH and is applied only when the fragment reports
                        // flash.
                        if (this.fragment.flashAvailable) {
                            previewRequestBuilder2.set(CaptureRequest.CONTROL_AE_MODE, Integer.valueOf(2));
                        }
                        CameraCaptureSession captureSession = this.fragment.captureSession;
                        if (captureSession != null) {
                            CaptureRequest.Builder previewRequestBuilder3 = this.fragment.previewRequestBuilder;
                            // If the builder or its built request is missing here, the method
                            // returns early, with cameraState unchanged and the repeating preview
                            // not restarted.
                            if (previewRequestBuilder3 == null) {
                                return;
                            }
                            CaptureRequest build = previewRequestBuilder3.build();
                            if (build == null) {
                                return;
                            }
                            captureSession.capture(build, this.fragment.captureCallback, this.fragment.backgroundHandler);
                        }
                        // Resetting cameraState to 0 before the repeating request is reinstated
                        // returns process to its idle branch.
                        this.fragment.cameraState = 0;
                        CameraCaptureSession captureSession2 = this.fragment.captureSession;
                        if (captureSession2 != null) {
                            CaptureRequest captureRequest = this.fragment.previewRequest;
                            if (captureRequest != null) {
                                captureSession2.setRepeatingRequest(captureRequest, this.fragment.captureCallback, this.fragment.backgroundHandler);
                            }
                        }
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        switch (this.mode) {
            case 0:
                session.getClass();
                request.getClass();
                partialResult.getClass();
                // Partial results feed the same state machine, so a transition can happen before a
                // frame's full result arrives.
                process(partialResult);
                return;
            default:
                // Other modes act only on completed results.
                super.onCaptureProgressed(session, request, partialResult);
        }
    }
}
