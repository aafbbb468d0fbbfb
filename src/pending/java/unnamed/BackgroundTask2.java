package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlinx.coroutines.Dispatchers;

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

    /**
     * Type 0: extra is the Long to store and may be null, which clears the stored value instead.
     */
    public BackgroundTask2(AccountManager analytics, Context context, final boolean flag, final Long value) {
        this.taskType = 0;
        this.subject = analytics;
        this.host = context;
        this.flag = flag;
        this.extra = value;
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
            case 0: {
                AccountManager analytics = (AccountManager) subject;
                Context context = (Context) host;
                Long value = (Long) extra;
                CoroutineRunner runner = new CoroutineRunner(analytics, context, null, (byte) 0);
                // Blocks this thread until the runner finishes on the IO dispatcher; a false
                // result marks credential restore as suppressed.
                boolean restored = (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), runner);
                if (context instanceof ProgressController) {
                    ((ProgressController) context).hideProgress();
                }

                SessionPreferences preferences = SessionPreferences.INSTANCE;
                SessionPreferences.reset(context);
                if (value == null) {
                    SessionPreferences.clearValue(context);
                } else {
                    SessionPreferences.storeValue(context, value);
                }
                boolean restoreSuppressed = !restored;
                // Any editor may be null, and its writes are then skipped; commit writes
                // synchronously.
                SharedPreferences.Editor editor = SessionPreferences.editor(context, false);
                if (editor != null) {
                    editor.putBoolean("key-restore-credential-restore-suppressed", restoreSuppressed);
                    editor.commit();
                }
                SharedPreferences.Editor secureEditor = SessionPreferences.editor(context, true);
                if (secureEditor != null) {
                    secureEditor.remove("key-class-code");
                    secureEditor.commit();
                }
                SprkApplication application = SprkApplication.instance;
                SharedPreferences.Editor appEditor = SessionPreferences.editor(SprkApplication.getInstance(), false);
                if (appEditor != null) {
                    // Zeroing these timestamps leaves no previous server update recorded for the
                    // repositories and view models.
                    appEditor.putLong("com.bravelio.sprk.repositories.home.HomeRepository-last-server-update", 0L);
                    appEditor.putLong("com.bravelio.sprk.repositories.program.MyProgramRepository-last-server-update",
                            0L);
                    appEditor.putLong("com.bravelio.sprk.ui.classcode.programs.StudentsProgramsViewModel-last-server-update",
                            0L);
                    appEditor.putLong("com.bravelio.sprk.ui.classcode.programs.TeachersProgramsViewModel-last-server-update",
                            0L);
                    appEditor.commit();
                }
                analytics.reset();
                // Server deletes of marked programs run only when signed in and online, and before
                // the program cache is cleared below, while the marks can still be read.
                if (AccountManager.INSTANCE.isSignedInSync(context) && ContextUtils.isDataAvailable(context)) {
                    ProgramCache cache = ProgramCache.INSTANCE;
                    Iterator iterator = ProgramCache.getPrograms().iterator();
                    while (iterator.hasNext()) {
                        // Every cached entry is cast to SampleProgram; any other type throws.
                        Program program = (SampleProgram) iterator.next();
                        if (program.isMarkedForDeletion()) {
                            HttpRequestHelper.INSTANCE.delete(context,
                                    SprkApplication.serverUrl + "/api/v1/programs/" + program.getRemoteId() + "/", null);
                        }
                    }
                }
                ProgramRepository4 repository = ProgramRepository4.INSTANCE;
                // Sync stops before the tables and caches below are cleared.
                repository.stopSync();
                SprkAppDatabase database = ProgramCache.database;
                ((Number) CoroutineFactory.runQuery(database.cacheDao().database, false, true,
                        new TableClearQuery((byte) 15))).intValue();
                ((Number) CoroutineFactory.runQuery(database.cacheDao().database, false, true,
                        new TableClearQuery((byte) 16))).intValue();
                repository.clearPending();
                repository.reset(flag, false);
                ProgramCache programCache = ProgramCache.INSTANCE;
                ProgramCache.clear();
                LocalCache.INSTANCE.clear();
                ((Number) CoroutineFactory.runQuery(((MediaDaoImpl) database.mediaDao()).database, false, true,
                        new TableQuery((byte) 13))).intValue();
                ((Number) CoroutineFactory.runQuery(((MediaDaoImpl) database.mediaDao()).database, false, true,
                        new TableQuery((byte) 14))).intValue();
                repository.clearUploads();
                SessionCaches.profile.clear();
                SessionCaches.home.clear();
                SessionCaches.programs.clear();
                SessionCaches.challenges.clear();
                SessionCaches.media.reset();
                ThumbnailCache.entries.clear();
                repository.clearListeners();
                // The broadcasts go out only after every cache and table has been cleared, so
                // receivers see the reset state.
                Intent intent = new Intent("com.bravelio.sprk.INTENT_PROFILE_REFRESHED");
                LocalBroadcastManager.getInstance(context).send(intent);
                Intent challengesIntent = new Intent(ProgramRepository4.INTENT_CHALLENGES_UPDATED);
                LocalBroadcastManager.getInstance(context).send(challengesIntent);
                return unit;
            }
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
            case 2: {
                Uri uri = (Uri) subject;
                CameraRollPreviewDialogFragment fragment = (CameraRollPreviewDialogFragment) host;
                SampleProgram program = (SampleProgram) extra;
                CoroutineCallback listener = new CoroutineCallback(fragment, program, flag, (byte) 0);
                // Only launches the work, which continues in the fragment's scopes after run()
                // returns.
                BuildersKt.launch(uri, fragment.getSourceScope(), fragment.getUiScope(), listener);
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
