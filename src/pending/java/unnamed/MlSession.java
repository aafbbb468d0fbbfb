/*
 * Methods annotated with a function name form the interface a V8 JavaScript program calls, both
 * for robot actions (drive, buttons, sound, speech, exit) and for the ML model protocol. Train and
 * load work is tracked in callbackState under its lock. primary holds the ActiveRequest currently
 * expected, and secondary holds the ID of a successful completion until mlModelReady consumes it.
 * Each ML callback checks its ID against that state and forwards the result to the listener.
 * Protocol problems go through reportError, and reset clears the state and detaches the listener.
 */
package unnamed;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.javascriptcontroller.JSControllerInterfaceMethod;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.bravelio.sprk.robot.RobotType;

public final class MlSession extends ToyJsInterfaceBase {
    public boolean initialized;
    public final ProgramErrorHandler host;
    public final RobotManager robotManager;
    public final SpeechCallback speechCallback;
    /**
     * Shared ML request state holding the active flag, the expected request (primary) and the
     * completed ID (secondary). Every read or write of it in this class is synchronized on it.
     */
    public final ServiceHolder callbackState = new ServiceHolder(false, (byte) 5);
    public final ErrorPresenter errorSink;
    /**
     * Each method reads this once into a local, so a concurrent reset setting it to null cannot
     * fall between the null check and the call.
     */
    public volatile RobotEventListener listener;

    public MlSession(ProgramErrorHandler host, ErrorPresenter errorSink, RobotEventListener listener) {
        super();
        this.robotManager = RobotManager.INSTANCE;
        this.host = host;
        this.errorSink = errorSink;
        this.listener = listener;
        this.speechCallback = new SpeechCallback(this);
    }

    // Clears the active request when it matches; a successful one is kept for the ready callback.
    public final String completeRequest(String requestId, TrainLoadType kind, boolean success) {
        // validateRequestId has already reported a missing or invalid ID, so null is returned here
        // without a second report.
        String id = validateRequestId(requestId);
        if (id == null) {
            return null;
        }
        ServiceHolder state = this.callbackState;
        RequestMatch match;
        // Checking and clearing under one lock means two callbacks for the same request cannot
        // both complete it.
        synchronized (state) {
            ActiveRequest request = (ActiveRequest) state.primary;
            if (request == null) {
                match = RequestMatch.NO_ACTIVE;
            } else if (!request.equals(new ActiveRequest(kind, id))) {
                match = RequestMatch.MISMATCH;
            } else {
                state.primary = null;
                // Only a successful completion leaves its ID in secondary for mlModelReady, and a
                // failed one clears any earlier ID.
                state.secondary = success ? id : null;
                match = RequestMatch.COMPLETED;
            }
        }
        // Errors are reported after the synchronized block, so the listener is not called while
        // this method holds the state lock.
        switch (match) {
            case COMPLETED:
                return id;
            case NO_ACTIVE:
                reportError("ML operation callback has no active Android request", id);
                return null;
            case MISMATCH:
                reportError("ML operation callback does not match the active Android request", id);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void reset() {
        ServiceHolder state = this.callbackState;
        synchronized (state) {
            // After reset the state is active with nothing pending, and notifyMLConfidenceUpdate
            // ignores updates while active is true.
            state.active = true;
            state.primary = null;
            state.secondary = null;
        }
        // Once detached, later callbacks still validate and log, but nothing is forwarded.
        this.listener = null;
        super.reset();
    }

    public final void reportError(String message, String requestId) {
        // The warning is always logged, and the ack reaches the listener only when one is
        // attached. requestId may be null for errors not tied to a request.
        Timber.w("ML VM protocol error: %s", message);
        RobotEventListener robotListener = this.listener;
        if (robotListener != null) {
            robotListener.onAckReceived(new ResponseMessage(message, requestId));
        }
    }

    public final String serializeObject(V8Object scriptObject, String name, String requestId) {
        Object serializeResult = null;
        // A null or already released V8 object is reported as missing, so "ML event data" becomes
        // "ML event data is missing".
        if (scriptObject == null || scriptObject.isReleased()) {
            reportError(name.concat(" is missing"), requestId);
            return null;
        }
        Object result;
        // Any throwable from map conversion or JSON encoding is wrapped in a ResultFailure and
        // unpacked by getFailure. The method then reports it and returns null instead of throwing.
        try {
            result = CoroutineLauncher.jsonSerializer(null, false).toJson(V8ObjectUtils.toMap(scriptObject));
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        Throwable exception = ResultUtils.getFailure(result);
        if (exception == null) {
            serializeResult = result;
        } else {
            reportError("Unable to serialize " + name + ": " + exception.getMessage(), requestId);
        }
        // Returns the JSON text, or null after a failure has been reported.
        return (String) serializeResult;
    }

    public final String validateRequestId(String requestId) {
        if (requestId == null) {
            // A null ID is reported with no request ID, since there is none to echo back.
            reportError("ML callback is missing a request ID", null);
            return null;
        }
        try {
            // The format rule lives in requireValidRequestId. Only IllegalArgumentException is
            // turned into a report, using its message or a default text; other exceptions
            // propagate.
            ObjectUtils.requireValidRequestId(requestId);
            return requestId;
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Invalid ML request ID";
            }
            reportError(message, requestId);
            return null;
        }
    }

    @JSControllerInterfaceMethod(functionName = "drive")
    public final void drive(boolean driving) {
        // The robot type check does not depend on the handler. For other robot types the loop
        // changes nothing, and for the two types checked every handler is updated.
        ArrayList handlers = RobotManager.robotHandlers;
        int size = handlers.size();
        int index = 0;
        while (index < size) {
            Object item = handlers.get(index);
            index++;
            RobotHandler handler = (RobotHandler) item;
            if (RobotManager.getRobotType() != RobotType.BOLT_PLUS && RobotManager.getRobotType() != RobotType.RVR) {
                continue;
            }
            Toy toy = ToyHolder.toy;
            if (toy != null) {
                // The toy's command queue is set inside the loop, once per handler, always with
                // the same value.
                toy.setCommandQueue(driving);
            }
            handler.setDriving(driving);
        }
    }

    @JSControllerInterfaceMethod(functionName = "exitProgram")
    public final void exitProgram() {
        RobotManager.stopProgram();
    }

    @JSControllerInterfaceMethod(functionName = "getTimeSlice")
    public final int getTimeSlice() {
        // Constant returned to the script on every call.
        return 30;
    }

    @JSControllerInterfaceMethod(functionName = "loadMLModel")
    public final void loadMLModel(boolean success, String requestId) {
        // Clears the active LOAD request and, on success, keeps the ID for the later ready
        // callback.
        String validRequestId = completeRequest(requestId, TrainLoadType.LOAD, success);
        if (validRequestId == null) {
            return;
        }
        try {
            RobotEventListener robotListener = this.listener;
            if (robotListener != null) {
                robotListener.onLocationReceived(new LocationMessage(success, validRequestId));
            }
        } catch (Throwable e) {
            // If the listener throws, endModelOperation is called for this ID before the exception
            // is rethrown.
            this.callbackState.endModelOperation(validRequestId);
            throw e;
        }
    }

    @JSControllerInterfaceMethod(functionName = "loadMLModelError")
    public final void loadMLModelError(String errorMessage, String requestId) {
        // Completed as a failure, so no ID is kept for a ready callback.
        String validRequestId = completeRequest(requestId, TrainLoadType.LOAD, false);
        if (validRequestId == null) {
            return;
        }
        RobotEventListener robotListener = this.listener;
        if (robotListener != null) {
            if (errorMessage == null) {
                errorMessage = "ML model load failed";
            }
            robotListener.onErrorReceived(new ResponseMessage(errorMessage, validRequestId));
        }
    }

    @JSControllerInterfaceMethod(functionName = "mlModelReady")
    public final void mlModelReady(boolean success, String requestId) {
        // Accepted only once per successful completion. The ID must equal secondary, which is then
        // cleared, so a second ready callback for the same ID is ignored with a warning.
        String validRequestId = validateRequestId(requestId);
        if (validRequestId == null) {
            return;
        }
        ServiceHolder state = this.callbackState;
        boolean matched;
        synchronized (state) {
            matched = Intrinsics.areEqual(state.secondary, validRequestId);
            if (matched) {
                state.secondary = null;
            }
        }
        if (!matched) {
            Timber.w("Ignoring ML ready callback without a successful terminal result: %s", validRequestId);
            return;
        }
        RobotEventListener robotListener = this.listener;
        if (robotListener != null) {
            // success is forwarded exactly as the script passed it.
            robotListener.onNotifyReceived(new NotifyMessage(success, validRequestId));
        }
    }

    @JSControllerInterfaceMethod(functionName = "mlTrainingProgress")
    public final void mlTrainingProgress(V8Object progress) {
        String currentRequestId;
        ServiceHolder state = this.callbackState;
        synchronized (state) {
            ActiveRequest request = (ActiveRequest) state.primary;
            // Progress is tied to the expected request only when that request is a TRAIN, and its
            // ID comes from the Android-side state because the script sends none. With a LOAD or
            // no request expected, an error is reported with no ID.
            if (request != null && request.kind == TrainLoadType.TRAIN) {
                currentRequestId = request.requestId;
            } else {
                currentRequestId = null;
            }
        }
        if (currentRequestId == null) {
            reportError("ML training progress has no active Android request", (String) null);
            return;
        }
        String serializedProgress = serializeObject(progress, "ML training progress", currentRequestId);
        if (serializedProgress == null) {
            return;
        }
        Timber.i("ML training progress callback received: request=%s progress=%s", currentRequestId, serializedProgress);
        RobotEventListener robotListener = this.listener;
        if (robotListener != null) {
            robotListener.onDeviceInfo(new MlTrainingProgress(serializedProgress, currentRequestId));
        }
    }

    @JSControllerInterfaceMethod(functionName = "notifyMLConfidenceUpdate")
    public final void notifyMLConfidenceUpdate(V8Object params) {
        ServiceHolder state = this.callbackState;
        boolean isIdle = false;
        synchronized (state) {
            // Updates count only when idle: not active, and with neither an expected request nor
            // an unread completed ID. Right after a successful train, secondary still holds its
            // ID, so updates are dropped until mlModelReady consumes it.
            if (!state.active && state.primary == null && state.secondary == null) {
                isIdle = true;
            }
        }
        if (!isIdle) {
            Timber.w("Ignoring ML confidence update while the runtime is not ready");
            return;
        }
        Map confidenceUpdate = null;
        if (params == null || params.isReleased()) {
            reportError("ML confidence update is missing", null);
        } else {
            Object mapResult;
            try {
                Map map = V8ObjectUtils.toMap(params);
                // The converted map goes through normalizeMap, and any failure in either step is
                // reported with no request ID and nothing forwarded.
                mapResult = MapConversions.normalizeMap(map);
            } catch (Throwable e) {
                mapResult = new ResultFailure(e);
            }
            Throwable exception = ResultUtils.getFailure(mapResult);
            if (exception == null) {
                confidenceUpdate = (Map) mapResult;
            } else {
                reportError("ML confidence update is invalid: " + exception.getMessage(), null);
            }
        }
        if (confidenceUpdate != null) {
            RobotEventListener robotListener = this.listener;
            if (robotListener != null) {
                robotListener.onParametersReceived(confidenceUpdate);
            }
        }
    }

    @JSControllerInterfaceMethod(functionName = "notifyMLEvent")
    public final void notifyMLEvent(String eventName, V8Object eventData) {
        // A null or blank event name is rejected before the data is serialized.
        if (eventName == null || CharSequenceSearch.isBlank(eventName)) {
            reportError("ML event name is missing", null);
            return;
        }
        // Events are not tied to a request, so serialization errors carry a null ID.
        String serializedEventData = serializeObject(eventData, "ML event data", null);
        if (serializedEventData == null) {
            return;
        }
        RobotEventListener robotListener = this.listener;
        if (robotListener != null) {
            robotListener.onSensorData(new MlEventResult(eventName, serializedEventData));
        }
    }

    @JSControllerInterfaceMethod(functionName = "onConsoleLog")
    public final void onConsoleLog(String message) {
        Timber.i(message);
    }

    @JSControllerInterfaceMethod(functionName = "onLoaded")
    public final void onLoaded() {
        ProgramErrorHandler host = this.host;
        JavaScriptController controller = (JavaScriptController) host.target;
        // The DelayedAction is posted to run 1000 ms later, while the load listener is called
        // straight away, before that action runs.
        controller.handler.postDelayed(new DelayedAction(host, (byte) 22), 1000L);
        controller.loadListener.onProgramLoaded();
    }

    @JSControllerInterfaceMethod(functionName = "onStarted")
    public final void onStarted() {
    }

    @JSControllerInterfaceMethod(functionName = "playSound")
    public final void playSound(String sound) {
        // Sounds play only while the state machine is in PROGRAM_EXECUTING; in any other state the
        // call is dropped without a report.
        if (RobotManager.getStateMachine().isInState(RobotConnectionState.PROGRAM_EXECUTING)) {
            SpeechAndSoundPlayer soundPlayer = SpeechAndSoundPlayer.INSTANCE;
            SprkApplication application = SprkApplication.getInstance();
            // speechCallback is the same instance that speak passes.
            soundPlayer.playRawResource(application, sound, new ActionCallback(this, sound, (byte) 15), this.speechCallback);
        }
    }

    @JSControllerInterfaceMethod(functionName = "registerSoftwareButton")
    public final void registerSoftwareButton(V8Array buttons) {
        ArrayList handlers = RobotManager.robotHandlers;
        int size = handlers.size();
        int index = 0;
        while (index < size) {
            Object item = handlers.get(index);
            index++;
            RobotHandler handler = (RobotHandler) item;
            if (RobotManager.getRobotType() != RobotType.BOLT_PLUS && RobotManager.getRobotType() != RobotType.RVR) {
                continue;
            }
            // Every handler gets the same button array, and only when the robot type is one of the
            // two checked.
            handler.registerButtons(buttons);
        }
    }

    @JSControllerInterfaceMethod(functionName = "speak")
    public final void speak(String text) {
        if (RobotManager.getStateMachine().isInState(RobotConnectionState.PROGRAM_EXECUTING)) {
            SpeechAndSoundPlayer.INSTANCE.speak(text, this.speechCallback);
        }
    }

    @JSControllerInterfaceMethod(functionName = "trainMLModel")
    public final void trainMLModel(V8Object model, String requestId) {
        TrainLoadType kind = TrainLoadType.TRAIN;
        // The expected request is checked here without clearing it, so a serialization failure can
        // be handled before the request is completed.
        String activeRequestId = validateRequestId(requestId);
        if (activeRequestId != null) {
            ServiceHolder state = this.callbackState;
            ActiveRequest request;
            synchronized (state) {
                request = (ActiveRequest) state.primary;
            }
            if (request == null) {
                reportError("ML operation callback has no active Android request", activeRequestId);
                activeRequestId = null;
            } else if (!request.equals(new ActiveRequest(kind, activeRequestId))) {
                reportError("ML operation callback does not match the active Android request", activeRequestId);
                activeRequestId = null;
            }
        }
        if (activeRequestId == null) {
            return;
        }
        Timber.d("ML training terminal callback received: request=%s", activeRequestId);
        // When the model state cannot be serialized, reportError has already sent the ack.
        // endModelOperation is then called for the ID and no result is forwarded.
        String serializedModelState = serializeObject(model, "ML model state", activeRequestId);
        if (serializedModelState == null) {
            this.callbackState.endModelOperation(activeRequestId);
            return;
        }
        // completeRequest checks again under the lock, so a request that changed since the first
        // check is reported there and this method returns.
        if (completeRequest(activeRequestId, kind, true) == null) {
            return;
        }
        try {
            RobotEventListener robotListener = this.listener;
            if (robotListener != null) {
                // The serialized model state and its ID go to the listener's onCommandFailed as a
                // CommandError.
                robotListener.onCommandFailed(new CommandError(serializedModelState, activeRequestId));
            }
        } catch (Throwable e) {
            this.callbackState.endModelOperation(activeRequestId);
            throw e;
        }
    }

    @JSControllerInterfaceMethod(functionName = "trainMLModelError")
    public final void trainMLModelError(String errorMessage, String requestId) {
        // Completed as a failure, so no ID is kept for mlModelReady.
        String validRequestId = completeRequest(requestId, TrainLoadType.TRAIN, false);
        if (validRequestId == null) {
            return;
        }
        // Logs the script's message as given, which may be null before the default text is
        // applied.
        Timber.e("ML training failure callback received: request=%s message=%s", validRequestId, errorMessage);
        RobotEventListener robotListener = this.listener;
        if (robotListener != null) {
            if (errorMessage == null) {
                errorMessage = "ML training failed";
            }
            robotListener.onResponseReceived(new ResponseMessage(errorMessage, validRequestId));
        }
    }
}
