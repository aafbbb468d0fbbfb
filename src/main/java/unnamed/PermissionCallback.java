package unnamed;

import android.webkit.PermissionRequest;

import com.bravelio.sprk.permissions.PermissionsActivity;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

/**
 * Answer to a single runtime permission request; kind selects the asker: 1 a web page's camera
 * request (granted or denied to the page as the user answered), 2 the editor camera's video
 * recording (starts recording once the microphone is granted), 0 the class-code screen's QR button
 * (opens the QR scan dialog once the camera is granted).
 */
public final class PermissionCallback implements PermissionsActivity.SinglePermissionCallback {
    public final Object target;
    public final byte kind;

    public PermissionCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPermissionGranted() {
        if (kind == 0) {
            ((ClassCodeActivity) target).navController.navigate(R.id.QRCodeScanDialogFragment, null, null);
        } else if (kind == 1) {
            PermissionRequest request = (PermissionRequest) target;
            request.grant(request.getResources());
        } else {
            ((EditorCameraFragment) target).startVideoRecording();
        }
    }

    @Override
    public void onPermissionDenied(boolean neverAskAgainWasChecked) {
        if (kind == 1) {
            ((PermissionRequest) target).deny();
        }
    }

    @Override
    public void onRequestCancelled() {
        if (kind == 1) {
            ((PermissionRequest) target).deny();
        }
    }
}
