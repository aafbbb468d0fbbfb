/*
 * Receives upload status on the main thread, because its Handler is bound to the main Looper. It
 * dispatches each result code to one of three abstract callbacks that a subclass implements.
 */
package com.bravelio.sprk.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

public abstract class UploadProgressListener extends ResultReceiver {
    public UploadProgressListener() {
        super(new Handler(Looper.getMainLooper()));
    }

    public abstract void onError(final String error);

    public abstract void onProgressUpdate(final int progress);

    public abstract void onComplete();

    @Override
    public final void onReceiveResult(final int resultCode, final Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Code 0 means complete, 1 carries "key-progress" (defaulting to 0) and 2 carries the
        // "key-error" string. Any other code is dropped. A null bundle with code 1 or 2 throws
        // NullPointerException.
        switch (resultCode) {
            default: {
                break;
            }
            case 2: {
                this.onError(resultData.getString("key-error"));
                break;
            }
            case 1: {
                this.onProgressUpdate(resultData.getInt("key-progress", 0));
                break;
            }
            case 0: {
                this.onComplete();
                break;
            }
        }
    }
}
