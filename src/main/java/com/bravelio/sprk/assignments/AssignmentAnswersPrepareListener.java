package com.bravelio.sprk.assignments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

/**
 * {@link ResultReceiver} responsible for receiving the complete or error states of
 * {@link FetchAssignmentAnswersIntentService}.
 *
 * @see ResultReceiver
 * @see com.bravelio.sprk.assignments.FetchAssignmentAnswersIntentService#start(Context, AssignmentStudent, AssignmentAnswersPrepareListener)
 * @see com.bravelio.sprk.assignments.FetchAssignmentAnswersIntentService#onHandleIntent(Intent)
 */

public abstract class AssignmentAnswersPrepareListener extends ResultReceiver {

    /**
     * In case of error this key should be read from the bundle
     * {@link android.os.Bundle#getString(String)} and should indicate exact message.
     */
    public static final String KEY_ERROR = "key-error";

    /**
     * In case of success program id is optional, so this key should be checked with
     * {@link android.os.Bundle#containsKey(String)} first and only if it is present read with
     * {@link android.os.Bundle#getString(String)}.
     */
    public static final String KEY_PROGRAM_CWIST_ID = "key-program-cwist-id";

    /**
     * In case of success this key should be read from bundle
     * {@link android.os.Bundle#getLong(String)} and should indicate exact challenge CWIST id from
     * server to use.
     */
    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";

    /**
     * In case of success this key should be read from bundle
     * {@link android.os.Bundle#getLong(String)} and should indicate exact lesson id from the
     * database.
     */
    public static final String KEY_LESSON_ID = "key-lesson-id";

    /**
     * Result codes sent by FetchAssignmentAnswersIntentService. onReceiveResult ignores any other
     * code, so neither callback runs for it.
     */
    public static final int COMPLETE = 0;
    public static final int ERROR = 1;

    public AssignmentAnswersPrepareListener() {
        // Binding to the main looper makes onComplete and onError run on the UI thread, whatever
        // thread the service sends from.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (resultCode == COMPLETE) {
            // The sender only puts the program id in the bundle when the program has a non-empty
            // CWIST id. Its absence is passed on as null rather than read as a value.
            String programCwistId = (resultData.containsKey(KEY_PROGRAM_CWIST_ID)) ? resultData
                    .getString(KEY_PROGRAM_CWIST_ID) : null;
            // Bundle.getLong returns 0 when the key is absent.
            long challengeCwistId = resultData.getLong(KEY_CHALLENGE_CWIST_ID);
            long lessonId = resultData.getLong(KEY_LESSON_ID);
            onComplete(programCwistId, challengeCwistId, lessonId);
        } else if (resultCode == ERROR) {
            onError(resultData.getString(KEY_ERROR));
        }
    }

    /**
     * @param programCwistId CWIST id of the attached program, or null when there is none.
     * @param challengeCwistId exact challenge CWIST id from server to use.
     * @param lessonId exact lesson id from the database.
     */
    public abstract void onComplete(String programCwistId, long challengeCwistId,
            long lessonId);

    /**
     * @param error exact error message.
     */
    public abstract void onError(String error);
}
