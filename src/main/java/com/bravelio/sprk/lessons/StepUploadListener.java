/*
 * Maps upload results onto three callbacks that take no arguments: code 1 calls onProgress, code 0
 * calls onComplete and code 2 calls onError, and any other code is ignored. Because the Handler is
 * null, an in-process send runs these callbacks on the thread that sends the result.
 */
package com.bravelio.sprk.lessons;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public abstract class StepUploadListener extends ResultReceiver {

    protected StepUploadListener() {
        super((Handler) null);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Each handled case reads from resultData before calling back, so a result with code 0, 1
        // or 2 needs a non-null Bundle.
        switch (resultCode) {
            case 1:
                int percent = resultData.getInt("key-progress", 0);
                onProgress();
                break;

            case 0:
                boolean isNewChallenge = resultData.getBoolean("key-new-challenge", false);
                long challengeId = resultData.getLong("key-challenge-cwist-id");
                onComplete();
                break;

            case 2:
                String errorMessage = resultData.getString("key-error");
                onError();
                break;
        }
    }

    public abstract void onProgress();

    public abstract void onComplete();

    public abstract void onError();
}
