/*
 * Runs one of 23 short background jobs from a single coroutine-lambda class, with the job picked
 * by the id byte and its input held in receiver. The jobs are: a user delete call, a display-name
 * lookup, preference reads, a paged class download, a switch to the no-data guest mode, per-sensor
 * database inserts and deletes, a CSV export of sensor samples, some database clears and queries,
 * and an HTTP HEAD probe. invoke always calls create first, which builds a fresh instance with the
 * same id and receiver. It then calls invokeSuspend on that copy, where a switch on id runs the
 * matching body. The id and receiver are the only state the three methods share, so the id must
 * match the receiver's type or the casts in create and invokeSuspend throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.collections.ArraysKt;
import com.bravelio.sprk.account.AccountManager;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.account.model.Instructor;

/**
 * Declares arity two to fit Function2: a scope and a continuation come in, and each call runs the
 * body chosen by id.
 */
public final class BackgroundTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 21 have their own cases,
     * and any other value runs the Uri body under default.
     */
    public final byte id;
    /**
     * Input for the chosen job; its runtime type depends on id, for example an AppViewModel for id
     * 3 or a Uri for the default branch.
     */
    public final Object receiver;

    public BackgroundTask3(Object obj, Continuation continuation, byte b) {
        // The 2 passed up is the lambda's parameter count, matching the two Object parameters of
        // invoke.
        super(2, continuation);
        this.id = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte taskId = id;
        Unit unit = Unit.INSTANCE;
        TaskScope scope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (taskId) {
            case 0:
                // Ids 0, 1 and 2 pass the body's value back: the delete call's result, the display
                // name, or the stored flag.
                return ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
            case 2:
                return ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
            case 3:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    // For ids like this one the body's value is dropped and Unit is returned;
                    // these bodies return Unit themselves anyway.
                    return unit;
                }
            case 4:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                // Id 7 passes back whatever the state store's process call returns.
                return ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
            case 8:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                // Id 9 passes back either the Integer count of deleted rows or Unit if the delete
                // failed.
                return ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
            case 10:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                // Id 21 passes back the List produced by the program query.
                return ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
            // Covers id 22 and any other byte not listed above, all of which run the Uri body.
            default:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte taskId = id;
        Object target = receiver;
        switch (taskId) {
            case 0:
                return new BackgroundTask3((SprkApplication) target, continuation, (byte) 0);
            case 1:
                return new BackgroundTask3((AccountManager) target, continuation, (byte) 1);
            case 2:
                return new BackgroundTask3((Activity) target, continuation, (byte) 2);
            case 3:
                return new BackgroundTask3((AppViewModel) target, continuation, (byte) 3);
            case 4:
                return new BackgroundTask3((BaseActivity) target, continuation, (byte) 4);
            case 5:
                return new BackgroundTask3((ActivityHolder) target, continuation, (byte) 5);
            case 6:
                return new BackgroundTask3((AnimationDisplayDialog) target, continuation, (byte) 6);
            case 7:
                return new BackgroundTask3((ContinuationState) target, continuation, (byte) 7);
            case 8:
                return new BackgroundTask3((EditorsViewModel) target, continuation, (byte) 8);
            case 9:
                return new BackgroundTask3((SettingsRepository) target, continuation, (byte) 9);
            case 10:
                return new BackgroundTask3((Challenge) target, continuation, (byte) 10);
            case 11:
                return new BackgroundTask3((ActivitiesTabViews) target, continuation, (byte) 11);
            case 12:
                return new BackgroundTask3((ChallengeWriteRequest) target, continuation, (byte) 12);
            case 13:
                return new BackgroundTask3((VelocityEvent) target, continuation, (byte) 13);
            case 14:
                return new BackgroundTask3((AttitudeSensorReading) target, continuation, (byte) 14);
            case 15:
                return new BackgroundTask3((AccelerationSample) target, continuation, (byte) 15);
            case 16:
                return new BackgroundTask3((GyroscopeSensorReading) target, continuation, (byte) 16);
            case 17:
                return new BackgroundTask3((AmbientLightEvent) target, continuation, (byte) 17);
            case 18:
                return new BackgroundTask3((ColorSensorReading) target, continuation, (byte) 18);
            case 19:
                return new BackgroundTask3((String) target, continuation, (byte) 19);
            case 20:
                return new BackgroundTask3((SensorDataViewModel) target, continuation, (byte) 20);
            case 21:
                return new BackgroundTask3((TaggedAdapter) target, continuation, (byte) 21);
            default:
                return new BackgroundTask3((Uri) target, continuation, (byte) 22);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        byte taskId = id;
        // Stays null in the name lookup when no instructor profile exists.
        String screenName = null;
        // Fallback result for the flag reads when no SharedPreferences object is returned.
        boolean defaultValue = false;
        switch (taskId) {
            case 0:
                {
                    ResultKt.throwOnFailure($result);
                    HttpRequestHelper httpRequestHelper = HttpRequestHelper.INSTANCE;
                    SprkApplication application = (SprkApplication) receiver;
                    SprkApplication sprkApplication = SprkApplication.instance;
                    // Sends a delete to the base URL with "/api/v2/user/" appended and an empty
                    // parameter string, and returns the helper's result unchanged.
                    return httpRequestHelper.deleteWithParams(application, SprkApplication.getBaseUrl().concat("/api/v2/user/"), "");
                }
            case 1:
                {
                    ResultKt.throwOnFailure($result);
                    // A student profile with a non-null name wins. Otherwise the instructor's
                    // screen name is used, and the result is null when neither profile exists. For
                    // example, a student profile whose name is null falls through to the
                    // instructor lookup.
                    StudentProfile studentProfile = AccountManager.INSTANCE.getStudentProfileSync();
                    if (studentProfile != null) {
                        String name = studentProfile.getName();
                        if (name != null) {
                            return name;
                        }
                    }
                    Instructor instructor = AccountManager.INSTANCE.getInstructorProfileSync();
                    if (instructor != null) {
                        screenName = instructor.getScreenName();
                    }
                    return screenName;
                }
            case 2:
                {
                    ResultKt.throwOnFailure($result);
                    PrefsManager prefsManager = PrefsManager.INSTANCE;
                    SharedPreferences prefs = PrefsManager.getPreferences((Activity) receiver, false);
                    // Reads the restore-suppressed flag. It defaults to false both when the key is
                    // absent and when no preferences are available.
                    return prefs != null
                            ? prefs.getBoolean("key-restore-credential-restore-suppressed", false) : defaultValue;
                }
            case 3:
                {
                    Unit unit = Unit.INSTANCE;
                    // Loading flag observed by the view model's users; the body posts true first
                    // and false on every way out.
                    ObservableValue mutableLoading = ((AppViewModel) receiver).mutableLoading;
                    ResultKt.throwOnFailure($result);
                    Boolean loading;
                    fetchClasses: {
                        try {
                            // Posted before the connectivity check, so observers see loading start
                            // even when the device is offline.
                            mutableLoading.post(Boolean.TRUE);
                            SprkApplication application = SprkApplication.instance;
                            // Offline path: posts false and jumps past the loop. The post after
                            // the labelled block then posts loading, also false, a second time.
                            if (!ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                                loading = Boolean.FALSE;
                                mutableLoading.post(loading);
                                break fetchClasses;
                            }
                            // First page of the class list; later pages come from each response's
                            // next URL.
                            String nextUrl = SprkApplication.getBaseUrl().concat("/api/v1/classes/");
                            // Follows the paged class list until no next page is returned
                            do {
                                HttpRequestHelper httpRequestHelper = HttpRequestHelper.INSTANCE;
                                SprkApplication sprkApplication = SprkApplication.instance;
                                HttpResult response = httpRequestHelper.get(SprkApplication.getInstance(), nextUrl, null, null,
                                        new ClassPageType().getType(), null);
                                // On success the next URL is taken from the page and its results
                                // are added to the repository. On failure the error is logged and
                                // nextUrl is set to null to stop. The loop ends when nextUrl is
                                // null or empty, so three linked pages whose last has no next URL
                                // cost three requests.
                                if (response.isSuccessful()) {
                                    ClassPage page = (ClassPage) response.getData();
                                    nextUrl = page.getNextUrl();
                                    ProgramRepository.INSTANCE.addClasses(page.getResults());
                                } else {
                                    Timber.d("%s%s", "Error fetching classes: ", response.getErrorMessage());
                                    nextUrl = null;
                                }
                            } while (!TextUtils.isEmpty(nextUrl));
                        } catch (Throwable e) {
                            // Any exception from the requests or the repository still clears the
                            // loading flag before it propagates, so observers are not left with
                            // true.
                            mutableLoading.post(Boolean.FALSE);
                            throw e;
                        }
                        loading = Boolean.FALSE;
                    }
                    // Normal exit: loading is false on both the offline path and the completed
                    // loop.
                    mutableLoading.post(loading);
                    return unit;
                }
            case 4:
                {
                    ResultKt.throwOnFailure($result);
                    // Runs the steps for entering no-data mode in order: flush queued uploads,
                    // settle program sync states, clear local messages, then switch the stored
                    // user mode.
                    Context context = (BaseActivity) receiver;
                    AccountManager analytics = AccountManager.INSTANCE;
                    analytics.getClass();
                    // The upload task is built with the account manager, this activity's context,
                    // true and null. It runs while holding PrefsManager.lock, so it cannot
                    // interleave with other code holding that lock.
                    QueueProgramUploadTask task = new QueueProgramUploadTask(analytics, context, true, null);
                    synchronized (PrefsManager.lock) {
                        task.invoke();
                    }
                    ProgramRepository.INSTANCE.getClass();
                    ProgramStore programStore = ProgramStore.INSTANCE;
                    // Programs reported as uploading are reset to PENDING_UPLOAD and passed to
                    // sanitizeProgram.
                    List uploadingPrograms = ProgramStore.getUploadingPrograms();
                    for (SampleProgram sampleProgram : (List<SampleProgram>) uploadingPrograms) {
                        sampleProgram.setSyncState(SyncState.PENDING_UPLOAD);
                        ProgramRepository.sanitizeProgram(sampleProgram);
                    }
                    ProgramStore programStore2 = ProgramStore.INSTANCE;
                    // Programs pending deletion are each passed to uploadProgram.
                    List pendingDeletePrograms = ProgramStore.getPendingDeletePrograms();
                    for (SampleProgram sampleProgram : (List<SampleProgram>) pendingDeletePrograms) {
                        ProgramRepository.uploadProgram(sampleProgram);
                    }
                    InstructorDao instructorDao = ProgramStore.database.getInstructorDao();
                    instructorDao.getClass();
                    // Queried after the first loop has rewritten states, so any PENDING_UPLOAD
                    // state that loop stores can show up in this list.
                    List programs = instructorDao.findBySyncStates(
                            ArraysKt.asList(new String[]{SyncState.PENDING_UPLOAD.toString()}));
                    Iterator iterator = ((Iterable) programs).iterator();
                    while (iterator.hasNext()) {
                        Program program = (SampleProgram) iterator.next();
                        String programFileId = program.getProgramFileId();
                        long programFileBlockId;
                        Long parsedId;
                        // The file id is parsed as a long; null or unparseable text gives -1. Only
                        // values of 0 or more load a code block, so "42" loads block 42 while "-5"
                        // or "abc" leave the program file unchanged.
                        if (programFileId != null && (parsedId = NumberParser.parseLong(programFileId)) != null) {
                            programFileBlockId = parsedId;
                        } else {
                            programFileBlockId = -1L;
                        }
                        if (programFileBlockId >= 0L) {
                            ProgramStore programStore3 = ProgramStore.INSTANCE;
                            program.setProgramFile(ProgramStore.getCodeBlockById(programFileBlockId));
                        }
                    }
                    // Every program from the PENDING_UPLOAD query is then marked SYNCED and
                    // sanitized.
                    for (SampleProgram sampleProgram : (List<SampleProgram>) programs) {
                        sampleProgram.setSyncState(SyncState.SYNCED);
                        ProgramRepository.sanitizeProgram(sampleProgram);
                    }
                    int uploadingCount = uploadingPrograms.size();
                    int pendingDeleteCount = pendingDeletePrograms.size();
                    int pendingUploadCount = programs.size();
                    // Broadcasts the programs-updated intent only if any of the three lists was
                    // non-empty; counts of 0, 0 and 0 send nothing.
                    if (uploadingCount > 0 || pendingDeleteCount > 0 || pendingUploadCount > 0) {
                        ServiceHelper broadcastHelper = ServiceHelper.getInstance(SprkApplication.instance);
                        String action = ProgramRepository.INTENT_USER_PROGRAMS_UPDATED;
                        broadcastHelper.sendBroadcast(new Intent(action));
                    }
                    DatabaseProvider databaseProvider = AppDatabase.companion;
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // Deletes all local messages through the application database's message DAO,
                    // blocking until done, and logs the count it returns.
                    int deletedCount = ((Number) DbUtil.performBlocking(
                            databaseProvider.getDatabase(applicationContext).getMessageDao().database, false, true,
                            new DeleteAllAction((byte) 23)))
                            .intValue();
                    Timber.i(Strings.wrap(deletedCount, "NoUserDataLockoutHelper: cleared ", " local messages"));
                    PrefsManager prefsManager = PrefsManager.INSTANCE;
                    // The user mode is set to guest home before the no-data flag is written.
                    PrefsManager.setUserMode(context, HomeClassroomMode.GUEST_HOME);
                    SharedPreferences.Editor editor = PrefsManager.getEditor(context, true);
                    // With no editor the flag is simply not stored. commit writes it
                    // synchronously, so the flag is persisted before the job returns.
                    if (editor != null) {
                        editor.putBoolean("key-no-data-user-mode", true);
                        editor.commit();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ResultKt.throwOnFailure($result);
                    ObservableValue termsAccepted = ((ActivityHolder) receiver).termsAccepted;
                    PrefsManager prefsManager = PrefsManager.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    // Reads the app's named preferences file in private mode (0) and posts the
                    // terms-of-use flag, which defaults to false when missing.
                    SharedPreferences prefs = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", 0);
                    termsAccepted.post(prefs != null ? prefs.getBoolean("user-terms-of-use-key", false) : defaultValue);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ResultKt.throwOnFailure($result);
                    AnimationDisplayDialog animationDisplayDialog = (AnimationDisplayDialog) receiver;
                    ArrayList allCategories = animationDisplayDialog.allCategories;
                    DialogBinding binding = animationDisplayDialog.binding;
                    // Hides the progress bar; 8 is View.GONE. Every binding access is skipped when
                    // binding is null.
                    if (binding != null) {
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                    }
                    // Items added since the last batch are shown, capped at one page. For example,
                    // with 25 categories, loadedCount 10 and pageCount 10, newCount is 15, so 10
                    // items are inserted from position 10. With 15 categories, 5 items are
                    // inserted from position 10.
                    int newCount = allCategories.size() - animationDisplayDialog.loadedCount;
                    int pageCount = animationDisplayDialog.pageCount;
                    DialogBinding binding2 = animationDisplayDialog.binding;
                    // Fewer or equal new items than a page: announce all of them.
                    if (newCount <= pageCount) {
                        if (binding2 != null) {
                            RecyclerView.Adapter adapter = ((RecyclerView) binding2.recyclerView).getAdapter();
                            if (adapter != null) {
                                int start = animationDisplayDialog.loadedCount;
                                int count = allCategories.size() - animationDisplayDialog.loadedCount;
                                adapter.notifyItemRangeInserted(start, count);
                            }
                        }
                    } else if (binding2 != null) {
                        RecyclerView.Adapter adapter = ((RecyclerView) binding2.recyclerView).getAdapter();
                        if (adapter != null) {
                            int start = animationDisplayDialog.loadedCount;
                            int pageSize = animationDisplayDialog.pageCount;
                            adapter.notifyItemRangeInserted(start, pageSize);
                        }
                    }
                    DialogBinding binding3 = animationDisplayDialog.binding;
                    if (binding3 != null) {
                        ((NestedScrollView) binding3.scrollView).post(new UiTask(animationDisplayDialog, (byte) 1));
                    }
                    // Cleared last, after the adapter and scroll view have been told about the new
                    // items.
                    animationDisplayDialog.initialized = false;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ResultKt.throwOnFailure($result);
                    ContinuationState continuationState = (ContinuationState) receiver;
                    continuationState.getClass();
                    // The continuation state is handed to the account state store, and its result
                    // becomes this job's result.
                    return AccountManager.INSTANCE.getStateStore().process(continuationState);
                }
            case 8:
                ResultKt.throwOnFailure($result);
                ((EditorsViewModel) receiver).eventChannel.setValue(null);
                return Unit.INSTANCE;
            case 9:
                {
                    ResultKt.throwOnFailure($result);
                    Object result;
                    try {
                        // Clears every row through the fast-class DAO of the settings repository's
                        // database and returns the count as an Integer.
                        int deletedCount = ((Number) DbUtil.performBlocking(
                                ((AppDatabase) ((SettingsRepository) receiver).database).getFastClassDao().database,
                                false, true, new DeleteAllAction((byte) 2)))
                                .intValue();
                        result = new Integer(deletedCount);
                    } catch (Throwable t) {
                        Timber.e(t, CommonHelpers.concat("FastClassRepository.clearFastClassInfo Error: ", t.getMessage()));
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 10:
                {
                    ResultKt.throwOnFailure($result);
                    Challenge challenge = (Challenge) receiver;
                    // A null challenge is skipped; otherwise it is passed to sanitizeChallenge and
                    // the job returns Unit.
                    if (challenge != null) {
                        ProgramRepository.INSTANCE.getClass();
                        ProgramRepository.sanitizeChallenge(challenge);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ResultKt.throwOnFailure($result);
                    // Clears all messages through the AppDatabase held in the tab views' value
                    // field, then logs the count.
                    int deletedCount = ((Number) DbUtil.performBlocking(
                            ((AppDatabase) ((ActivitiesTabViews) receiver).value).getMessageDao().database, false, true,
                            new DeleteAllAction((byte) 23)))
                            .intValue();
                    Timber.i(TextUtil.withPrefix(deletedCount, "Deleted all messages: "));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    ChallengeWriteRequest writeRequest = (ChallengeWriteRequest) receiver;
                    // Inserts one location reading through the location cache's database. Failures
                    // are not rethrown: the job logs them and sends an analytics event whose
                    // "type" is "sensor db exception" and whose "message" names the request.
                    try {
                        LocationCache cache = SensorCaches.locationCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, writeRequest, (byte) 19));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing location data: " + writeRequest);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing location data: " + writeRequest;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    VelocityEvent velocityEvent = (VelocityEvent) receiver;
                    try {
                        VelocitySensorCache cache = SensorCaches.velocitySensorCache;
                        cache.getClass();
                        // Velocity readings use their own insert action rather than the shared
                        // sensor insert action. The error handling is the same as for the location
                        // write.
                        DbUtil.performBlocking(cache.database, false, true, new VelocityInsertAction(cache, velocityEvent, (byte) 21));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing velocitySensor data: " + velocityEvent);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing velocitySensor data: " + velocityEvent;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    AttitudeSensorReading attitudeReading = (AttitudeSensorReading) receiver;
                    try {
                        AttitudeSensorCache cache = SensorCaches.attitudeSensorCache;
                        cache.getClass();
                        // Attitude readings go to the attitude cache; an Exception is logged and
                        // tracked, and the job still returns Unit.
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, attitudeReading, (byte) 3));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing attitudeSensor data: " + attitudeReading);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing attitudeSensor data: " + attitudeReading;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    AccelerationSample accelerationSample = (AccelerationSample) receiver;
                    try {
                        AccelerationSensorCache cache = SensorCaches.accelerationSensorCache;
                        cache.getClass();
                        // Acceleration samples go to the acceleration cache with the same
                        // log-and-track handling.
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, accelerationSample, (byte) 0));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing accelerationSensor data: " + accelerationSample);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing accelerationSensor data: " + accelerationSample;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    GyroscopeSensorReading gyroscopeReading = (GyroscopeSensorReading) receiver;
                    try {
                        GyroscopeSensorCache cache = SensorCaches.gyroscopeSensorCache;
                        cache.getClass();
                        // Gyroscope readings go to the gyroscope cache with the same log-and-track
                        // handling.
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, gyroscopeReading, (byte) 13));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing gyroscopeSensor data: " + gyroscopeReading);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing gyroscopeSensor data: " + gyroscopeReading;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    AmbientLightEvent lightEvent = (AmbientLightEvent) receiver;
                    try {
                        AmbientLightSensorCache cache = SensorCaches.ambientLightSensorCache;
                        cache.getClass();
                        // Ambient light events go to the ambient light cache with the same
                        // log-and-track handling.
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, lightEvent, (byte) 2));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing ambientLightSensor data: " + lightEvent);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing ambientLightSensor data: " + lightEvent;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    ColorSensorReading colorReading = (ColorSensorReading) receiver;
                    try {
                        ColorSensorCache cache = SensorCaches.colorSensorCache;
                        cache.getClass();
                        // Color readings go to the color cache with the same log-and-track
                        // handling.
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, colorReading, (byte) 8));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing colorSensor data: " + colorReading);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing colorSensor data: " + colorReading;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    String name = (String) receiver;
                    // A null name fails here, before any delete runs.
                    name.getClass();
                    // Deletes the rows for this name from seven caches in a fixed order: color,
                    // acceleration, attitude, gyroscope, velocity, ambient light, location. There
                    // is no try block, so a failure stops the later deletes and propagates, and
                    // the returned counts are not kept.
                    ColorSensorCache colorCache = SensorCaches.colorSensorCache;
                    colorCache.getClass();
                    ((Number) DbUtil.performBlocking(colorCache.database, false, true, new SensorDeleteAction(name, (byte) 10))).intValue();
                    AccelerationSensorCache accelerationCache = SensorCaches.accelerationSensorCache;
                    accelerationCache.getClass();
                    ((Number) DbUtil.performBlocking(accelerationCache.database, false, true, new SensorDeleteAction(name, (byte) 1))).intValue();
                    AttitudeSensorCache attitudeCache = SensorCaches.attitudeSensorCache;
                    attitudeCache.getClass();
                    ((Number) DbUtil.performBlocking(attitudeCache.database, false, true, new SensorDeleteAction(name, (byte) 5))).intValue();
                    GyroscopeSensorCache gyroscopeCache = SensorCaches.gyroscopeSensorCache;
                    gyroscopeCache.getClass();
                    ((Number) DbUtil.performBlocking(gyroscopeCache.database, false, true, new SensorDeleteAction(name, (byte) 14))).intValue();
                    VelocitySensorCache velocityCache = SensorCaches.velocitySensorCache;
                    velocityCache.getClass();
                    ((Number) DbUtil.performBlocking(velocityCache.database, false, true, new VelocityDeleteAction(name, (byte) 6))).intValue();
                    AmbientLightSensorCache ambientLightCache = SensorCaches.ambientLightSensorCache;
                    ambientLightCache.getClass();
                    ((Number) DbUtil.performBlocking(ambientLightCache.database, false, true, new SensorDeleteAction(name, (byte) 3))).intValue();
                    LocationCache cache = SensorCaches.locationCache;
                    cache.getClass();
                    ((Number) DbUtil.performBlocking(cache.database, false, true, new SensorDeleteAction(name, (byte) 16))).intValue();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ResultKt.throwOnFailure($result);
                    AccountManager analytics = AccountManager.INSTANCE;
                    SensorDataViewModel viewModel = (SensorDataViewModel) receiver;
                    Context context = viewModel.context;
                    String userName;
                    // A logged-in instructor uses the screen name and a logged-in student uses the
                    // username. Anyone else, or a missing profile, gives null, which later becomes
                    // the "robot" file prefix.
                    if (analytics.isLoggedIn(context)) {
                        if (analytics.isInstructor()) {
                            Instructor instructor = AccountManager.INSTANCE.getInstructorProfileSync();
                            if (instructor != null) {
                                userName = instructor.getScreenName();
                            } else {
                                userName = null;
                            }
                        } else {
                            StudentProfile studentProfile = AccountManager.INSTANCE.getStudentProfileSync();
                            if (studentProfile != null) {
                                userName = studentProfile.getUsername();
                            } else {
                                userName = null;
                            }
                        }
                    } else {
                        userName = null;
                    }
                    viewModel.fileNamePrefix = userName;
                    ObservableValue exportResult = viewModel.exportResult;
                    ExportResult result;
                    // Guest mode posts a result with no URIs and both flags true, and writes no
                    // files.
                    if (GuestMode.isEnabled()) {
                        result = new ExportResult(null, true, true);
                    } else {
                        SensorType[] sensors = viewModel.sensors;
                        // A null sensor array posts a failure result. An empty array skips the
                        // loop and posts success with an empty URI list.
                        if (sensors != null) {
                            ArrayList uris = new ArrayList<>();
                            int length = sensors.length;
                            for (int i = 0; i < length; i++) {
                                String prefix = viewModel.fileNamePrefix;
                                Date date = new Date();
                                SensorDataStore dataStore = viewModel.dataStore;
                                ArrayList samples;
                                // The file date is the first sample's timestamp when samples
                                // exist; otherwise it is the current time.
                                if (dataStore != null) {
                                    samples = dataStore.getSamples(sensors[i]);
                                } else {
                                    samples = null;
                                }
                                if (samples != null && !samples.isEmpty()) {
                                    long timestamp = ((SensorSample) samples.get(0)).getTimestamp();
                                    date = new Date(timestamp);
                                }
                                String formattedDate = DateFormats.format(date);
                                if (prefix == null) {
                                    prefix = "robot";
                                }
                                // Builds prefix-date-name.csv, for example robot-<formatted
                                // date>-<sensor display name>.csv when no user name was found.
                                String fileName = TextUtil.join(prefix, "-", formattedDate, "-", sensors[i].getDisplayName(context, true))
                                        .append(".csv").toString();
                                File externalFilesDir = context.getExternalFilesDir(null);
                                File file = new File(externalFilesDir, fileName);
                                ValuePair writeResult;
                                writeFile: {
                                    try {
                                        // Any earlier file with this name is deleted first. If
                                        // createNewFile still returns false, the write counts as
                                        // failed.
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        if (!file.createNewFile()) {
                                            Boolean written = Boolean.FALSE;
                                            writeResult = new ValuePair(written, null);
                                            break writeFile;
                                        }
                                        try (FileOutputStream stream = new FileOutputStream(file);
                                             OutputStreamWriter writer = new OutputStreamWriter(stream)) {
                                            // The file body is the text returned by toCsv for this
                                            // sensor; the try-with-resources block also closes the
                                            // writer and stream if writing throws.
                                            writer.append(viewModel.toCsv(sensors[i]));
                                            writer.close();
                                            stream.flush();
                                            stream.close();
                                        }
                                    } catch (IOException ioException) {
                                        Boolean written = Boolean.FALSE;
                                        writeResult = new ValuePair(written, null);
                                        break writeFile;
                                    }
                                    Boolean written = Boolean.TRUE;
                                    // Reached only after a successful write; the Uri from
                                    // FileProvider is paired with true.
                                    Uri uri = FileProvider.c(context, file);
                                    writeResult = new ValuePair(written, uri);
                                }
                                // The first failed file ends the whole export with a failure
                                // result. Files already written stay on disk, but their URIs are
                                // not delivered.
                                if (!(Boolean) writeResult.first) {
                                    result = new ExportResult(null, false, false);
                                    exportResult.post(result);
                                    return Unit.INSTANCE;
                                }
                                Uri uri = (Uri) writeResult.second;
                                // A null Uri is skipped, so the list can hold fewer entries than
                                // there are sensors.
                                if (uri != null) {
                                    uris.add(uri);
                                }
                            }
                            // Success result carrying the URIs collected from every sensor.
                            result = new ExportResult(uris, true, false);
                        } else {
                            result = new ExportResult(null, false, false);
                        }
                    }
                    exportResult.post(result);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ResultKt.throwOnFailure($result);
                    InstructorDaoImpl instructorDao = (InstructorDaoImpl) (InstructorDao) ((TaggedAdapter) receiver).value;
                    // Runs the program query action on the instructor DAO's database and returns
                    // the List it yields.
                    return (List) DbUtil.performBlocking(instructorDao.database, false, true,
                            new ProgramQueryAction(instructorDao, (byte) 2));
                }
            default:
                {
                    ResultKt.throwOnFailure($result);
                    Uri uri = (Uri) receiver;
                    String path;
                    String scheme;
                    String host;
                    if (uri != null) {
                        scheme = uri.getScheme();
                        host = uri.getHost();
                        path = uri.getPath();
                    } else {
                        path = null;
                        scheme = null;
                        host = null;
                    }
                    // Rebuilds the address from scheme, host and path only, so any query string or
                    // fragment in the Uri is left out.
                    String url = scheme + "://" + host + path;
                    HttpRequestHelper httpRequestHelper = HttpRequestHelper.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    SprkApplication sprkApplication = SprkApplication.getInstance();
                    httpRequestHelper.getClass();
                    // Without a data connection no request is made and an ErrorResponse with code
                    // 111 is built instead.
                    if (!ContextUtils.isDataAvailable(sprkApplication)) {
                        new ErrorResponse(111);
                    } else {
                        ServiceHelper requestBuilder = new ServiceHelper((byte) 10);
                        requestBuilder.url(url);
                        // Sends a HEAD request so that only headers are fetched, not a body.
                        requestBuilder.method("HEAD", null);
                        ActivitiesTabViews request = requestBuilder.build();
                        try {
                            HttpClient client = httpRequestHelper.getHttpClient(sprkApplication);
                            // Executes the call synchronously and reads the URL string of the
                            // request carried by the response.
                            String finalUrl = ((RequestUrl) new HttpCall(client, request).execute().request.url).value;
                        } catch (SocketTimeoutException e) {
                            new ErrorResponse(999);
                        } catch (IOException e) {
                            new ErrorResponse(111);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
