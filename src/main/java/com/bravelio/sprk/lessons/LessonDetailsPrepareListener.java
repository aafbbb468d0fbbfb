package com.bravelio.sprk.lessons;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

/**
 * Results are posted through a main-looper handler, so onComplete and onError run on the main
 * thread.
 */
public abstract class LessonDetailsPrepareListener extends ResultReceiver {
    public LessonDetailsPrepareListener() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        switch (resultCode) {
            case 0: {
                // Absent keys read as defaults: the original lesson id becomes 0, while the
                // challenge and latest ids become -1.
                long originalLessonId = resultData.getLong("key-original-lesson-id");
                long challengeId = resultData.getLong("key-challenge-id", -1);
                long latestLessonId = resultData.getLong("key-latest-lesson-id", -1);
                onComplete(originalLessonId, latestLessonId, challengeId);
                break;
            }

            case 1: {
                // When these keys are absent, code 1 reports a null message and error code 0;
                // other codes are ignored.
                String errorMessage = resultData.getString("key-error-message");
                int errorCode = resultData.getInt("key-error-code");
                onError(errorMessage, errorCode);
                break;
            }
        }
    }

    /**
     * Called when the lesson details are prepared.
     *
     * @param latestLessonId the id of the latest lesson, or -1 if none was provided
     * @param challengeId    the id of the challenge, or -1 if none was provided
     */
    public abstract void onComplete(long originalLessonId, long latestLessonId, long challengeId);

    /**
     * Called when an error occurs preparing the lesson details.
     */
    public abstract void onError(String errorMessage, int errorCode);
}
