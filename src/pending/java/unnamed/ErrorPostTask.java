/*
 * Packs many small deferred actions into one Runnable. The constructor stores a byte tag and two
 * untyped payloads, and run() switches on the tag, casts the payloads to the types that branch
 * expects and performs one action. A tag paired with payloads of other types makes run() throw
 * ClassCastException. The actions include completing futures and continuations, updating editor
 * and drive views, running editor scripts in a web interface, sending sensor data and animation
 * events into a V8 runtime, publishing player playback-info updates and notifying sensor
 * listeners. Tags 0 to 28 each have a case, and every other value goes to the sensor-listener
 * branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptException;
import com.eclipsesource.v8.V8Value;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.RevealLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.NumberUtils;
import com.bravelio.sprk.account.AccountManager;
import androidx.fragment.app.FragmentActivity;

public final class ErrorPostTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final byte $t$0;
    /**
     * First payload, usually the object acted upon. Its real type depends on $t$0 and is checked
     * only by the cast in run().
     */
    public final Object f$0;
    /**
     * Second payload, usually the data handed to the first. What null does differs by branch: for
     * tag 26, a null holder keeps the current one.
     */
    public final Object f$1;

    /**
     * Generic constructor. The caller must pair the tag with payloads of the types that branch
     * casts to.
     */
    public ErrorPostTask(Object obj, Object obj2, byte b) {
        this.$t$0 = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixes the tag at 5, the branch that removes entry from arrayList and reapplies that entry's
     * visibility.
     */
    public ErrorPostTask(ArrayList arrayList, ViewEntry entry, ViewRef ref) {
        this.$t$0 = (byte) 5;
        this.f$0 = arrayList;
        this.f$1 = entry;
    }

    @Override
    public final void run() {
        // Loop index shared by tags 12 and 16. It starts at zero on each run.
        int n = 0;
        switch ($t$0) {
            // Tag 0 hands the result in f$1 to the listener in f$0.
            case 0:
                ((ResponseListener) f$0).onResult((TaskResult) f$1);
                return;
            case 1:
                NamedThreadFactory3 namedThreadFactory3 = (NamedThreadFactory3) f$0;
                // Priority and, if set, the StrictMode policy are applied to the current thread
                // before the wrapped Runnable runs, so its work runs under them.
                android.os.Process.setThreadPriority(namedThreadFactory3.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory3.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) f$1).run();
                return;
            case 2:
                HostView hostView = (HostView) ((ViewCallbackAdapter) f$0).target;
                HandlerHolder holder = hostView.holder;
                // The event runnable is posted only when the holder has a handler. With none, the
                // event is dropped without error.
                Handler handler = holder.handler;
                if (handler != null) {
                    handler.post(new AnalyticsEventRunnable(holder, (ResourceProvider) f$1, (byte) 1));
                    return;
                }
                return;
            case 3:
                PendingLoad2 pendingLoad2 = (PendingLoad2) f$0;
                androidx.media3.common.b bVar = (androidx.media3.common.b) f$1;
                LoaderManager loaderManager = pendingLoad2.loader;
                // The load starts only while the loader's activeCount is non-zero and this load
                // was not cancelled. Otherwise it is skipped and never added to pendingLoads.
                if (loaderManager.activeCount != 0 && !pendingLoad2.cancelled) {
                    Looper looper = loaderManager.looper;
                    // Throws NullPointerException here if the loader has no looper, before acquire
                    // is reached.
                    looper.getClass();
                    pendingLoad2.handle = loaderManager.acquire(looper, pendingLoad2.index, bVar, false);
                    // The handle is stored before the load is added, so a load added here to
                    // pendingLoads already carries its handle.
                    loaderManager.pendingLoads.add(pendingLoad2);
                    return;
                }
                return;
            case 4:
                UriLoader uriLoader = (UriLoader) f$0;
                Uri uri = (Uri) f$1;
                // The flag is cleared before load(uri), so any check of it during that call sees
                // false.
                uriLoader.loading = false;
                uriLoader.load(uri);
                return;
            case 5:
                ArrayList arrayList = (ArrayList) f$0;
                ViewEntry entry = (ViewEntry) f$1;
                // The contains check guards a repeat run. Once the entry has been removed, running
                // the task again changes nothing.
                if (arrayList.contains(entry)) {
                    arrayList.remove(entry);
                    View view = entry.holder.itemView;
                    int i = entry.position;
                    view.getClass();
                    // Reapplies the visibility value stored in entry.position to the entry's item
                    // view.
                    ViewsAndCloseables.applyVisibility(view, i);
                    return;
                }
                return;
            case 6:
                Callable callable = (Callable) f$0;
                ScheduledTaskFuture scheduledTaskFuture = (ScheduledTaskFuture) ((ContentHolder) f$1).future;
                try {
                    // The callable runs on whatever thread runs this task. Its value completes the
                    // future, and any Exception completes it exceptionally instead, while an Error
                    // propagates out of run().
                    scheduledTaskFuture.set(callable.call());
                    return;
                } catch (Exception e) {
                    scheduledTaskFuture.setException(e);
                    return;
                }
            case 7:
                DriveFragment driveFragment = (DriveFragment) f$0;
                FragmentActivity hostActivity = (FragmentActivity) f$1;
                // Work happens only when N0() returns true, the host activity is not finishing and
                // rootLayout is set. Otherwise the task returns without effect.
                if (driveFragment.N0() && !hostActivity.isFinishing() && driveFragment.rootLayout != null) {
                    // Calibration is toggled only in aim-only mode, and only when RobotManager is
                    // initialized.
                    if (driveFragment.isAimOnly()) {
                        RobotManager robotManager = RobotManager.instance;
                        if (RobotManager.isInitialized()) {
                            driveFragment.toggleCalibration();
                        }
                    }
                    RobotPickerBinding robotPickerBinding = driveFragment.driveBinding;
                    // A driveBinding that was never set throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (robotPickerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driveBinding");
                        throw null;
                    }
                    // Calling invalidate and then requestLayout asks for both a redraw and a new
                    // layout pass of the drive root view.
                    robotPickerBinding.rootView.invalidate();
                    RobotPickerBinding robotPickerBinding2 = driveFragment.driveBinding;
                    if (robotPickerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driveBinding");
                        throw null;
                    }
                    robotPickerBinding2.rootView.requestLayout();
                    View view2 = driveFragment.keyboardJoyStickToggleLayout;
                    if (view2 != null) {
                        // The timer task is posted to the toggle layout's queue, so it runs after
                        // the current layout work rather than inside it.
                        view2.post(new RobotTimerTask((byte) 2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("keyboardJoyStickToggleLayout");
                        throw null;
                    }
                } else {
                    return;
                }
            case 8:
                EditorCameraFragment editorCameraFragment = (EditorCameraFragment) f$0;
                byte[] bArr = (byte[]) f$1;
                SparseIntArray sparseIntArray = EditorCameraFragment.orientationsSensor90;
                // Builds a Glide request for this fragment from the captured bytes. If lastImage
                // was never bound, the request is not applied and
                // UninitializedPropertyAccessException is thrown.
                GlideRequest request = (GlideRequest) com.bumptech.glide.a.e(editorCameraFragment).d(Drawable.class).C(bArr).b();
                ImageView imageView = editorCameraFragment.lastImage;
                if (imageView != null) {
                    request.A(imageView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lastImage");
                    throw null;
                }
            case 9:
                PendingUpload pendingUpload = (PendingUpload) f$0;
                byte[] bArr2 = (byte[]) f$1;
                ((Uploader) pendingUpload.uploader).upload((String) pendingUpload.name, bArr2);
                return;
            case 10:
                EditorFragment editorFragment = (EditorFragment) f$0;
                String str = (String) f$1;
                Set set = EditorFragment.KEYS;
                // Shows an error dialog with str as its body and a single okay button. The shown
                // dialog is stored in editorFragment.dialog.
                DialogBuilder dialogBuilder = new DialogBuilder(editorFragment.p1());
                dialogBuilder.setTitleResource(R.string.error);
                dialogBuilder.body = str;
                dialogBuilder.setPositiveResource(R.string.okay);
                dialogBuilder.pendingLayers = new EditorTask(editorFragment, (byte) 3);
                dialogBuilder.onDismiss = new DialogDismissListener2(editorFragment, (byte) 0);
                editorFragment.dialog = dialogBuilder.show(editorFragment.F0());
                return;
            case 11:
                EditorFragment editorFragment2 = (EditorFragment) f$0;
                LinearLayout linearLayout = (LinearLayout) f$1;
                Set set2 = EditorFragment.KEYS;
                Integer width = null;
                // When C0() returns null, the width stays null and setButtonPanelWidth receives
                // null. Otherwise it is the panel width plus 72 dp: for example, a 300 px panel
                // with 72 dp converting to 144 px gives 444.
                if (editorFragment2.C0() != null) {
                    int margin = NumberUtils.dpToPx(editorFragment2.p1(), 72);
                    width = linearLayout.getWidth() + margin;
                }
                editorFragment2.setButtonPanelWidth(width);
                return;
            case 12:
                String[] strArr = (String[]) f$0;
                EditorFragment editorFragment3 = (EditorFragment) f$1;
                Set set3 = EditorFragment.KEYS;
                // A null label array changes nothing.
                if (strArr != null) {
                    // With no labels, the whole button layout is hidden (8 is View.GONE). If a
                    // reveal layout exists, its bottom padding is then set from that layout.
                    if (strArr.length == 0) {
                        View view3 = editorFragment3.softwareButtonLayout;
                        if (view3 != null) {
                            view3.setVisibility(8);
                            RevealLayout revealLayout = editorFragment3.revealLayout;
                            if (revealLayout != null) {
                                LinearLayout linearLayout2 = editorFragment3.softwareButtonLayout;
                                if (linearLayout2 != null) {
                                    revealLayout.setPaddingBottom(linearLayout2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("softwareButtonLayout");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("softwareButtonLayout");
                            throw null;
                        }
                    } else if (strArr.length != 0) {
                        // With labels present, all three slots are hidden first and the container
                        // is shown (0 is View.VISIBLE), so slots from an earlier call do not stay
                        // visible.
                        LinearLayout linearLayout3 = editorFragment3.lnSoftwareButton1;
                        if (linearLayout3 != null) {
                            linearLayout3.setVisibility(8);
                            LinearLayout linearLayout4 = editorFragment3.lnSoftwareButton2;
                            if (linearLayout4 != null) {
                                linearLayout4.setVisibility(8);
                                LinearLayout linearLayout5 = editorFragment3.lnSoftwareButton3;
                                if (linearLayout5 != null) {
                                    linearLayout5.setVisibility(8);
                                    View view4 = editorFragment3.softwareButtonLayout;
                                    if (view4 != null) {
                                        view4.setVisibility(0);
                                        int i2 = 0;
                                        // n and i2 move in step, and label k goes to slot k+1.
                                        // Only the first three labels are used: for example, ["A",
                                        // "B"] fills slots 1 and 2 and slot 3 stays hidden.
                                        while (n < strArr.length) {
                                            String str2 = strArr[n];
                                            int n2 = i2 + 1;
                                            if (i2 == 0) {
                                                Button button = editorFragment3.softwareButton1;
                                                if (button != null) {
                                                    LinearLayout linearLayout6 = editorFragment3.lnSoftwareButton1;
                                                    if (linearLayout6 != null) {
                                                        EditorFragment.bindSoftwareButton(button, str2, linearLayout6);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton1");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("softwareButton1");
                                                    throw null;
                                                }
                                            } else if (i2 != 1) {
                                                if (i2 == 2) {
                                                    Button button2 = editorFragment3.softwareButton3;
                                                    if (button2 != null) {
                                                        LinearLayout linearLayout7 = editorFragment3.lnSoftwareButton3;
                                                        if (linearLayout7 != null) {
                                                            EditorFragment.bindSoftwareButton(button2, str2, linearLayout7);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton3");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("softwareButton3");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Button button3 = editorFragment3.softwareButton2;
                                                if (button3 != null) {
                                                    LinearLayout linearLayout8 = editorFragment3.lnSoftwareButton2;
                                                    if (linearLayout8 != null) {
                                                        EditorFragment.bindSoftwareButton(button3, str2, linearLayout8);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton2");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("softwareButton2");
                                                    throw null;
                                                }
                                            }
                                            n++;
                                            i2 = n2;
                                        }
                                        // If no slot ended up VISIBLE after binding, the container
                                        // is hidden again.
                                        LinearLayout linearLayout9 = editorFragment3.lnSoftwareButton1;
                                        if (linearLayout9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton1");
                                            throw null;
                                        } else if (linearLayout9.getVisibility() != 0) {
                                            LinearLayout linearLayout10 = editorFragment3.lnSoftwareButton2;
                                            if (linearLayout10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton2");
                                                throw null;
                                            } else if (linearLayout10.getVisibility() != 0) {
                                                LinearLayout linearLayout11 = editorFragment3.lnSoftwareButton3;
                                                if (linearLayout11 != null) {
                                                    if (linearLayout11.getVisibility() != 0) {
                                                        LinearLayout linearLayout12 = editorFragment3.softwareButtonLayout;
                                                        if (linearLayout12 != null) {
                                                            linearLayout12.setVisibility(8);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("softwareButtonLayout");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton3");
                                                    throw null;
                                                }
                                            }
                                        }
                                        View view5 = editorFragment3.editorView;
                                        // When editorView exists but is not visible, the sign-in
                                        // flow is launched with a callback that wraps an
                                        // EditorEventHandler for this fragment. A missing
                                        // editorView skips this step.
                                        if (view5 != null && view5.getVisibility() != 0) {
                                            PrefsManager prefsManager = PrefsManager.INSTANCE;
                                            SprkApplication sprkApplication = SprkApplication.instance;
                                            SprkApplication application = SprkApplication.getInstance();
                                            EditorEventHandler editorEventHandler = new EditorEventHandler(editorFragment3, (byte) 9);
                                            CleverAuthUtils companion = AccountManager.Companion;
                                            AdapterUpdateCallback callback = new AdapterUpdateCallback(application, editorEventHandler, (byte) 26);
                                            companion.getClass();
                                            CleverAuthUtils.launchSignIn(application, callback);
                                            return;
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("softwareButtonLayout");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton3");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton2");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("lnSoftwareButton1");
                        throw null;
                    }
                }
                return;
            case 13:
                BooleanFlag booleanFlag = (BooleanFlag) f$0;
                Task task = (Task) f$1;
                // fired makes the task run at most once per flag. Later runs with the same flag do
                // nothing.
                if (!booleanFlag.fired) {
                    booleanFlag.fired = true;
                    task.execute();
                    return;
                }
                return;
            case 14:
                EditorWebInterface editorWebInterface = (EditorWebInterface) f$0;
                ErrorPostTask errorPostTask = (ErrorPostTask) f$1;
                // If the web interface is destroyed or not ready, the follow-up task runs at once
                // instead of waiting for a script result.
                if (editorWebInterface.destroyed || !editorWebInterface.ready) {
                    errorPostTask.run();
                    return;
                }
                // The script yields true only when Editor.persistUpgradedProgramDataIfNeeded
                // exists and returns exactly true. A missing Editor or a thrown error yields
                // false, and the error is logged to the console. The result goes to a
                // SwitchInvoker that wraps the follow-up task.
                editorWebInterface.evaluate("(function(){try{if(typeof Editor!=='undefined'&&typeof Editor.persistUpgradedProgramDataIfNeeded==='function'){return Editor.persistUpgradedProgramDataIfNeeded()===true;}}catch(e){console.error('Flushing editor edits failed: '+(e&&e.message?e.message:e));}return false;})()", new SwitchInvoker(errorPostTask, (byte) 12));
                return;
            case 15:
                EditorWebInterface editorWebInterface2 = (EditorWebInterface) f$0;
                ModelIdCallback modelIdCallback = (ModelIdCallback) f$1;
                // Unlike tag 14, a destroyed or unready interface makes this branch return without
                // ever calling the callback.
                if (!editorWebInterface2.destroyed && editorWebInterface2.ready) {
                    // The script yields false when the store or its config is not ready, or on
                    // error. It yields an empty string when the program has no modelId, and
                    // otherwise the modelId as a string, so 42 becomes "42".
                    editorWebInterface2.evaluate("(function(){try{var state=Editor._store&&Editor._store.getState&&Editor._store.getState();if(!state||!state.config||!state.config.ready){return false;}var id=state.program&&state.program.file&&state.program.file.modelId;return id==null?'':String(id);}catch(e){console.error('Sensor ML read modelId failed: '+(e&&e.message?e.message:e));return false;}})()", new SwitchInvoker(modelIdCallback, (byte) 13));
                    return;
                }
                return;
            case 16:
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) f$0;
                ProgressTracker progressTracker = (ProgressTracker) f$1;
                // pendingCount counts outstanding updates, and this tracker's total is subtracted
                // from it. For example, 3 pending minus 2 leaves 1, and only a result of zero goes
                // on to publish.
                int i3 = exoPlayerImpl.pendingCount - progressTracker.total;
                exoPlayerImpl.pendingCount = i3;
                // sticky and flagged carry mode and kind over even while publishing is deferred.
                // hasPendingChange records that a position check is owed.
                if (progressTracker.sticky) {
                    exoPlayerImpl.mode = progressTracker.mode;
                    exoPlayerImpl.hasPendingChange = true;
                }
                if (progressTracker.flagged) {
                    exoPlayerImpl.kind = progressTracker.kind;
                }
                if (i3 == 0) {
                    Timeline timeline = progressTracker.tracker.timeline;
                    // Going from a non-empty to an empty timeline resets the window index to -1
                    // and the position to 0.
                    if (!exoPlayerImpl.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImpl.currentWindowIndex = -1;
                        exoPlayerImpl.currentPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to ConcatenatedTimeline, and its child
                        // count must equal the playlist size or checkState throws. Child i then
                        // replaces the timeline of playlist entry i.
                        List asList = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        Preconditions.checkState(asList.size() == exoPlayerImpl.playlist.size());
                        while (n < asList.size()) {
                            ((PeriodHolder) exoPlayerImpl.playlist.get(n)).timeline = (Timeline) asList.get(n);
                            n++;
                        }
                    }
                    boolean changed = true;
                    // -9223372036854775807 is Long.MIN_VALUE + 1. It is passed on whenever no
                    // position is computed.
                    long positionUs = -9223372036854775807L;
                    if (exoPlayerImpl.hasPendingChange) {
                        // No change is reported when the media id equals the current one and
                        // durationMs equals lastPositionUs.
                        if (progressTracker.tracker.mediaId.equals(exoPlayerImpl.playbackState.mediaId) && progressTracker.tracker.durationMs == exoPlayerImpl.playbackState.lastPositionUs) {
                            changed = false;
                        }
                        if (changed) {
                            // For non-ad media in a non-empty timeline, the period is looked up by
                            // uid into exoPlayerImpl.period and its positionInWindow is added, so
                            // 2000 plus 500 gives 2500. Otherwise durationMs is used as is.
                            if (!timeline.isEmpty() && !progressTracker.tracker.mediaId.isAd()) {
                                long durationMs = progressTracker.tracker.durationMs;
                                Object periodUid = progressTracker.tracker.mediaId.periodUid;
                                timeline.getPeriodByUid(periodUid, exoPlayerImpl.period);
                                positionUs = durationMs + exoPlayerImpl.period.positionInWindow;
                            } else {
                                positionUs = progressTracker.tracker.durationMs;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        changed = false;
                    }
                    // The pending flag is cleared before the update, so the next tracker starts
                    // without it.
                    exoPlayerImpl.hasPendingChange = false;
                    exoPlayerImpl.updatePlaybackInfo(progressTracker.tracker, 1, exoPlayerImpl.kind, changed, exoPlayerImpl.mode, positionUs, -1);
                    return;
                }
                return;
            // Tag 17 resumes the waiting continuation with the handler in f$1.
            case 17:
                ((CancellableContinuation) f$0).complete((ChoreographerHandler) f$1);
                return;
            case 18:
                MlBridge mlBridge = (MlBridge) f$0;
                // The sound name fills the single format argument of R.string.sound_not_found.
                Object[] objArr = {(String) f$1};
                ErrorPresenter errorPresenter = mlBridge.callbackSink;
                SprkApplication sprkApplication2 = SprkApplication.instance;
                // Each error branch here passes -1, -1 as the first two arguments of showError,
                // followed by the message.
                errorPresenter.showError(-1, -1, SprkApplication.getInstance().getString(R.string.sound_not_found, objArr));
                return;
            case 19:
                ((JavaScriptController) f$0).environment.showError(-1, -1, (String) f$1);
                return;
            case 20:
                ((ErrorPresenter) f$0).showError(-1, -1, ((V8ScriptException) f$1).getJSMessage());
                return;
            case 21:
                JavaScriptController javaScriptController = (JavaScriptController) f$0;
                List list = (List) f$1;
                // Nothing is sent once the controller is stopped, or while its runtime is missing
                // or released.
                if (!javaScriptController.stopped.get()) {
                    V8Value v8Value = javaScriptController.v8Runtime;
                    if (v8Value != null && !v8Value.isReleased()) {
                        // All readings in the list are gathered into one object keyed by sensor
                        // name. A second reading of the same type is added under the same key.
                        V8Object v8Object = new V8Object(javaScriptController.v8Runtime);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            TimedPlaybackData timedPlaybackData = (TimedPlaybackData) it.next();
                            if (timedPlaybackData instanceof ChallengeWriteRequest) {
                                V8Object v8Object2 = new V8Object(javaScriptController.v8Runtime);
                                ChallengeWriteRequest challengeWriteRequest = (ChallengeWriteRequest) timedPlaybackData;
                                v8Object2.add("x", challengeWriteRequest.x);
                                v8Object2.add("y", challengeWriteRequest.y);
                                // Each nested object is released right after being added to its
                                // parent, so the only handle left to release is the parent's.
                                v8Object.add("locator", (V8Value) v8Object2);
                                v8Object2.release();
                            }
                            if (timedPlaybackData instanceof VelocityEvent) {
                                V8Object v8Object3 = new V8Object(javaScriptController.v8Runtime);
                                VelocityEvent velocityEvent = (VelocityEvent) timedPlaybackData;
                                v8Object3.add("x", velocityEvent.x);
                                v8Object3.add("y", velocityEvent.y);
                                v8Object.add("velocity", (V8Value) v8Object3);
                                v8Object3.release();
                            }
                            if (timedPlaybackData instanceof AttitudeSensorReading) {
                                V8Object v8Object4 = new V8Object(javaScriptController.v8Runtime);
                                AttitudeSensorReading attitudeSensorReading = (AttitudeSensorReading) timedPlaybackData;
                                // Float fields are widened to double because the numeric
                                // properties are added as doubles.
                                v8Object4.add("yaw", (double) attitudeSensorReading.yaw);
                                v8Object4.add("pitch", (double) attitudeSensorReading.pitch);
                                v8Object4.add("roll", (double) attitudeSensorReading.roll);
                                v8Object.add("attitude", (V8Value) v8Object4);
                                v8Object4.release();
                            }
                            if (timedPlaybackData instanceof AccelerationSample) {
                                V8Object v8Object5 = new V8Object(javaScriptController.v8Runtime);
                                AccelerationSample accelerationSample = (AccelerationSample) timedPlaybackData;
                                v8Object5.add("x", (double) accelerationSample.accelerationX);
                                v8Object5.add("y", (double) accelerationSample.accelerationY);
                                v8Object5.add("z", (double) accelerationSample.accelerationZ);
                                v8Object5.add("total", (double) accelerationSample.magnitude);
                                v8Object.add("accelerometer", (V8Value) v8Object5);
                                v8Object5.release();
                            }
                            if (timedPlaybackData instanceof GyroscopeSensorReading) {
                                V8Object v8Object6 = new V8Object(javaScriptController.v8Runtime);
                                GyroscopeSensorReading gyroscopeSensorReading = (GyroscopeSensorReading) timedPlaybackData;
                                // Gyroscope axes are remapped: z becomes yaw, x becomes pitch and
                                // y becomes roll.
                                v8Object6.add("yaw", (double) gyroscopeSensorReading.z);
                                v8Object6.add("pitch", (double) gyroscopeSensorReading.x);
                                v8Object6.add("roll", (double) gyroscopeSensorReading.y);
                                v8Object.add("gyroscope", (V8Value) v8Object6);
                                v8Object6.release();
                            }
                            if (timedPlaybackData instanceof AmbientLightEvent) {
                                V8Object v8Object7 = new V8Object(javaScriptController.v8Runtime);
                                v8Object7.add("lux", (double) ((AmbientLightEvent) timedPlaybackData).lux);
                                v8Object.add("ambientLight", (V8Value) v8Object7);
                                v8Object7.release();
                            }
                            if (timedPlaybackData instanceof ColorSensorReading) {
                                V8Object v8Object8 = new V8Object(javaScriptController.v8Runtime);
                                ColorSensorReading colorSensorReading = (ColorSensorReading) timedPlaybackData;
                                v8Object8.add("r", colorSensorReading.red);
                                v8Object8.add("g", colorSensorReading.green);
                                v8Object8.add("b", colorSensorReading.blue);
                                v8Object.add("colorDetection", (V8Value) v8Object8);
                                v8Object8.release();
                            }
                        }
                        // Calls onSensorData with the combined object through the event
                        // dispatcher. start2() runs only after the release has been posted.
                        javaScriptController.jsEventDispatcher.callFunction("onSensorData", v8Object);
                        // The call is only queued on the worker, so v8Object is released after it.
                        Handler workerHandler = javaScriptController.workerHandler;
                        if (workerHandler != null) {
                            workerHandler.post(v8Object::release);
                        }
                        javaScriptController.start2();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                JavaScriptController javaScriptController2 = (JavaScriptController) f$0;
                Integer num = (Integer) f$1;
                // Skipped once the runtime is released. A null runtime would throw
                // NullPointerException here instead.
                if (!javaScriptController2.v8Runtime.isReleased()) {
                    RobotManager robotManager2 = RobotManager.instance;
                    int intValue = num.intValue();
                    // The id is matched as a string against the animation manifest first and then
                    // the image manifest, so 7 matches an entry whose id is "7".
                    Object obj = RobotManager.loadAnimationManifest();
                    Iterator it2 = ((Iterable) obj).iterator();
                    while (true) {
                        obj = null;
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((DisplayManifest) next).getId(), String.valueOf(intValue))) {
                            obj = next;
                            break;
                        }
                    }
                    DisplayManifest displayManifest = (DisplayManifest) obj;
                    if (displayManifest == null) {
                        Object obj2 = RobotManager.loadImageManifest();
                        Iterator it3 = ((Iterable) obj2).iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            Object next2 = it3.next();
                            if (Intrinsics.areEqual(((DisplayManifest) next2).getId(), String.valueOf(intValue))) {
                                obj2 = next2;
                                break;
                            }
                        }
                        displayManifest = (DisplayManifest) obj2;
                    }
                    // With no match in either manifest, nothing is sent. A match sends [id, name]
                    // to onAnimationCompleteAsync.
                    if (displayManifest != null) {
                        V8Array v8Array = new V8Array(javaScriptController2.v8Runtime);
                        v8Array.push(num.toString());
                        v8Array.push(displayManifest.getName());
                        javaScriptController2.jsEventDispatcher.callFunction("onAnimationCompleteAsync", new Object[] {v8Array});
                        return;
                    }
                    return;
                }
                return;
            case 23:
                ((ErrorReporter2) f$0).showError(-1, -1, ((V8ScriptException) f$1).getJSMessage());
                return;
            // Tag 24 passes the refreshable in f$1 to the dispatcher in f$0.
            case 24:
                ((ResultDispatcher) f$0).dispatch((Refreshable) f$1);
                return;
            case 25:
                JobService jobService = (JobInfoSchedulerService) f$0;
                JobParameters jobParameters = (JobParameters) f$1;
                int i4 = JobInfoSchedulerService.D;
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 26:
                VideoPlayer videoPlayer = (VideoPlayer) f$0;
                VideoHolder pauseVideoHolder = (VideoHolder) f$1;
                // The current video's WebView, if there is one, is paused through a javascript:
                // URL before the holder is swapped.
                VideoHolder videoHolder = videoPlayer.currentHolder;
                if (videoHolder != null) {
                    WebView webView = videoHolder.webView;
                    if (webView != null) {
                        webView.loadUrl("javascript:pauseVideo()");
                    }
                }
                // A null new holder leaves the old holder current, now paused.
                if (pauseVideoHolder != null) {
                    videoPlayer.currentHolder = pauseVideoHolder;
                    return;
                }
                return;
            // Tag 27 sends the list in f$1 through the sink in f$0.
            case 27:
                ((ChannelSink) f$0).send((ArrayList) f$1);
                return;
            case 28:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) f$0;
                ((Consumer) f$1).accept(connectivityMonitor.getNetworkType());
                return;
            default:
                // Any tag not handled above lands here, and each registered sensor listener is
                // told about the reading, with false as the second argument.
                SensorListenerHub sensorListenerHub = (SensorListenerHub) f$0;
                SensorReading sensorReading = (SensorReading) f$1;
                // The list is read under the hub's lock and its size is fixed before the loop, so
                // listeners added during the callbacks are not notified in this pass.
                synchronized (sensorListenerHub.lock) {
                    ArrayList listeners = sensorListenerHub.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((SensorListener) listener).onSensorReading(sensorReading, false);
                    }
                }
                return;
        }
    }
}
