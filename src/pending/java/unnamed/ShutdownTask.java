/*
 * Two-phase shutdown of a JavaScript runtime holder. Kind 0 tears down each component that is
 * present, in order: it clears the model bridge, closes the controller, resets the ML session,
 * closes the ML settings, and releases the V8 runtime. Its finally block then posts a kind-1 task
 * to the main looper. That task calls releaseResources with the callback, so the second phase
 * always runs on the main thread after the first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.eclipsesource.v8.V8Value;
import timber.log.Timber;

public final class ShutdownTask implements Runnable {
    public final byte kind;
    public final RollCommandQueue runtimeHolder;
    public final ControllerEnvironment callback;

    public ShutdownTask(RollCommandQueue collectionRuntimeHolder, ControllerEnvironment javaScriptCallback, byte b) {
        this.kind = b;
        this.runtimeHolder = collectionRuntimeHolder;
        this.callback = javaScriptCallback;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ControllerEnvironment controllerEnvironment = this.callback;
        RollCommandQueue rollCommandQueue = this.runtimeHolder;
        switch (b) {
            case 0:
                // Each component is null-checked separately, so a partially initialised holder is
                // still torn down as far as it exists.
                try {
                    ModelBridge modelBridge = rollCommandQueue.modelBridge;
                    if (modelBridge != null) {
                        modelBridge.clearAll();
                    }
                    JsControllerApi jsControllerApi = rollCommandQueue.controller;
                    if (jsControllerApi != null) {
                        jsControllerApi.close();
                    }
                    MlSession mlSession = rollCommandQueue.mlSession;
                    if (mlSession != null) {
                        mlSession.reset();
                    }
                    JsControllerApi jsControllerApi2 = rollCommandQueue.mlSettings;
                    if (jsControllerApi2 != null) {
                        jsControllerApi2.close();
                    }
                    V8Value v8Value = rollCommandQueue.v8Runtime;
                    // An already released runtime is skipped so it is not released twice.
                    if (v8Value != null && !v8Value.isReleased()) {
                        try {
                            // release(true) asks J2V8 to report unreleased handles, which it does
                            // by throwing IllegalStateException. The fallback release(false)
                            // releases without that check.
                            rollCommandQueue.v8Runtime.release(true);
                        } catch (IllegalStateException e) {
                            Timber.w(e, "Error shutting down javascript runtime", new Object[0]);
                            rollCommandQueue.v8Runtime.release(false);
                        }
                    }
                    return;
                } finally {
                    // Being in finally, the main-thread phase is posted even if a teardown step
                    // throws; that exception still propagates afterwards.
                    new Handler(Looper.getMainLooper()).post(new ShutdownTask(rollCommandQueue, controllerEnvironment, (byte) 1));
                }
            // Every non-zero kind runs the second phase.
            default:
                rollCommandQueue.releaseResources(controllerEnvironment);
                return;
        }
    }
}
