/*
 * Turns a ResultReceiver result into one of two callbacks: code 0 calls onSuccess and code 1 calls
 * onError, while any other code reaches only the base method and is otherwise ignored.
 */
package com.bravelio.sprk.lessons;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public abstract class FlagListener extends ResultReceiver {

    protected FlagListener() {
        // With a null Handler, an in-process send runs onReceiveResult on the sending thread
        // instead of posting it to a looper.
        super((Handler) null);
    }

    @Override
    public final void onReceiveResult(final int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        switch (resultCode) {
            case 0:
                onSuccess();
                break;

            case 1:
                if (resultData != null) {
                    resultData.getString("key-error");
                }

                onError();
                break;
        }
    }

    /**
     * Called when the flag action succeeds.
     */
    public abstract void onSuccess();

    /**
     * Called when the flag action fails.
     */
    public abstract void onError();
}
