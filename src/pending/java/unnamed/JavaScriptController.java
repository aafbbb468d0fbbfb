/*
 * Runs a user JavaScript program in a V8 runtime on one dedicated handler thread, optionally
 * together with an ML model. The constructor starts the worker thread and posts a load task, and
 * robot events and ML requests are posted to the same handler. Script errors are mapped to a line
 * and column in the "user-program" source where possible and passed to the error presenter.
 * Shutdown sets the stopped flag, cancels the pending timeout and drops the ML references. It then
 * releases the runtime and thread on the worker thread, or directly when no handler exists.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptException;
import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.javascriptcontroller.JSControllerInterfaceMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.bravelio.sprk.util.StringUtils;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class JavaScriptController {
  public static final StringUtils DEFAULT_CONFIG = new StringUtils((byte) 15);
  /**
   * Delay in milliseconds before the timeout task runs after loadModel; the constructor sets it to
   * 15000.
   */
  public final short timeoutMs;

  /**
   * started makes start2 fire only once. charging holds the last known state, so onChargingChanged
   * raises events only on transitions.
   */
  public boolean started, charging, ready;
  /**
   * Set by shutdown and checked by start2, loadScript and postMlRequest. It is atomic, so the
   * value written by shutdown is seen by whichever thread checks it later.
   */
  public final AtomicBoolean stopped;

  // Single worker thread handles all JS engine interaction
  public HandlerThread workerThread;
  public Handler workerHandler;
  public V8 v8Runtime;
  public JsTimerController modelBridge;
  public ToyJsInterfaceBase controller;
  public MlBridge mlSession;
  public ToyJsInterface mlSettings;
  public final Releasable environment;
  public final ErrorPresenter errorSink;

  public final InputContentHolder robotEventListener = new InputContentHolder(this);
  public final ModelSpec2 modelSpec;
  public final DelayedCallbackHandler errorReporter;
  public TimeoutRunnable timeoutTask;
  public String lastError;
  public final ProgramErrorHandler jsEventDispatcher = new ProgramErrorHandler(this, (byte) 0);
  /**
   * Volatile, so a null written by shutdown or releaseResources is visible to readers on other
   * threads.
   */
  public volatile RobotEventListener resultListener;
  public volatile MlVm mlVm;

  public JavaScriptController(Toy toy, boolean charging, String jsCode,
                              Releasable environment,
                              ErrorPresenter errorSink,
                              RobotEventListener resultListener,
                              ModelSpec2 modelSpec) {
    this.timeoutMs = 15000;
    this.charging = charging;
    this.environment = environment;
    this.errorSink = errorSink;
    this.modelSpec = modelSpec;
    this.errorReporter = new DelayedCallbackHandler(modelSpec == null, new DelegateHolder(this, (byte) 29));
    // With a model spec, results go through a ResultForwarder that wraps the caller's listener;
    // without one, the listener is used directly.
    this.resultListener = modelSpec != null
        ? new ResultForwarder(this, resultListener)
        : resultListener;
    this.stopped = new AtomicBoolean(false);

    // getLooper returns null for a thread that has not been started, so start must come before the
    // handler is built.
    workerThread = new HandlerThread("javascript-controller");
    workerThread.start();
    workerHandler = new Handler(workerThread.getLooper());

    // Loading runs later on the worker thread, so the constructor returns before the script has
    // executed.
    workerHandler.post(new LoadTask(this, toy, jsCode));
  }

  // ==================== Script Errors ====================

  public static void reportScriptError(V8ScriptException e, ErrorPresenter errorPresenter) {
    final String filename = "user-program";

    // The fixed name is the regex and the exception's file name is the input, so this matches only
    // when the file name is exactly "user-program". The error's own line and start column are then
    // dispatched.
    if (filename.matches(e.getFileName())) {
      ResultDispatcher.INSTANCE.dispatch(e.getLineNumber(), e.getStartColumn(), new MainThreadPoster(errorPresenter, e, (byte) 0));
      return;
    }

    String jsStackTrace = e.getJSStackTrace();
    if (!TextUtils.isEmpty(jsStackTrace)) {
      String[] parts = jsStackTrace.split("\\n");
      Pattern filenamePattern = Pattern.compile(filename + ":(\\d+):(\\d+)");

      for (String jsStackEntry: parts) {
        Matcher matched = filenamePattern.matcher(jsStackEntry);
        if (matched.find()) {
          int lineNum = Integer.parseInt(matched.group(1));
          int col = Integer.parseInt(matched.group(2));
          ResultDispatcher.INSTANCE.dispatch(lineNum, col, new MainThreadPoster(errorPresenter, e, (byte) 1));
          return;
        }
      }
    }

    // Falls back to posting a task for the presenter on the main looper, with no line or column
    // extracted.
    new Handler(Looper.getMainLooper()).post(new DispatchTask2(errorPresenter, e, (byte) 20));
  }

  // ==================== Annotated Method Registration ====================

  public static void registerAnnotatedMethods(V8Object jsObj, ToyJsInterfaceBase robotInterface) {
    Class<?> searchClass = robotInterface.getClass();
    List<Method> annotated = new ArrayList<>();
    // Walks from the concrete class up to, but not including, Object, collecting declared methods
    // at every level. This way private and inherited annotated methods are found, which getMethods
    // would miss.
    while(searchClass != Object.class) {
      annotated.addAll(new ArrayList<>(Arrays.asList(searchClass.getDeclaredMethods())));
      searchClass = searchClass.getSuperclass();
    }
    for(Method entry : annotated) {
      if(entry.isAnnotationPresent(JSControllerInterfaceMethod.class)) {
        // Each annotated method is bound under the JS name from its annotation; the Java name and
        // parameter types select the method.
        jsObj.registerJavaMethod(robotInterface, entry.getName(), entry.getAnnotation(JSControllerInterfaceMethod.class).functionName(), entry.getParameterTypes());
      }
    }
  }

  // ==================== ML Model Loading ====================

  public final void loadModel() {
    // Returns without work unless a model spec, an ML bridge and an ML VM are all present.
    if (modelSpec == null || mlSession == null || mlVm == null) return;

    // The timeout is armed before the request is sent and is kept in timeoutTask so shutdown can
    // remove it.
    TimeoutRunnable task = timeoutTask = new TimeoutRunnable(this, (byte) 0);
    workerHandler.postDelayed(task, timeoutMs);

    try {
      MlBridge bridge = mlSession;
      String requestId = modelSpec.requestId;
      Checks.checkRequestId(requestId);
      // Records a LOAD operation for this request id on the bridge's request slot before calling
      // the VM. handleMlFailure later matches the slot's active entry against the same id.
      bridge.requests.begin(MlOperationKind.LOAD, requestId);
      MlVm vm = mlVm;
      // mlVm is volatile and read again here, because shutdown may have cleared it since the first
      // check. The resulting NullPointerException is handled by the catch below.
      if (vm == null) {
        throw new NullPointerException();
      }
      String modelRequestId = modelSpec.requestId;
      String model = modelSpec.model;
      Checks.checkRequestId(modelRequestId);
      Checks.checkModel(model);
      vm.call("loadMLModel", model, modelRequestId);
    } catch (RuntimeException e) {
      // A runtime failure ends through the error reporter. A bare NullPointerException has no
      // message, so the reported text becomes "ML model load failed".
      String msg = e.getMessage() != null ? e.getMessage() : "ML model load failed";
      DelayedCallbackHandler reporter = errorReporter;
      if (reporter != null) {
        reporter.finish(msg);
      }
    }
  }

  // Fires the script's start event once, unless the controller was stopped.
  public final void start2() {
    if (started || stopped.get()) return;
    started = true;
    jsEventDispatcher.dispatch("start", new Object[0]);
  }

  // ==================== Script Loading ====================

  public final void loadScript(String jsCode) {
    if (stopped.get()) return;

    try {
      v8Runtime.executeVoidScript(jsCode, "user-program", 0);
      // Dispatched only when execution finished without a script exception.
      jsEventDispatcher.dispatch("load");
    } catch (V8ScriptException e) {
      reportScriptError(e, errorSink);
    }
  }

  // ==================== ML Failures ====================

  public final void handleMlFailure(MlBridge bridge, String requestId, RuntimeException exception) {
    String message = exception.getMessage() != null ? exception.getMessage() : "ML bridge request failed";
    RequestSlot requests = bridge.requests;
    ActiveRequest operation;
    // Take the active request only if it is the one that failed
    synchronized (requests) {
      ActiveRequest active = (ActiveRequest) requests.active;
      operation = null;
      // Checking and clearing under the slot's lock means a failure for an older request id leaves
      // the current active request in place.
      if (active != null && Checks.areEqual(active.requestId, requestId)) {
        requests.active = null;
        operation = active;
      }
    }
    if (operation == null) {
      // On a mismatch the bridge gets an error report and no listener is called.
      bridge.reportError("ML operation failure does not match the active Android request", requestId);
    } else {
      ResponseMessage error = new ResponseMessage(message, requestId);
      RobotEventListener resultListener = bridge.listener;
      // The failure is routed by kind: load failures go to onErrorReceived and train failures to
      // onResponseReceived. Any other kind throws and returns before the script-error step.
      switch (operation.kind) {
        case LOAD:
          if (resultListener != null) resultListener.onErrorReceived(error);
          break;
        case TRAIN:
          if (resultListener != null) resultListener.onResponseReceived(error);
          break;
        default:
          Intrinsics.throwIllegalState();
          return;
      }
    }

    // Whether or not the ids matched, a V8 script exception is also reported with its source
    // position.
    V8ScriptException scriptError = exception instanceof V8ScriptException
        ? (V8ScriptException) exception
        : null;
    if (scriptError != null) {
      reportScriptError(scriptError, errorSink);
    }
  }

  // ==================== Cleanup ====================

  public final void releaseResources(Releasable environment) {
    v8Runtime = null;
    modelBridge = null;
    controller = null;
    mlSession = null;
    mlSettings = null;
    resultListener = null;
    mlVm = null;
    // With workerHandler null, onRobotEvent drops new events. quitSafely then lets messages
    // already due run before the looper ends, and the environment is released last.
    workerHandler = null;
    HandlerThread thread = workerThread;
    workerThread = null;
    if (thread != null) {
      thread.quitSafely();
    }
    environment.release();
  }

  // ==================== Robot Events ====================

  public final void onRobotEvent(final String eventName, final Object data) {
    Timber.d("JavaScriptController.onRobotEvent: %s (%s)", eventName, data != null ? data.toString() : "");
    // The handler is read once; after releaseResources it is null and the event is dropped without
    // notice.
    Handler handler = workerHandler;
    if (handler != null) {
      handler.post(new TaskRunner2(this, data, eventName, (byte) 12));
    }
  }

  public final void onChargingChanged(boolean isCharging) {
    // Only transitions raise events, so reporting true twice fires onCharging once. The flag is
    // updated after the event is queued.
    if (isCharging && !charging) {
      onRobotEvent("onCharging", null);
      charging = true;
    } else if (!isCharging && charging) {
      onRobotEvent("onNotCharging", null);
      charging = false;
    }
  }

  // ==================== ML Requests ====================

  public final void postMlRequest(final String payload, final ResultCallback4 usageCallback) {
    // Before a handler exists or after shutdown, the request is answered at once with a protocol
    // error, using the payload as the message id.
    if (workerHandler == null || stopped.get()) {
      reportProtocolError("The ML runtime is not available", payload);
      return;
    }

    workerHandler.post(new TaskRunner2(this, payload, usageCallback, (byte) 11));
  }

  public final void reportProtocolError(final String msg, final String messageId) {
    Timber.e("ML VM protocol error: %s", msg);
    // Reads the volatile listener once; after shutdown it is null and only the log line remains.
    final RobotEventListener l = resultListener;
    if (l != null) {
      l.onAckReceived(new ResponseMessage(msg, messageId));
    }
  }

  public final void shutdown(Releasable environment) {
    // Setting stopped first makes start2, loadScript and postMlRequest refuse further work even
    // before the release task runs.
    stopped.set(true);

    if (workerHandler != null && timeoutTask != null) {
      workerHandler.removeCallbacks(timeoutTask);
      timeoutTask = null;
    }

    mlVm = null;
    resultListener = null;
    MlBridge bridge = mlSession;
    if (bridge != null) {
      bridge.reset();
    }

    // ResultDispatcher.INSTANCE is a single shared instance, so this reset affects every caller
    // that uses it.
    ResultDispatcher.INSTANCE.reset();

    // Release is queued on the worker thread behind any posted events, so it never overlaps JS
    // work on that thread. With no handler, release happens on the calling thread.
    Handler handler = workerHandler;
    if (handler != null) {
      handler.post(new JsRuntimeShutdownTask(this, environment, (byte) 0));
    } else {
      releaseResources(environment);
    }
  }

}
