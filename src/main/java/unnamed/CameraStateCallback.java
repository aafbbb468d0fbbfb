/*
 * Relays camera2 device lifecycle events to the editor camera fragment. Open, disconnect and error
 * each release the fragment's cameraLock; open stores the device and starts the preview session,
 * while disconnect and error close the device and clear the fragment's reference. Error and close
 * also queue a follow-up action for the main thread.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import timber.log.Timber;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final EditorCameraFragment fragment;

    public CameraStateCallback(EditorCameraFragment editorCameraFragment) {
        this.fragment = editorCameraFragment;
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // Dereferences the argument so a null device fails at once with NullPointerException.
        cameraDevice.getClass();
        EditorCameraFragment editorCameraFragment = this.fragment;
        // getAndSet(false) reads and clears the flag in one step, so only the first close after
        // the flag was set posts the action.
        if (editorCameraFragment.cameraClosing.getAndSet(false)) {
            // Posted through the main looper, so the action runs on the main thread rather than on
            // the thread delivering this callback.
            new Handler(Looper.getMainLooper()).post(new CameraActionRunnable(editorCameraFragment, (byte) 5));
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        Timber.d("CameraDevice disconnected");
        EditorCameraFragment editorCameraFragment = this.fragment;
        editorCameraFragment.cameraLock.release();
        cameraDevice.close();
        // Cleared so the fragment holds no reference to a device that has been closed.
        editorCameraFragment.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        cameraDevice.getClass();
        Timber.d(ViewsAndCloseables.appendInt(error, "CameraDevice error: "));
        EditorCameraFragment editorCameraFragment = this.fragment;
        editorCameraFragment.cameraLock.release();
        cameraDevice.close();
        editorCameraFragment.cameraDevice = null;
        Activity activity = editorCameraFragment.getActivity();
        // getActivity returns null when the fragment has no activity, and then no follow-up action
        // is queued.
        if (activity != null) {
            activity.runOnUiThread(new CameraActionRunnable(editorCameraFragment, (byte) 6));
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        EditorCameraFragment editorCameraFragment = this.fragment;
        editorCameraFragment.cameraLock.release();
        // Stored on the fragment before the preview session is requested.
        editorCameraFragment.cameraDevice = cameraDevice;
        editorCameraFragment.createPreviewSession();
    }
}
