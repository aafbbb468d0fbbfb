/*
 * Runs one of many small deferred tasks through a single Runnable. The opcode picks a case in run,
 * and that case casts first, second and third to the types it needs. A RunnableEvent built with
 * objects that don't match its opcode throws ClassCastException when it runs. The cases set up a
 * player SDK, dispatch media analytics events, cancel work by name, deliver HTTP callbacks, drive
 * the web editor and V8 script bridges, load fonts, export a chart image and settle TransformInput
 * results. Cases 24 and 20 work as a pair. Case 24 starts a sensor syncer and queues a case-20
 * RunnableEvent on the sync future. That case-20 task then unregisters the syncer and notifies
 * listeners.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptException;
import com.eclipsesource.v8.V8ScriptExecutionException;
import com.eclipsesource.v8.V8Value;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.widget.EditorWebView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several small tasks; the opcode picks the task and how the three objects are read.
public final class RunnableEvent implements Runnable {
    /**
     * Values 0 through 24 have their own branches; any other value runs the default branch.
     */
    public final byte opcode;
    /**
     * The meaning and type of each slot change with opcode and are read only in run.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pair opcode with objects of the types that its case casts to.
     */
    public RunnableEvent(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte kind = opcode;
        switch (kind) {
            case 0:
                Player player = (Player) first;
                SprkApplication sprkApplication = (SprkApplication) third;
                Player callback = (Player) second;
                // Initialization runs only while initialized is false; a failed attempt leaves it
                // false, so a later run tries again.
                if (!player.initialized) {
                    try {
                        // Legacy data is migrated only for the instance named $default_instance.
                        if (player.instanceName.equals("$default_instance")) {
                            Player.migrateLegacy(sprkApplication);
                            Player.migrateLegacyIds(sprkApplication);
                        }
                        player.sdk = new SessionTracker();
                        AppContextHelper contextHelper = new AppContextHelper(false, (byte) 3);
                        contextHelper.enabled = true;
                        contextHelper.context = sprkApplication;
                        player.service = contextHelper;
                        player.storage = player.createStorage();
                        player.service.getSessionHelper();
                        // The user id goes onto the callback player in second, while the stored
                        // values that follow go onto the player in first.
                        callback.userId = player.database.getString("user_id");
                        Long optOut = player.database.getLong("opt_out");
                        // Opt-out holds only when the stored value is exactly 1; a null or any
                        // other number, such as 0, leaves it off.
                        player.optedOut = optOut != null && optOut.longValue() == 1;
                        // A previous session id of 0 or more becomes the current session id; a
                        // negative result, such as the -1 passed as default here, leaves sessionId
                        // as it was.
                        player.previousSessionId = player.getLongOr(-1L, "previous_session_id");
                        if (player.previousSessionId >= 0) {
                            player.sessionId = player.previousSessionId;
                        }
                        player.sequenceNumber = player.getLongOr(0L, "sequence_number");
                        player.lastEventId = player.getLongOr(-1L, "last_event_id");
                        player.lastIdentifyId = player.getLongOr(-1L, "last_identify_id");
                        player.lastEventTime = player.getLongOr(-1L, "last_event_time");
                        // The listener is attached after all stored values are loaded, and
                        // initialized is set last, so an exception before this point leaves the
                        // player uninitialized.
                        player.database.listener = new DialogBinding((byte) 7, player, callback, false);
                        player.initialized = true;
                        return;
                    } catch (SdkException initError) {
                        TaggedSource taggedSource = Player.LOGGER;
                        String message = "Failed to initialize Amplitude SDK due to: " + initError.getMessage();
                        taggedSource.getClass();
                        Log.e("bc", message);
                        callback.callback = null;
                        return;
                    }
                }
                return;
            case 1:
                HandlerHolder handlerHolder = (HandlerHolder) first;
                androidx.media3.common.b format = (androidx.media3.common.b) second;
                ReuseEvaluation evaluation = (ReuseEvaluation) third;
                RendererListener rendererListener = handlerHolder.listener;
                int apiLevel = Handlers.apiLevel;
                Engine analytics = rendererListener.owner.analytics;
                RobotSample sample = analytics.createSample();
                // Records an input-format event with the format, its reuse evaluation and flag 1
                // under code 1009; case 23 does the same with code 1017 and flag 0.
                analytics.dispatch(sample, 1009, new InputFormatEvent(sample, format, evaluation, (byte) 1));
                return;
            case 2:
                Futures.create((String) first, (String) second).D1(((EditorFragment2) third).F0(), "su5");
                return;
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) first;
                String name = (String) second;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) third;
                WorkSpec workSpec = workDatabase.z();
                workSpec.getClass();
                // These getClass calls act as null checks, so a null name throws
                // NullPointerException before the transaction starts.
                name.getClass();
                // The query runs inside a database transaction and returns a list of strings for
                // name, each of which is then cancelled through the WorkManager instance.
                Object runInTransaction = CoroutineFactory.runInTransaction(workSpec.database, true, false, new WorkDatabaseTransaction(name, (byte) 11));
                Iterator it = ((List) runInTransaction).iterator();
                while (it.hasNext()) {
                    EntityInsertionAdapter.cancelAll(workManagerImpl, (String) it.next());
                }
                return;
            case 4:
                FragmentBinding fragmentBinding = (FragmentBinding) first;
                ResponseCallback responseCallback = (ResponseCallback) second;
                HttpResult httpResult = (HttpResult) third;
                ApiResult2 apiResult2 = (ApiResult2) fragmentBinding.call;
                // A canceled call is reported as a failure with IOException "Canceled" even though
                // a result arrived; otherwise the result is delivered as the response.
                if (apiResult2.state.isCanceled()) {
                    responseCallback.onFailure(apiResult2, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(apiResult2, httpResult);
                    return;
                }
            case 5:
                ((ResponseCallback) second).onFailure((ApiResult2) ((FragmentBinding) first).call, (Throwable) third);
                return;
            case 6:
                TransitionContainerHolder containerHolder = (TransitionContainerHolder) first;
                // The view transition on the container ends before the animation operation is
                // marked complete.
                containerHolder.container.endViewTransition((View) second);
                ((AnimationOperation) third).complete();
                return;
            case 7:
                EventDispatcher2 eventDispatcher2 = (EventDispatcher2) first;
                ((ActionTarget) second).onError(eventDispatcher2.key, eventDispatcher2.data, (Exception) third);
                return;
            case 8:
                EditorWebInterface editorWebInterface = (EditorWebInterface) first;
                ProgramLinkCallback programLinkCallback = (ProgramLinkCallback) second;
                String modelJson = (String) third;
                // A destroyed or not-ready interface answers false at once without running any
                // script.
                if (editorWebInterface.destroyed || !editorWebInterface.ready) {
                    programLinkCallback.invoke(Boolean.FALSE);
                    return;
                } else {
                    // The script is built around the model JSON. It removes a different current
                    // model first, selects the new one, and returns true only when the editor's
                    // config is ready and its model id equals the new id, compared as strings. Any
                    // exception inside is logged to the console and gives false. The result
                    // reaches the callback through a DebouncedClickAction.
                    editorWebInterface.evaluateScriptForResult(Strings.concat("(function(model){try{if(typeof Editor==='undefined'||typeof Editor.selectMLModel!=='function'){return false;}var before=Editor._store&&Editor._store.getState&&Editor._store.getState();var current=before&&before.program&&before.program.file&&before.program.file.modelId;if(current!=null&&current!==''&&String(current)!==String(model.id)&&typeof Editor.removeMLModel==='function'){Editor.removeMLModel();}if(Editor.selectMLModel(model)===false){return false;}var state=Editor._store&&Editor._store.getState&&Editor._store.getState();if(!state||!state.config||!state.config.ready){return false;}var id=state.program&&state.program.file&&state.program.file.modelId;return String(id)===String(model.id);}catch(e){console.error('Sensor ML selectMLModel failed: '+(e&&e.message?e.message:e));return false;}})(", modelJson, ")"), new DebouncedClickAction(programLinkCallback, (byte) 14));
                    return;
                }
            case 9:
                FontRequest fontRequest = (FontRequest) first;
                FontsProvider fontsProvider = (FontsProvider) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    FontProvider fontProvider = MediaTypeParser.loadFontProvider(fontRequest.config);
                    // A null provider becomes a RuntimeException so it follows the same error path
                    // as any other failure.
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    ExecutorFontLoader fontLoader = (ExecutorFontLoader) ((FontLoader) fontProvider.loader);
                    // The pool is set as the loader's executor under the loader's lock before the
                    // load below is started.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    ((FontLoader) fontProvider.loader).load(new FontLoadCallback(fontsProvider, threadPoolExecutor));
                    return;
                } catch (Throwable loadError) {
                    // On any failure the fonts provider receives the error and the pool is shut
                    // down.
                    fontsProvider.onError(loadError);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 10:
                Date date = (Date) first;
                FullscreenSensorChartFragment fullscreenSensorChartFragment = (FullscreenSensorChartFragment) second;
                String prefix = (String) third;
                String formatTimestamp = FontsProvider.formatTimestamp(date);
                String suffix;
                // The file name is prefix, then the formatted date, then an optional suffix. The
                // suffix is "_" plus the data-type label, with spaces turned into underscores and
                // each slash replaced by the localized per string. For example, the label "Light
                // level" gives "_Light_level". Without the key-data-type argument the suffix is
                // empty.
                if (fullscreenSensorChartFragment.o1().containsKey("key-data-type")) {
                    Serializable serializable = fullscreenSensorChartFragment.o1().getSerializable("key-data-type");
                    String label = StringMatchUtil.replace("_".concat(((SensorType) serializable).getLabel(fullscreenSensorChartFragment.C0(), false)), " ", "_");
                    suffix = StringMatchUtil.replace(label, "/", fullscreenSensorChartFragment.p1().getString(R.string.per));
                } else {
                    suffix = "";
                }
                String fileName = Strings.concat(prefix, formatTimestamp, suffix);
                View view = fullscreenSensorChartFragment.mContainer;
                if (view == null) {
                    PropertyChecks.throwUninitialized("mContainer");
                    throw null;
                }
                // The bitmap takes the container's size in RGB_565. The background drawable is
                // painted first, or opaque white (-1 as ARGB) when there is none, and then the
                // view is drawn on top.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(createBitmap);
                Drawable background = view.getBackground();
                if (background != null) {
                    background.draw(canvas);
                } else {
                    canvas.drawColor(-1);
                }
                view.draw(canvas);
                ChartView chartView = fullscreenSensorChartFragment.mChart;
                if (chartView == null) {
                    PropertyChecks.throwUninitialized("mChart");
                    throw null;
                }
                // The chart description is turned off and the chart redrawn only after the view
                // has been drawn into the bitmap, so the captured image still contains the
                // description.
                chartView.getDescription().enabled = false;
                ChartView chartView2 = fullscreenSensorChartFragment.mChart;
                if (chartView2 == null) {
                    PropertyChecks.throwUninitialized("mChart");
                    throw null;
                }
                chartView2.invalidate();
                File externalCacheDir = fullscreenSensorChartFragment.p1().getExternalCacheDir();
                // Falls back from the external cache directory to the external pictures directory;
                // when both are null the image is not saved.
                if (externalCacheDir == null) {
                    externalCacheDir = fullscreenSensorChartFragment.p1().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                }
                if (externalCacheDir != null) {
                    // Saving runs as a coroutine in the fragment's scope with the bitmap,
                    // directory and file name.
                    BuildersKt.launch(ListUtils.scopeOf(fullscreenSensorChartFragment), null, null, new CallWork(fullscreenSensorChartFragment, createBitmap, externalCacheDir, fileName, null), 3);
                    return;
                }
                return;
            case 11:
                JavaScriptController javaScriptController = (JavaScriptController) first;
                String requestId = (String) second;
                ResultCallback4 resultCallback4 = (ResultCallback4) third;
                MlVm mlVm = javaScriptController.mlVm;
                V8Value runtime;
                // Reports a protocol error for requestId and stops when the ML VM or V8 runtime is
                // missing, the runtime is released, or the controller is stopped.
                if (mlVm == null || (runtime = javaScriptController.v8Runtime) == null || runtime.isReleased() || javaScriptController.stopped.get()) {
                    javaScriptController.reportProtocolError("The ML runtime is not available", requestId);
                    return;
                }
                try {
                    resultCallback4.onResultReady(mlVm);
                    return;
                } catch (IllegalArgumentException invalidArgument) {
                    javaScriptController.reportProtocolError(invalidArgument.getMessage() != null ? invalidArgument.getMessage() : "Invalid ML bridge request", requestId);
                    return;
                } catch (IllegalStateException invalidState) {
                    javaScriptController.reportProtocolError(invalidState.getMessage() != null ? invalidState.getMessage() : "Invalid ML bridge request", requestId);
                    return;
                } catch (V8ScriptException scriptError) {
                    JavaScriptController.reportScriptError(scriptError, javaScriptController.errorSink);
                    return;
                }
            case 12:
                JavaScriptController eventController = (JavaScriptController) first;
                Object value = second;
                String eventName = (String) third;
                JsEventDispatcher eventDispatcher = eventController.jsEventDispatcher;
                V8Value eventRuntime = eventController.v8Runtime;
                // Does nothing once the runtime is gone or released, so no V8 object is created on
                // a dead runtime.
                if (eventRuntime == null || eventRuntime.isReleased()) {
                    return;
                }
                // A color chip is sent to onEvent as a JS object with r, g and b fields; any other
                // value is passed to onEvent unchanged.
                if (value instanceof ColorChip) {
                    Object[] args = new Object[2];
                    args[0] = eventName;
                    V8Object v8Object = new V8Object(eventController.v8Runtime);
                    args[1] = v8Object;
                    ColorChip colorChip = (ColorChip) value;
                    v8Object.add("r", colorChip.getRed());
                    v8Object.add("g", colorChip.getGreen());
                    v8Object.add("b", colorChip.getBlue());
                    eventDispatcher.callFunction("onEvent", args);
                    // The call is only queued on the worker, so v8Object is released after it.
                    Handler workerHandler = eventController.workerHandler;
                    if (workerHandler != null) {
                        workerHandler.post(v8Object::close);
                    }
                    return;
                }
                eventDispatcher.callFunction("onEvent", eventName, value);
                return;
            case 13:
                JsEventDispatcher jsEventDispatcher = (JsEventDispatcher) first;
                Object[] canvasArgs = (Object[]) second;
                String functionName = (String) third;
                JavaScriptController canvasController = (JavaScriptController) jsEventDispatcher.controller;
                // Stops without work when the controller is stopped or its runtime is missing or
                // released.
                if (canvasController.stopped.get()) {
                    return;
                }
                V8Value canvasRuntime = canvasController.v8Runtime;
                if (canvasRuntime == null || canvasRuntime.isReleased()) {
                    return;
                }
                V8Array v8Array = new V8Array(canvasController.v8Runtime);
                // Each argument maps to the matching V8 push. Types not listed, such as Long or
                // Character, and null values all become undefined.
                for (Object arg : canvasArgs) {
                    if (arg instanceof String) {
                        v8Array.push((String) arg);
                    } else if (arg instanceof Integer) {
                        v8Array.push(((Integer) arg).intValue());
                    } else if (arg instanceof Float) {
                        v8Array.push(((Float) arg).floatValue());
                    } else if (arg instanceof Double) {
                        v8Array.push(((Double) arg).doubleValue());
                    } else if (arg instanceof Boolean) {
                        v8Array.push(((Boolean) arg).booleanValue());
                    } else if (arg instanceof Short) {
                        v8Array.push(((Short) arg).shortValue());
                    } else if (arg instanceof V8Value) {
                        v8Array.push((V8Value) arg);
                    } else {
                        v8Array.pushUndefined();
                    }
                }
                // Calls the named function on the global _Canvas object; a script execution error
                // goes to the owning controller's error sink instead of propagating.
                V8Object object = canvasController.v8Runtime.getObject("_Canvas");
                try {
                    object.executeVoidFunction(functionName, v8Array);
                } catch (V8ScriptExecutionException executionError) {
                    JavaScriptController ownerController = (JavaScriptController) canvasController.robotEventListener.owner;
                    JavaScriptController.reportScriptError(executionError, ownerController.errorSink);
                }
                // Both V8 handles are closed after the call whether it succeeded or raised a
                // caught execution error.
                v8Array.close();
                object.close();
                return;
            case 14:
                ErrorLocator errorLocator = (ErrorLocator) first;
                errorLocator.attach((ContextWrapper) second, (Refreshable) third);
                return;
            case 15:
                ErrorLocator errorLocator2 = (ErrorLocator) first;
                errorLocator2.locate((String) second, (ErrorReporter2) third);
                return;
            case 16:
                AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                TransformInput transformInput = (TransformInput) second;
                BackgroundTask backgroundTask = (BackgroundTask) third;
                // When the flag is already set the task is skipped, and the input is neither
                // resolved nor rejected.
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    // Success resolves with null; any throwable, errors included, rejects the
                    // input instead.
                    backgroundTask.execute();
                    transformInput.resolve(null);
                    return;
                } catch (Throwable taskError) {
                    transformInput.reject(taskError);
                    return;
                }
            case 17:
                Sync sync = (Sync) first;
                ModelSource modelSource = (ModelSource) second;
                MediaPeriodId mediaPeriodId = (MediaPeriodId) third;
                Engine engine = sync.engine;
                ImmutableList list = modelSource.getItems();
                ClientHolder clientHolder = engine.clientHolder;
                ExoPlayerImpl exoPlayerImpl = engine.player;
                exoPlayerImpl.getClass();
                // The period list is replaced by a copy of the new items. firstPeriod and
                // selectedPeriod are updated only when that list is non-empty; getClass acts as a
                // null check on the given id.
                clientHolder.periods = ImmutableLists.copyOf(list);
                if (!list.isEmpty()) {
                    clientHolder.firstPeriod = (MediaPeriodId) list.get(0);
                    mediaPeriodId.getClass();
                    clientHolder.selectedPeriod = mediaPeriodId;
                }
                // currentPeriod is computed only when it is not yet set, and the holder is then
                // refreshed with the player's state.
                if (((MediaPeriodId) clientHolder.currentPeriod) == null) {
                    clientHolder.currentPeriod = ClientHolder.findCurrent(exoPlayerImpl, (ImmutableLists) clientHolder.periods, (MediaPeriodId) clientHolder.firstPeriod, (Period2) clientHolder.period);
                }
                clientHolder.refresh(exoPlayerImpl.getState());
                return;
            case 18:
                PendingLoad pendingLoad = (PendingLoad) first;
                LoadDispatcher loadDispatcher = (LoadDispatcher) second;
                Payload payload = (Payload) third;
                loadDispatcher.dispatch(pendingLoad.windowIndex, (MediaPeriodId) pendingLoad.periodId, payload);
                return;
            case 19:
                VerifyAgeBinding verifyAgeBinding = (VerifyAgeBinding) first;
                Pair pair = (Pair) second;
                Exception exception = (Exception) third;
                ((Engine) ((DialogBuilder) verifyAgeBinding.builder).engine).reportError((Integer) pair.first, (MediaPeriodId) pair.second, exception);
                return;
            case 20:
                SensorListenerHub sensorListenerHub = (SensorListenerHub) first;
                FutureResult futureResult = (FutureResult) second;
                SensorMlSyncer sensorMlSyncer = (SensorMlSyncer) third;
                sensorListenerHub.getClass();
                // Stays true when the result cannot be read.
                boolean success = true;
                try {
                    success = ((Boolean) futureResult.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Under the hub lock, the registry entry is removed only if it still maps to this
                // syncer, so a newer syncer for the same id stays. Every listener then gets the
                // reading and the success flag.
                synchronized (sensorListenerHub.lock) {
                    SensorReading reading = FragmentUtils.toReading(sensorMlSyncer.sensor);
                    String readingId = reading.id;
                    if (sensorListenerHub.getSyncer(readingId) == sensorMlSyncer) {
                        sensorListenerHub.removeSyncer(readingId);
                    }
                    LogSettings.getInstance().getClass();
                    Iterator it2 = sensorListenerHub.listeners.iterator();
                    while (it2.hasNext()) {
                        ((SensorListener) it2.next()).onComplete(reading, success);
                    }
                }
                return;
            case 21:
                ComposingInputConnection composingInputConnection = (ComposingInputConnection) first;
                Object firstEvent = second;
                KeyEvent keyEvent = (KeyEvent) third;
                EditorWebView editorWebView = composingInputConnection.webView;
                // The event in second is dispatched before the one in third.
                editorWebView.dispatchKeyEvent((KeyEvent) firstEvent);
                editorWebView.dispatchKeyEvent(keyEvent);
                return;
            case 22:
                SwitchingCallable switchingCallable = (SwitchingCallable) first;
                Executor executor = (Executor) second;
                SettingsCallback settingsCallback = (SettingsCallback) third;
                try {
                    ((ScopeOwner) switchingCallable.call()).addListener(executor, new ResultForwarder(settingsCallback, (byte) 2));
                    return;
                } catch (Exception callError) {
                    settingsCallback.target.setException(callError);
                    return;
                }
            case 23:
                HandlerHolder handlerHolder2 = (HandlerHolder) first;
                androidx.media3.common.b format2 = (androidx.media3.common.b) second;
                ReuseEvaluation evaluation2 = (ReuseEvaluation) third;
                RendererListener rendererListener2 = handlerHolder2.listener;
                int apiLevel2 = Handlers.apiLevel;
                Engine analytics2 = rendererListener2.owner.analytics;
                RobotSample sample2 = analytics2.createSample();
                // Same as case 1, except for code 1017 and flag 0.
                analytics2.dispatch(sample2, 1017, new InputFormatEvent(sample2, format2, evaluation2, (byte) 0));
                return;
            case 24:
                InsetsAnimationResult insetsResult = (InsetsAnimationResult) first;
                Request request = (Request) second;
                SensorListenerHub sensorListenerHub2 = (SensorListenerHub) insetsResult.hub;
                sensorListenerHub2.getClass();
                SensorReading sensorReading = request.reading;
                String readingId2 = sensorReading.id;
                ArrayList arrayList = new ArrayList();
                ConsentCheckController consentCheckController = sensorListenerHub2.store;
                CollectionAccess collectionAccess = new CollectionAccess(sensorListenerHub2, arrayList, readingId2, (byte) 1);
                // Looks up the stored entry for the reading id through the store. arrayList goes
                // to the query helper and later to the ApiClient of a new syncer.
                WorkSpecEntry workSpecEntry = (WorkSpecEntry) consentCheckController.query(new TaskDispatcher(collectionAccess, (byte) 19));
                // With no stored entry, a warning is logged, an ErrorPostTask runs on the main
                // executor, and no syncer is created.
                if (workSpecEntry == null) {
                    LogSettings.getInstance().warning(SensorListenerHub.TAG, "Didn't find WorkSpec for id " + sensorReading);
                    ((MainThreadExecutor) sensorListenerHub2.taskExecutor.mainExecutor).execute(new ErrorPostTask(sensorListenerHub2, sensorReading, (byte) 29));
                    return;
                }
                Object existingSyncer;
                // Both blocks take the same lock; Java monitors are reentrant, so the nested entry
                // does not block.
                synchronized (sensorListenerHub2.lock) {
                    synchronized (sensorListenerHub2.lock) {
                        existingSyncer = sensorListenerHub2.getSyncer(readingId2);
                    }
                    // With a syncer already running for this id, the request joins its set only if
                    // its generation equals that of the set's first request. For example, 3 and 3
                    // join, while 3 and 4 are refused through an ErrorPostTask.
                    if (existingSyncer != null) {
                        Set set = (Set) sensorListenerHub2.requests.get(readingId2);
                        if (((Request) set.iterator().next()).reading.generation == sensorReading.generation) {
                            set.add(request);
                            LogSettings logSettings = LogSettings.getInstance();
                            sensorReading.toString();
                            logSettings.getClass();
                        } else {
                            ((MainThreadExecutor) sensorListenerHub2.taskExecutor.mainExecutor).execute(new ErrorPostTask(sensorListenerHub2, sensorReading, (byte) 29));
                        }
                        return;
                    } else if (workSpecEntry.generation == sensorReading.generation) {
                        ApiClient apiClient = new ApiClient(sensorListenerHub2.appContext, sensorListenerHub2.config, sensorListenerHub2.taskExecutor, sensorListenerHub2, sensorListenerHub2.store, workSpecEntry, arrayList);
                        SensorMlSyncer sensorMlSyncer2 = new SensorMlSyncer(apiClient);
                        ActivityEntity activityEntity = (ActivityEntity) sensorMlSyncer2.settings.dispatcher;
                        CoroutineJob job = IntMathUtils.createJob();
                        // The sync runs as a future on the syncer's dispatcher combined with a new
                        // job. When it completes, a case-20 RunnableEvent runs on the main
                        // executor to unregister the syncer and notify listeners.
                        FutureResult syncFuture = MediaTypeParser.launchFuture(DrawableLoader.combine(activityEntity, job), new WorkerCoroutine(sensorMlSyncer2, null, (byte) 1));
                        RunnableEvent runnableEvent = new RunnableEvent(sensorListenerHub2, syncFuture, sensorMlSyncer2, (byte) 20);
                        MainThreadExecutor mainExecutor = (MainThreadExecutor) sensorListenerHub2.taskExecutor.mainExecutor;
                        syncFuture.future.addListener(runnableEvent, mainExecutor);
                        // The syncer and a request set holding only this request are stored under
                        // the lock, so a later request for this id finds them and takes the branch
                        // above.
                        sensorListenerHub2.syncers.put(readingId2, sensorMlSyncer2);
                        HashSet hashSet = new HashSet();
                        hashSet.add(request);
                        sensorListenerHub2.requests.put(readingId2, hashSet);
                    } else {
                        ((MainThreadExecutor) sensorListenerHub2.taskExecutor.mainExecutor).execute(new ErrorPostTask(sensorListenerHub2, sensorReading, (byte) 29));
                        return;
                    }
                }
                LogSettings logSettings2 = LogSettings.getInstance();
                sensorReading.toString();
                logSettings2.getClass();
                return;
            default:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) first;
                TransformInput transformInput2 = (TransformInput) second;
                MillisSupplier millisSupplier = (MillisSupplier) third;
                // Works like case 16, but resolves with the supplier's value instead of null.
                if (atomicBoolean2.get()) {
                    return;
                }
                try {
                    transformInput2.resolve(millisSupplier.supply());
                    return;
                } catch (Throwable supplyError) {
                    transformInput2.reject(supplyError);
                    return;
                }
        }
    }

    /**
     * Builds the opcode 0 event; the application goes into third and the callback player into
     * second, which is where case 0 reads them.
     */
    public RunnableEvent(Player player, SprkApplication sprkApplication, Player callback) {
        this.opcode = (byte) 0;
        this.first = player;
        this.third = sprkApplication;
        this.second = callback;
    }
}
