/*
 * Runs one of two self-rescheduling loops for an EditorCameraFragment, chosen by kind. Kind 0
 * checks the display rotation every 100 ms and closes the camera device when the rotation changes.
 * Any other kind advances a recording timer by 500 ms on each tick and shows it as minutes and
 * seconds. Both loops read and write fields on the fragment, so the fragment's handlers and flags
 * are shared state.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.TextureView;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;

public final class EditorCameraTask implements Runnable {
    public final byte kind;
    public final EditorCameraFragment fragment;

    public EditorCameraTask(EditorCameraFragment editorCameraFragment, byte b) {
        this.kind = b;
        this.fragment = editorCameraFragment;
    }

    @Override
    public final void run() {
        int rotation;
        switch (this.kind) {
            case 0:
                Context context = this.fragment.getContext();
                Display display;
                // A detached fragment or a missing display is treated as rotation 0, so the check
                // still compares against displayRotation.
                if (context != null && (display = context.getDisplay()) != null) {
                    rotation = display.getRotation();
                } else {
                    rotation = 0;
                }
                EditorCameraFragment editorCameraFragment = this.fragment;
                if (rotation != editorCameraFragment.displayRotation) {
                    TextureView textureView = editorCameraFragment.textureView;
                    // The camera is closed only when the preview surface is available and no
                    // recording is active. displayRotation is still updated below, so a skipped
                    // close is not retried for the same rotation.
                    if (textureView != null && textureView.isAvailable() && !editorCameraFragment.recordingActive) {
                        // The closing flag is raised before closeCameraDevice is called.
                        editorCameraFragment.cameraClosing.set(true);
                        editorCameraFragment.closeCameraDevice();
                    }
                    editorCameraFragment.displayRotation = rotation;
                }
                // Reposts itself every 100 ms; nothing inside run ends this loop.
                editorCameraFragment.mainHandler.postDelayed(this, 100L);
                return;
            default:
                EditorCameraFragment editorCameraFragment2 = this.fragment;
                // recordStartTime is used as an elapsed-time counter in milliseconds. For example,
                // after 130 ticks it holds 65000, so elapsedSeconds is 65 and the text shows 1
                // minute and 5 seconds. Integer division drops partial seconds, so the text
                // changes on every second tick.
                int elapsedSeconds = (int) ((editorCameraFragment2.recordStartTime += 500L) / 1000L);
                editorCameraFragment2.setRecordTimeText(elapsedSeconds / 60, elapsedSeconds % 60);
                Handler handler = editorCameraFragment2.uiHandler;
                // The timer stops rescheduling once uiHandler is null.
                if (handler != null) {
                    handler.postDelayed(this, 500L);
                    return;
                }
                return;
        }
    }
}
