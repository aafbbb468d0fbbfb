// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here serves: keeps the
// settings the app gives its scanner and hands each code read to the decode callback. The camera is a device these
// machines don't have: what it sees comes in through decode(text), as the library's decoder would pass a code it read
// from a preview frame.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    private final CodeScannerView view;
    /** -1 the back camera, -2 the front one. */
    private int camera = -1;
    private List<BarcodeFormat> formats = Collections.singletonList(BarcodeFormat.QR_CODE);
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setCamera(int cameraId) {
        camera = cameraId;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setAutoFocusMode(AutoFocusMode mode) {
        autoFocusMode = mode;
    }

    public void setScanMode(ScanMode mode) {
        scanMode = mode;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /**
     * A QR code with this text is in front of the camera: while the preview runs and QR codes are asked for, the
     * decode callback gets it; in SINGLE mode the preview then stops until startPreview. Returns whether it was read.
     */
    public boolean decode(String text) {
        if (!previewActive || scanMode == ScanMode.PREVIEW || !formats.contains(BarcodeFormat.QR_CODE)) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        if (decodeCallback != null) {
            decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
        return true;
    }
}
