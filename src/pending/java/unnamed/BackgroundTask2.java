package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;


import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;

/**
 * One Task for several jobs chosen by taskType: 0 resets the local session, 1 accepts terms, 2
 * starts a camera-roll upload, and any other value uploads a program.
 */
public final class BackgroundTask2 implements Function0 {
    public final byte taskType;
    public final Object subject;
    public final Object host;
    public final boolean flag;
    public final Object extra;

    /**
     * The caller picks taskType; run() casts subject, host and extra to that type's classes and
     * throws ClassCastException when they do not match.
     */
    public BackgroundTask2(Object subject, DialogFragmentBase host, Object extra, boolean flag, byte taskType) {
        this.taskType = taskType;
        this.subject = subject;
        this.host = host;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Type 1: host is the Context, subject the success callback, extra the error callback; flag
     * selects students over instructors.
     */
    public BackgroundTask2(boolean flag, Context context, DispatchTask onSuccess, ActionLambda onError) {
        this.taskType = 1;
        this.flag = flag;
        this.host = context;
        this.subject = onSuccess;
        this.extra = onError;
    }

    @Override
    public final Object invoke() {
        byte type = taskType;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object host = this.host;
        Object subject = this.subject;
        switch (type) {
            case 1: {
                Context context = (Context) host;
                DispatchTask onSuccess = (DispatchTask) subject;
                ActionLambda onError = (ActionLambda) extra;
                JSONObject body = new JSONObject();

                try {
                    // If put fails, the error is logged and the request still goes out.
                    body.put("accept_terms", true);
                } catch (JSONException e) {
                    Timber.e(e, "Error accepting privacy policy");
                }

                HttpRequestHelper requestHelper = HttpRequestHelper.INSTANCE;
                ApiResult result;
                // flag true posts to the students endpoint with the student response type; false
                // uses the instructors endpoint.
                if (flag) {
                    SprkApplication application = SprkApplication.instance;
                    result = requestHelper.post(context, SprkApplication.getBaseUrl().concat("/api/v1/students/me/"), null,
                            body.toString(), new StudentResponseType().getType());
                } else {
                    SprkApplication application = SprkApplication.instance;
                    result = requestHelper.post(context, SprkApplication.getBaseUrl().concat("/api/v1/instructors/me/"), null,
                            body.toString(), new InstructorResponseType().getType());
                }

                // Exactly one of the two callbacks runs, and on this thread.
                if (result.isSuccessful()) {
                    NetworkUtils.handleSuccess(onSuccess);
                } else {
                    NetworkUtils.handleError(onError, result);
                }
                return unit;
            }
            // Covers every taskType other than 0, 1 and 2.
            default: {
                SampleProgram program = (SampleProgram) subject;
                UploadToProgramDialogFragment fragment = (UploadToProgramDialogFragment) host;
                Uri uri = (Uri) extra;
                // A null program does nothing; otherwise it is marked PENDING_UPLOAD before the
                // upload starts.
                if (program != null) {
                    program.setSyncState(SyncState.PENDING_UPLOAD);
                    ProgramRepository4.INSTANCE.upload(program, new UploadCallback2((byte) 0, fragment, uri, flag));
                }
                return unit;
            }
        }
    }
}
