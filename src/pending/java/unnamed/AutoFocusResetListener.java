/*
 * Clears a focusing flag on the CodeScanner when an autofocus pass ends, whatever its outcome.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusResetListener implements Camera.AutoFocusCallback {
    public final byte mode;
    public final CodeScanner owner;

    public AutoFocusResetListener(CodeScanner codeScanner, byte b) {
        this.mode = b;
        this.owner = codeScanner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        byte b = this.mode;
        CodeScanner codeScanner = this.owner;
        // The success argument is ignored; mode 0 clears touchFocusing and any other mode clears
        // safeAutoFocusing.
        switch (b) {
            case 0:
                codeScanner.touchFocusing = false;
                return;
            default:
                codeScanner.safeAutoFocusing = false;
                return;
        }
    }
}
