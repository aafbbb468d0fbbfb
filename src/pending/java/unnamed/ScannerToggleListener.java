/*
 * Click handler that flips one setting of a CodeScannerView's scanner, auto focus or flash, chosen
 * by the toggle type given at construction.
 */
package unnamed;

import android.view.View;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ScannerToggleListener implements View.OnClickListener {
    public final CodeScannerView scannerView;
    public final byte toggleType;

    public ScannerToggleListener(CodeScannerView codeScannerView, byte b) {
        this.toggleType = b;
        this.scannerView = codeScannerView;
    }

    // Type 0 toggles auto focus, any other type toggles the flash
    @Override
    public final void onClick(View view) {
        CodeScannerView codeScannerView;
        switch (this.toggleType) {
            case 0: {
                codeScannerView = this.scannerView;
                CodeScanner codeScanner = codeScannerView.J;
                // Nothing happens while the view holds no scanner in J.
                if (codeScanner != null) {
                    CameraConfig cameraConfig = codeScanner.q;
                    // A null q does not block the toggle; only a config that reports no auto focus
                    // support does.
                    if (cameraConfig == null || cameraConfig.autoFocusSupported) {
                        boolean autoFocusEnabled = !codeScanner.u;
                        // The new value, the opposite of codeScanner.u, is applied to both the
                        // scanner and the view so the two stay in step.
                        codeScanner.setAutoFocusEnabled(autoFocusEnabled);
                        codeScannerView.setAutoFocusEnabled(autoFocusEnabled);
                        return;
                    }
                }
                return;
            }
            default: {
                codeScannerView = this.scannerView;
                CodeScanner codeScanner = codeScannerView.J;
                if (codeScanner != null) {
                    CameraConfig cameraConfig = codeScanner.q;
                    // Flash follows the same rule: it is skipped only when a non-null config
                    // reports no flash support, and otherwise the opposite of codeScanner.v goes
                    // to both scanner and view.
                    if (cameraConfig != null && !cameraConfig.flashSupported) {
                        return;
                    } else {
                        boolean flashEnabled = !codeScanner.v;
                        codeScanner.setFlashEnabled(flashEnabled);
                        codeScannerView.setFlashEnabled(flashEnabled);
                        return;
                    }
                }
                return;
            }
        }
    }
}
