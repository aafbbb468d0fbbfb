/*
 * Runs one of six deferred actions, chosen by the kind byte, and casts the four Object slots to
 * the types that action expects. The actions are: log a failed model load, open a naming dialog
 * for a copy of a program, start a sound picker, fetch a program and post the result to the main
 * thread, show a lesson step, or promote a work item to a foreground service and send it a
 * notification. Each kind must be paired with arguments of the matching types, or runTask throws
 * ClassCastException. Any kind outside 0 to 4 takes the foreground-service path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Task {
    /**
     * Values 0 to 4 have their own cases in runTask, and every other value runs the
     * foreground-service branch.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The caller supplies the kind and fills the slots in the order runTask casts them for that
     * kind.
     */
    public DeferredTask(Object p0, Object p1, Object p2, Object p3, byte k) {
        this.kind = k;
        this.arg0 = p0;
        this.arg2 = p2;
        this.arg1 = p1;
        this.arg3 = p3;
    }

    /**
     * Fixes kind 4 and puts the step in arg2 and the string in arg1, which is the order case 4
     * reads them in.
     */
    public DeferredTask(LessonStepsFragment p0, Step p1, String p2, TaggedHolder p3) {
        this.kind = 4;
        this.arg0 = p0;
        this.arg2 = p1;
        this.arg1 = p2;
        this.arg3 = p3;
    }

    @Override
    public Object runTask() {
        switch (this.kind) {
            case 0:
                ModelLoader loader = (ModelLoader) this.arg0;
                String str = (String) this.arg1;
                dd1 loadTimes = (dd1) this.arg2;
                Throwable th = (Throwable) this.arg3;
                // If the throwable has no message, a fixed fallback text is logged instead. The
                // timestamp is read from the loader's clock when the entry is logged.
                loader.analyticsLogger.logModelLoad(kotlin.collections.EmptyList.INSTANCE, str, loadTimes.startTime, loadTimes.endTime, Boolean.FALSE, th.getMessage() == null ? "Unable to load Sensor ML models" : th.getMessage(), loader.clock.now());
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.arg0;
                Program lessonProgram = (SampleProgram) this.arg1;
                androidx.fragment.app.e activity = (androidx.fragment.app.e) this.arg2;
                LessonDetailsDialogFragment newInstanceSampleProgram = (LessonDetailsDialogFragment) this.arg3;
                String title = lessonProgram.getTitle2();
                int length = title.length() - 1;
                int i = 0;
                boolean z = false;
                // Trims characters up to and including the space from both ends of the title.
                while (i <= length) {
                    // The front index is checked until the first non-space character is found, and
                    // after that the back index. For "  Car " this ends with i at 2 and length at
                    // 4, the first and last kept indices. An empty or all-space title leaves i one
                    // past length, so nothing is kept.
                    int i3 = z ? length : i;
                    boolean z2 = Intrinsics.compare(title.charAt(i3), 32) <= 0;
                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length--;
                    }
                }
                // The trimmed title fills the copy_of_program string, and the result pre-fills the
                // naming dialog. The dialog's callback receives the context, the program, the
                // activity and the dialog fragment.
                String string = context.getString(R.string.copy_of_program, CommonHelpers.substring(length, 1, i, title));
                ComponentB.showTextInputDialog(context, activity, context.getString(R.string.name_your_program), string, new LockoutCallback(context, lessonProgram, activity, newInstanceSampleProgram, (byte) 0), null, null, null, null, null, null, 65504);
                return Unit.INSTANCE;
            case 2:
                AnimationSoundPicker.start((StringHolder) this.arg0, (SprkApplication) this.arg1, (Handler) this.arg2, (Callback) this.arg3);
                return Unit.INSTANCE;
            case 3:
                ProgramFetcher fetcher = (ProgramFetcher) this.arg0;
                Context context2 = (Context) this.arg1;
                Long l = (Long) this.arg2;
                ProgramRepository4.ResultCallback callback = (ProgramRepository4.ResultCallback) this.arg3;
                ApiResult apiResult = fetcher.fetchProgram(context2, l);
                // The callback runs on the main looper. It receives the data only when the result
                // is non-null and successful, and null otherwise.
                new Handler(Looper.getMainLooper()).post(new MainThreadResult(callback, apiResult != null && apiResult.isSuccessful() ? apiResult.getData() : null, (byte) 3));
                return null;
            case 4:
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) this.arg0;
                lessonStepsFragment.showStep((Step) this.arg2, (String) this.arg1, false, false, (TaggedHolder) this.arg3);
                return Unit.INSTANCE;
            default:
                WorkForegroundUpdater updater = (WorkForegroundUpdater) this.arg0;
                UUID uuid = (UUID) this.arg1;
                ForegroundDetails foregroundDetails = (ForegroundDetails) this.arg2;
                Context context3 = (Context) this.arg3;
                String workId = uuid.toString();
                WorkSpecRecord workSpec = updater.workSpecDao.getWorkSpec(workId);
                // A missing or finished work spec means the work has already completed, so the
                // request is rejected by throwing IllegalStateException.
                if (workSpec == null || workSpec.state.isFinished()) {
                    Intrinsics.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    SensorListenerHub processor = updater.processor;
                    // Under the processor lock, the worker is removed from pendingWorkers and put
                    // into foregroundWorkers, so it can be promoted at most once. A null removal
                    // means it was not pending, and no service is started here.
                    synchronized (processor.lock) {
                        WorkManagerLogger.getInstance();
                        SensorMlSyncer syncer = (SensorMlSyncer) processor.pendingWorkers.remove(workId);
                        if (syncer != null) {
                            // A single wake lock is kept on the processor; it is created and
                            // acquired only when none is held yet.
                            if (processor.wakeLock == null) {
                                PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(processor.appContext);
                                processor.wakeLock = wakeLock;
                                wakeLock.acquire();
                            }
                            processor.foregroundWorkers.put(workId, syncer);
                            processor.appContext.startForegroundService(ForegroundDispatcher.createStartForegroundIntent(processor.appContext, FragmentUtils.generationalId(syncer.workSpec), foregroundDetails));
                        }
                    }
                    // The notify intent is sent whether or not the worker was promoted above. It
                    // carries the notification details and the spec's id and generation.
                    SensorReading generationalId = FragmentUtils.generationalId(workSpec);
                    String tag = ForegroundDispatcher.TAG;
                    Intent intent = new Intent(context3, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundDetails.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundDetails.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundDetails.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context3.startService(intent);
                }
                return null;
        }
    }
}
