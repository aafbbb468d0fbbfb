/*
 * Runs a user's JavaScript program in a J2V8 runtime that lives on its own HandlerThread and
 * connects it to the robot. The constructor starts that thread and posts a task with the setup
 * arguments. runInitRuntime creates the runtime, exposes the annotated Java host methods as
 * globals, on console, on _Toy and on _Native, runs the canvas bundle and hands the program to
 * JavaScriptTransformer. Robot events and sensor data come in from callers, are queued onto the
 * controller thread and reach functions on the script's _Canvas object through mCanvasCallback.
 * Script errors are mapped back to user-program positions where possible and reported via the main
 * looper, and stop() sets a shared flag before queuing teardown on the controller thread.
 */
package com.bravelio.sprk.javascriptcontroller;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptException;
import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor;
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor;
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor;
import com.bravelio.sprk.model.DisplayManifest;
import com.bravelio.sprk.model.RobotColor;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.Util;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JavaScriptController {
    /**
     * This is the handler of the controller thread. finishStopBody sets it to null, which is why
     * callers check it before posting.
     */
    Handler mHandler;
    private HandlerThread mHandlerThread;
    private JSControllerGlobalInterface mGlobalInterface;
    private JSControllerInterface mConsoleInterface;
    private JSControllerToyInterface mToyInterface;
    private JSControllerNativeInterface mNativeInterface;
    JSExecutionCompleteCallback mCompleteCallback;
    private ProgramExecutionExceptionHandler mExceptionHandler;
    /**
     * Set during setup and set back to null in finishStopBody, so every V8 use checks it for null
     * and for release first.
     */
    V8 mRuntime;
    private final static String USER_PROGRAM_FILE_NAME = "user-program";
    private final static String CANVAS_BUNDLE_FILE_NAME = "canvas-bundle";
    private final static String CANVAS_OBJECT = "_Canvas";
    /**
     * Holds the last charging state sent to the script. The constructor argument seeds it, and
     * afterwards only changes are forwarded.
     */
    private boolean mRobotCharging;

    /**
     * stop() sets this on the caller's thread, while queued work reads it on the controller
     * thread.
     */
    AtomicBoolean mHasBeenStopped;
    /**
     * Lets only the first doStartProgram call queue "start".
     */
    private boolean mHasStarted;

    public JavaScriptController(final RobotManager robotManager,
                                final Toy robotToy,
                                final boolean hasNotProcessedChargingCallback,
                                final String programCode,
                                final JSExecutionCompleteCallback executionCompleteCallback,
                                final ProgramExecutionExceptionHandler exceptionHandler) {
        mRobotCharging = hasNotProcessedChargingCallback;
        mCompleteCallback = executionCompleteCallback;
        mExceptionHandler = exceptionHandler;
        mHasBeenStopped = new AtomicBoolean(false);

        // The thread and handler exist before the setup task is posted. J2V8 ties a runtime to the
        // thread that creates it, so later V8 work is routed through mHandler as well.
        mHandlerThread = new HandlerThread("javascript-controller");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mHandler.post(new InitRuntimeTask(JavaScriptController.this, robotManager, robotToy, programCode, 0));
    }

    /**
     * Each static run* method below only forwards to a private member, with the controller or
     * handler passed in explicitly, so other classes in the package can reach it.
     */
    public static void runNotifyInitialError(JavaScriptController controller) {
        controller.notifyInitialError();
    }

    public static void runPostExceptionToMain(ProgramExecutionExceptionHandler decodeHandler, int line,
                                              int startColumn, V8ScriptException e) {
        postExceptionToMain(decodeHandler, e, line, startColumn);
    }

    public static void runStopGlobal(JavaScriptController controller) {
        controller.stopGlobal();
    }

    public static void runCallSuccess(JavaScriptController controller) {
        controller.callSuccess();
    }

    public static void runDeliverProgramException(ProgramExecutionExceptionHandler decodeHandler, int line,
                                                  int startColumn, V8ScriptException e) {
        deliverProgramException(decodeHandler, line, startColumn, e);
    }

    public static void runDispatchEvent(JavaScriptController controller, Object parameter, String event) {
        controller.dispatchEvent(parameter, event);
    }

    public static void runPushSensors(JavaScriptController controller, List sensors) {
        controller.pushSensors(sensors);
    }

    public static void runInitRuntimeFor(JavaScriptController controller, RobotManager robotManager, Toy robotToy,
                                         String programCode) {
        controller.runInitRuntime(robotManager, robotToy, programCode);
    }

    public static void runSendAnimationComplete(JavaScriptController controller, Integer animationId) {
        controller.sendAnimationComplete(animationId);
    }

    public static void runDeliverProgramExceptionDirect(ProgramExecutionExceptionHandler decodeHandler, int line,
                                                        int startColumn, V8ScriptException e) {
        deliverProgramExceptionDirect(decodeHandler, line, startColumn, e);
    }

    public static void runPostExceptionToMainLine(ProgramExecutionExceptionHandler decodeHandler, int line,
                                                  int startColumn, V8ScriptException e) {
        postExceptionToMainLine(decodeHandler, e, line, startColumn);
    }

    public static void runStartUnlessStopped(JavaScriptController controller) {
        controller.startUnlessStopped();
    }

    public static void runDeliverUnmappedException(ProgramExecutionExceptionHandler decodeHandler,
                                                   V8ScriptException e) {
        deliverUnmappedException(decodeHandler, e);
    }

    public static void runFinishStopBody(JavaScriptController controller,
                                         JSExecutionCompleteCallback execCompleteCallback) {
        controller.finishStopBody(execCompleteCallback);
    }

    public static void runClearGlobal(JavaScriptController controller) {
        controller.clearGlobal();
    }

    public static void runReleaseRuntime(JavaScriptController controller,
                                         JSExecutionCompleteCallback execCompleteCallback) {
        controller.releaseRuntime(execCompleteCallback);
    }

    private void notifyInitialError() {
        // A line and column of -1 and an empty message signal an error that has no script
        // position.
        mCompleteCallback.onProgramExecutionException(-1, -1, "");
    }

    private void runInitRuntime(final RobotManager robotManager, final Toy robotToy, final String programCode) {
        try {
            // init main runtime
            mRuntime = V8.createV8Runtime();

            // register the global object interface
            mGlobalInterface = new JSControllerGlobalInterface(mRuntime, mJSExceptionHandler);
            // The V8 runtime is also the JS global object, so these annotated methods become
            // global functions.
            registerInterfaceMethods(mRuntime, mGlobalInterface);

            // register console
            mConsoleInterface = new JSControllerInterface();
            V8Object console = new V8Object(mRuntime);
            mRuntime.add("console", console);
            registerInterfaceMethods(console, mConsoleInterface);
            // Closing frees only the Java handle. The script keeps the object through the global
            // property it was added under, and the same holds for _Toy and _Native below.
            console.close();

            // register toy
            mToyInterface = new JSControllerToyInterface(robotManager, robotToy, mCanvasCallback, mExceptionHandler);
            V8Object toyObj = new V8Object(mRuntime);
            mRuntime.add("_Toy", toyObj);
            registerInterfaceMethods(toyObj, mToyInterface);
            toyObj.close();

            // register native
            mNativeInterface = new JSControllerNativeInterface(robotManager, mCanvasCallback, mExceptionHandler);
            V8Object nativeObject = new V8Object(mRuntime);
            mRuntime.add("_Native", nativeObject);
            registerInterfaceMethods(nativeObject, mNativeInterface);
            nativeObject.close();

            // load canvas bundle
            String controlBundle = null;
            // Every script in the enum runs in declaration order, and a file that reads as null or
            // empty is skipped instead of failing setup.
            for (JavascriptControllerScript sc : JavascriptControllerScript.values()) {
                controlBundle = ContextUtils.readTextFile(SprkApplication.instance, sc.filePath);
                if (!TextUtils.isEmpty(controlBundle)) {
                    // The script's name becomes the file name in V8 error positions, which lets
                    // processException tell bundle errors apart from user-program errors.
                    mRuntime.executeVoidScript(controlBundle, sc.name, 0);
                }
            }

            // Runs last because it needs every host object in place. The transformer reports back
            // through UserProgramLoadCallback, which moves execution back onto this thread.
            loadProgram(SprkApplication.instance, programCode);
        } catch (Exception e) {
            // Any setup failure, including one thrown by a bundle script, goes to a task on the
            // main looper instead of propagating out of the controller thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ControllerStepTask(JavaScriptController.this, 2));
        }
    }

    private void sendAnimationComplete(final Integer animationId) {
        // If RobotManager has no manifest for the id, the script gets no notification.
        if (!mRuntime.isReleased()) {
            DisplayManifest manifest = RobotManager.INSTANCE.getDisplayManifest(animationId);
            if (manifest != null) {
                V8Array params = new V8Array(mRuntime);
                params.push(animationId.toString());
                params.push(manifest.getId());
                // The V8Array is passed as a single V8Value, so onAnimationCompleteAsync receives
                // one array, [id as string, manifest id], not two arguments.
                mCanvasCallback.invoke("onAnimationCompleteAsync", params);
            }
        }
    }

    private void startUnlessStopped() {
        if (!mHasBeenStopped.get()) {
            doStartProgram();
        }
    }

    final void doStartProgram() {
        // pushSensors calls this for every sensor batch, so these checks turn every call after the
        // first start, or after stop, into a no-op.
        if (mHasBeenStopped.get() || mHasStarted) {
            return;
        }

        mHasStarted = true;
        mCanvasCallback.invoke("start");
    }

    private void callSuccess() {
        mCompleteCallback.onSuccess();
    }

    private void dispatchEvent(final Object parameter, final String event) {
        if (mRuntime != null && !mRuntime.isReleased()) {
            // A color becomes a {r, g, b} object. Other values, such as the Integer and Float
            // events from onRobotEvent or null, are converted by CanvasBridge directly.
            if (parameter instanceof RobotColor) {
                Object[] params = new Object[2];
                params[0] = event;
                V8Object colorObj = new V8Object(mRuntime);
                params[1] = colorObj;
                RobotColor color = (RobotColor) parameter;
                colorObj.add("r", color.getRed());
                colorObj.add("g", color.getGreen());
                colorObj.add("b", color.getBlue());
                // params is passed as the varargs array itself, so the script's onEvent receives
                // (event, colorObj).
                mCanvasCallback.invoke("onEvent", params);
                // invoke only queues the call, so colorObj is closed after it.
                Handler handler = mHandler;
                if (handler != null) {
                    // Both posts go onto the same queue, which runs them in order, so the close
                    // cannot run before the queued call that reads colorObj.
                    handler.post(colorObj::close);
                }
            } else {
                mCanvasCallback.invoke("onEvent", event, parameter);
            }
        }
    }

    final void processException(final V8ScriptException e, final ProgramExecutionExceptionHandler decodeHandler) {
        // String.matches uses the file name as a pattern against "user-program", so this holds
        // when the error came from the script runProgram executes under that name. The transformer
        // then maps the line and column back to the user's source.
        if (USER_PROGRAM_FILE_NAME.matches(e.getFileName())) {
            JavaScriptTransformer.INSTANCE.originalPosition(e.getLineNumber(), e.getStartColumn(), new ProcessExceptionTask(decodeHandler, e, 0));
            return;
        }

        // Otherwise look for the user program position in the JS stack trace.
        String jsStack = e.getJSStackTrace();
        if (!TextUtils.isEmpty(jsStack)) {
            String[] stacklist = jsStack.split("\\n");
            Pattern pat = Pattern.compile("user-program:(\\d+):(\\d+)");
            for (String stack : stacklist) {
                Matcher m = pat.matcher(stack);
                if (m.find()) {
                    int line = Integer.parseInt(m.group(1));
                    int startCol = Integer.parseInt(m.group(2));
                    JavaScriptTransformer.INSTANCE.originalPosition(line, startCol, new ProcessExceptionTask(decodeHandler, e, 1));
                    return;
                }
            }
        }
        // No user-program position was found, for example for an error inside the canvas bundle
        // with no user frame on the stack. Only the handler and the exception are passed on, with
        // no position.
        new Handler(Looper.getMainLooper()).post(new ControllerArgTask(4, decodeHandler, e));
    }

    private static void deliverProgramException(final ProgramExecutionExceptionHandler decodeHandler,
                                                final int line,
                                                final int startColumn,
                                                final V8ScriptException e) {
        decodeHandler.onProgramExecutionException(line, startColumn, e.getJSMessage());
    }

    private static void postExceptionToMain(final ProgramExecutionExceptionHandler decodeHandler,
                                            final V8ScriptException e,
                                            final int line,
                                            final int startColumn) {
        new Handler(Looper.getMainLooper()).post(new ExceptionDispatchTask(decodeHandler, line, startColumn, e, 0));
    }

    private static void deliverProgramExceptionDirect(final ProgramExecutionExceptionHandler decodeHandler,
                                                      final int line,
                                                      final int startColumn,
                                                      final V8ScriptException e) {
        decodeHandler.onProgramExecutionException(line, startColumn, e.getJSMessage());
    }

    private static void postExceptionToMainLine(final ProgramExecutionExceptionHandler decodeHandler,
                                                final V8ScriptException e,
                                                final int line,
                                                final int startColumn) {
        new Handler(Looper.getMainLooper()).post(new ExceptionDispatchTask(decodeHandler, line, startColumn, e, 1));
    }

    private static void deliverUnmappedException(final ProgramExecutionExceptionHandler decodeHandler,
                                                 final V8ScriptException e) {
        // A line and column of -1 mean no position is known, matching notifyInitialError.
        decodeHandler.onProgramExecutionException(-1, -1, e.getJSMessage());
    }

    private <T extends JSControllerInterface> void registerInterfaceMethods(V8Object object, T anInterface) {
        // Only methods marked with JSControllerInterfaceMethod are exposed, each under the
        // annotation's functionName rather than its Java name. The parameter types let J2V8 find
        // the method by reflection.
        List<Method> methods = Util.getMethodsAnnotatedWith(anInterface.getClass(), JSControllerInterfaceMethod.class);

        for (Method m : methods) {
            JSControllerInterfaceMethod anno = m.getAnnotation(JSControllerInterfaceMethod.class);
            object.registerJavaMethod(anInterface, m.getName(), anno.functionName(), m.getParameterTypes());
        }
    }

    private void releaseRuntime(final JSExecutionCompleteCallback execCompleteCallback) {
        if (mRuntime != null && !mRuntime.isReleased()) {
            try {
                // release(true) throws IllegalStateException when V8 handles are still open. The
                // fallback releases without that check, so teardown still finishes.
                mRuntime.release(true);
            } catch (IllegalStateException e) {
                timber.log.Timber.w(e, "Error shutting down javascript runtime");
                mRuntime.release(false);
            }

            // the stop callback should happen on the main thread
            new Handler(Looper.getMainLooper()).post(new StopCallbackTask(JavaScriptController.this, execCompleteCallback, 1));
        }
    }

    private void clearGlobal() {
        mGlobalInterface = null;
    }

    private void stopGlobal() {
        mGlobalInterface.stop();
        new Handler(Looper.getMainLooper()).post(new ControllerStepTask(JavaScriptController.this, 1));
    }

    private void finishStopBody(final JSExecutionCompleteCallback execCompleteCallback) {
        // After this, callers that check mHandler stop queuing work. Looper.quit also drops any
        // messages still waiting on the thread.
        mRuntime = null;
        mHandler = null;
        mHandlerThread.quit();
        mHandlerThread.interrupt();
        mHandlerThread = null;

        // Success is reported only after the thread has been told to quit.
        execCompleteCallback.onSuccess();
    }

    private void onRobotEvent(final String event, final Object parameter) {
        timber.log.Timber.d("JavaScriptController.onRobotEvent: %s (%s)", event, parameter != null ? parameter.toString() : "");
        if (mHandler != null) {
            // Public event methods call this on the caller's thread. The V8 conversion has to
            // happen on the controller thread, so the event is only queued here.
            mHandler.post(new RobotEventTask(JavaScriptController.this, 1, parameter, event));
        }
    }

    public void onLoaded() {
        mHandler.postDelayed(new ControllerStepTask(JavaScriptController.this, 3), 1500);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ControllerStepTask(JavaScriptController.this, 4));
    }

    public void updateRobotSensors(final List<ISensorData> sensors) {
        // Sensor updates that arrive after teardown are dropped.
        if (mHandler != null) {
            mHandler.post(new ControllerArgTask(2, JavaScriptController.this, sensors));
        }
    }

    private void pushSensors(final List<ISensorData> sensors) {
        if (mRuntime != null && !mRuntime.isReleased()) {
            V8Object data = new V8Object(mRuntime);
            // Each sensor fills its own key of one data object. A sensor that is an instance of
            // several types fills each of those keys, and for two sensors of one type the later
            // one wins, because add overwrites the key.
            for (ISensorData sensorData : sensors) {
                if (sensorData instanceof LocationSensor) {
                    V8Object locator = new V8Object(mRuntime);
                    LocationSensor loc = (LocationSensor) sensorData;
                    locator.add("x", loc.getX());
                    locator.add("y", loc.getY());
                    data.add("locator", locator);
                    // data holds a reference to the child, so the child's Java handle can be
                    // closed right away; the same applies to each block below.
                    locator.close();
                }
                if (sensorData instanceof VelocitySensor) {
                    V8Object velocity = new V8Object(mRuntime);
                    VelocitySensor vel = (VelocitySensor) sensorData;
                    velocity.add("x", vel.getX());
                    velocity.add("y", vel.getY());
                    data.add("velocity", velocity);
                    velocity.close();
                }
                if (sensorData instanceof AttitudeSensor) {
                    V8Object attitude = new V8Object(mRuntime);
                    AttitudeSensor att = (AttitudeSensor) sensorData;
                    attitude.add("yaw", att.getYaw());
                    attitude.add("pitch", att.getPitch());
                    attitude.add("roll", att.getRoll());
                    data.add("attitude", attitude);
                    attitude.close();
                }
                if (sensorData instanceof AccelerationSensor) {
                    V8Object accelerometer = new V8Object(mRuntime);
                    AccelerationSensor accel = (AccelerationSensor) sensorData;
                    accelerometer.add("x", accel.getX());
                    accelerometer.add("y", accel.getY());
                    accelerometer.add("z", accel.getZ());
                    accelerometer.add("total", accel.getMagnitude());
                    data.add("accelerometer", accelerometer);
                    accelerometer.close();
                }
                if (sensorData instanceof GyroscopeSensor) {
                    V8Object gyroscope = new V8Object(mRuntime);
                    GyroscopeSensor gyro = (GyroscopeSensor) sensorData;
                    // The axes are remapped here: yaw comes from Z, pitch from X and roll from Y.
                    gyroscope.add("yaw", gyro.getZ());
                    gyroscope.add("pitch", gyro.getX());
                    gyroscope.add("roll", gyro.getY());
                    data.add("gyroscope", gyroscope);
                    gyroscope.close();
                }
                if (sensorData instanceof AmbientLightSensor) {
                    V8Object ambientLight = new V8Object(mRuntime);
                    AmbientLightSensor ambient = (AmbientLightSensor) sensorData;
                    ambientLight.add("lux", ambient.getAmbientLight());
                    data.add("ambientLight", ambientLight);
                    ambientLight.close();
                }
                if (sensorData instanceof ColorSensor) {
                    V8Object color = new V8Object(mRuntime);
                    ColorSensor colorSensor = (ColorSensor) sensorData;
                    color.add("r", colorSensor.getRed());
                    color.add("g", colorSensor.getGreen());
                    color.add("b", colorSensor.getBlue());
                    data.add("colorDetection", color);
                    color.close();
                }
            }
            // An empty list still sends an empty object.
            mCanvasCallback.invoke("onSensorData", data);
            // invoke only queues the call on this thread's handler, so data is closed after it.
            Handler handler = mHandler;
            if (handler != null) {
                handler.post(data::close);
            }
            updateRobotCustomSensors(sensors);
            // Every batch also tries to start the program, so the first sensor update can trigger
            // "start" if the delayed start has not run yet.
            doStartProgram();
        }
    }

    public void updateRobotCustomSensors(final List<ISensorData> sensors) {

    }

    public void stop(final JSExecutionCompleteCallback execCompleteCallback) {

        // The flag is set first, on the caller's thread, so the start and load checks on the
        // controller thread see the stop before any teardown step runs.
        mHasBeenStopped.set(true);

        if (mGlobalInterface != null && mHandler != null) {
            // Only this step goes through mHandler. The console, native and toy interfaces are
            // stopped directly on the caller's thread.
            mHandler.post(new ControllerStepTask(JavaScriptController.this, 0));
        }

        if (mConsoleInterface != null) {
            mConsoleInterface.stop();
        }
        mConsoleInterface = null;

        if (mNativeInterface != null) {
            mNativeInterface.stop();
        }
        mNativeInterface = null;

        if (mToyInterface != null) {
            mToyInterface.stop();
        }
        mToyInterface = null;

        JavaScriptTransformer.INSTANCE.clear();

        // Finish the shutdown on the javascript controller thread.
        if (mHandler != null) {
            // Posted after the step above on the same queue, so it runs after it. Without a
            // handler, the callback fires here on the caller's thread.
            mHandler.post(new StopCallbackTask(JavaScriptController.this, execCompleteCallback, 0));
        } else {
            execCompleteCallback.onSuccess();
        }
    }

    public void onAmbientLight(final float amount) {
        onRobotEvent("onAmbientLight", amount);
    }

    public void onAnimationCompleteAsync(final Integer animationId) {
        if (mHandler != null) {
            mHandler.post(new ControllerArgTask(3, JavaScriptController.this, animationId));
        }
    }

    public void onDriveForTimeFinished() {
        // These methods call mCanvasCallback directly, because invoke already queues onto the
        // controller thread.
        mCanvasCallback.invoke("onRollForTimeFinished");
    }

    public void onGetAnimationCompleteStatus(final Boolean isComplete) {
        mCanvasCallback.invoke("onGetAnimationCompleteStatus", isComplete);
    }

    public void onGetActiveControlSystemResponse(final Integer controlSystem) {
        mCanvasCallback.invoke("onGetActiveControlSystemResponse", controlSystem);
    }

    public void onRobotCollision() {
        onRobotEvent("onCollision", null);
    }

    public void onRobotAnimationComplete() {
        mCanvasCallback.invoke("onAnimationFinished");
    }

    public void onRobotColor(final RobotColor color) {
        onRobotEvent("onColor", color);
    }

    public void onRobotIRMessage(final int message) {
        onRobotEvent("onIRMessage", message);
    }

    public void onRobotMagnetometerCalibrated(final int orientation) {
        mCanvasCallback.invoke("onMagnetometerCalibrated", orientation);
    }

    public void onRobotMatrixAnimationsSaved() {
        mCanvasCallback.invoke("onMatrixAnimationsSaved");
    }

    public void onRobotMatrixTextFinished(final String text) {
        mCanvasCallback.invoke("onMatrixTextFinished", text);
    }

    public void onRobotPowerNotificationMessage(final boolean isCharging) {
        // Only transitions are forwarded. Starting from false, a sequence true, true, false sends
        // onCharging once and then onNotCharging once.
        if (isCharging) {
            if (!mRobotCharging) {
                onRobotEvent("onCharging", null);
                mRobotCharging = true;
            }
        } else {
            if (mRobotCharging) {
                onRobotEvent("onNotCharging", null);
                mRobotCharging = false;
            }
        }
    }

    public void onRollToDistanceFinished() {
        mCanvasCallback.invoke("onRollToDistanceFinished");
    }

    public void onRobotGyroMax() {
        onRobotEvent("onGyroMax", null);
    }

    public void onTotalDistance(final float distance) {
        onRobotEvent("onTotalDistance", distance);
    }

    public void sendSoftwareButtonClicked(final String buttonLabelText) {
        onRobotEvent("onSoftwareButton", buttonLabelText);
    }

    public enum JavascriptControllerScript {
        /**
         * Only one script is listed. Its name is the file name that V8 reports in errors from it.
         */
        CANVAS_BUNDLE("javascript_controller/canvas.bundle.js", CANVAS_BUNDLE_FILE_NAME);

        String filePath;
        String name;

        JavascriptControllerScript(final String filePath, final String name) {
            this.filePath = filePath;
            this.name = name;
        }
    }

    /**
     * Loading is asynchronous. UserProgramLoadCallback runs the program once the transformer hands
     * it back.
     */
    private void loadProgram(final Context context, final String program) {
        // The callback keeps this controller and reads its fields only when the transformer
        // reports back.
        final UserProgramLoadCallback loadCompleteCallback = new UserProgramLoadCallback(this);
        JavaScriptTransformer.INSTANCE.load(context, program, loadCompleteCallback);
    }

    /**
     * Instance initializers run before the constructor body, so this handler and mCanvasCallback
     * exist before the setup task is posted. mExceptionHandler is read when an error occurs, not
     * when this object is built.
     */
    JSExceptionHandler mJSExceptionHandler = new JSExceptionHandler() {
        @Override
        public void onError(V8ScriptException e) {
            processException(e, mExceptionHandler);
        }
    };

    /**
     * CanvasBridge reads mHandler, mRuntime and the stop flag through its owner reference, so it
     * sees each step of teardown.
     */
    JSCanvasCallback mCanvasCallback = new CanvasBridge(this);

    public interface JSExceptionHandler {
        void onError(final V8ScriptException e);
    }

    /**
     * Adds a success signal to the exception callbacks. UserProgramLoadCallback also reports load
     * errors and warnings to this same object.
     */
    public interface JSExecutionCompleteCallback extends ProgramExecutionExceptionHandler {
        void onSuccess();
    }
}
