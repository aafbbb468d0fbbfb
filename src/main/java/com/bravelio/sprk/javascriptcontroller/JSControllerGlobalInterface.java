/*
 * Gives scripts in a V8 runtime the timer functions setTimeout, setInterval, clearTimeout and
 * clearInterval, built on Android Handler posts. Each scheduled call is stored as a Timeout in
 * mTimeoutMap under an increasing integer id, which is returned to the script and later used to
 * cancel it. When a post fires, it checks that the runtime, controller and entry are still live,
 * calls the callback with the saved params, then reschedules or removes the entry. Removing an
 * entry releases the V8 handles it owns, and stop clears every entry.
 */
package com.bravelio.sprk.javascriptcontroller;

import android.os.Handler;
import android.os.Looper;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8ScriptException;
import com.eclipsesource.v8.V8Value;

import java.util.HashMap;
import java.util.HashSet;

public class JSControllerGlobalInterface extends JSControllerInterface {
    private V8 mRuntime;
    private JavaScriptController.JSExceptionHandler mExceptionHandler;
    private HashMap<Integer, Timeout> mTimeoutMap;
    private int nextId = 0;
    /**
     * Floor in milliseconds for interval delays, so an interval asked for 0 or 3 ms fires every 10
     * ms.
     */
    private static final long MIN_INTERVAL = 10;

    /**
     * One scheduled call: its callback and any V8Value params are handles it owns, released when
     * the entry is cleared.
     */
    public class Timeout {
        V8Function callback;
        long delay;
        boolean isRepeating;
        Object[] params;

        public Timeout(V8Function callback, long delay, boolean isRepeating, Object... params) {
            this.callback = callback;
            this.delay = delay;
            this.isRepeating = isRepeating;
            // V8Value params are twinned so the timeout keeps its own handle after the script call
            // that passed them returns; other objects are stored as given.
            if (params.length == 0) {
                this.params = new Object[]{};
            } else {
                this.params = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    Object o = params[i];
                    if (o instanceof V8Value) {
                        this.params[i] = ((V8Value) o).twin();
                    } else {
                        this.params[i] = o;
                    }
                }
            }
        }
    }

    public JSControllerGlobalInterface(V8 runtime, JavaScriptController.JSExceptionHandler handler) {
        super();

        mRuntime = runtime;
        mExceptionHandler = handler;
        mTimeoutMap = new HashMap<>();
    }

    public static void forwardScriptError(JSControllerGlobalInterface jscgi, V8ScriptException e) {
        jscgi.handleScriptError(e);
    }

    /**
     * Ids start at 0 and grow by one per call, so each timeout gets a distinct key and ids are not
     * reused.
     */
    private int addTimeout(Timeout timeout) {
        int id = nextId;
        nextId++;
        mTimeoutMap.put(id, timeout);
        return id;
    }

    public static void forwardTimeoutError(JSControllerGlobalInterface jscgi, V8ScriptException e) {
        jscgi.handleTimeoutScriptError(e);
    }

    /**
     * Unknown or already cleared ids do nothing, so clearing twice or clearing a fired one-shot
     * timeout is ignored.
     */
    private void clearTimeoutInternal(int uniqueId) {
        if (!mTimeoutMap.containsKey(uniqueId)) {
            return;
        }
        Timeout timeout = mTimeoutMap.get(uniqueId);
        if (timeout.params != null) {
            for (Object param : timeout.params) {
                if (param instanceof V8Value) {
                    V8Value value = (V8Value) param;
                    value.release();
                }
            }
        }
        timeout.callback.release();

        mTimeoutMap.remove(uniqueId);
    }

    private void handleScriptError(V8ScriptException e) {
        mExceptionHandler.onError(e);
    }

    private void handleTimeoutScriptError(V8ScriptException e) {
        mExceptionHandler.onError(e);
    }

    private void setupTimeoutCallback(int uniqueId, Timeout timeout) {
        // new Handler() binds to the calling thread's Looper, so callbacks run on the thread that
        // scheduled them; that thread must have a Looper.
        new Handler().postDelayed(() -> {
            // If the timeout was canceled or the JavaScript Controller was stopped, don't do anything
            if (mRuntime.isReleased() || hasBeenStopped() || !mTimeoutMap.containsKey(uniqueId)) {
                return;
            }

            // Only String, Integer, Double, Boolean and V8Value params keep their value; anything
            // else, such as a Long, reaches the script as undefined.
            if (timeout.params != null && timeout.params.length > 0) {
                V8Array args = new V8Array(mRuntime);
                for (Object param : timeout.params) {
                    if (param instanceof String) {
                        args.push((String) param);
                    } else if (param instanceof Integer) {
                        args.push((Integer) param);
                    } else if (param instanceof Double) {
                        args.push((Double) param);
                    } else if (param instanceof Boolean) {
                        args.push((Boolean) param);
                    } else if (param instanceof V8Value) {
                        args.push((V8Value) param);
                    } else {
                        args.pushUndefined();
                    }
                }

                try {
                    // Called with a null receiver; args is released on both the success and the
                    // error path.
                    timeout.callback.call(null, args);
                } catch (V8ScriptException e) {
                    args.release();
                    // This has to be executed on the UI Thread
                    new Handler(Looper.getMainLooper()).post(() -> {
                        handleScriptError(e);
                    });
                    // A failed one-shot timeout is cleared here because the return skips the
                    // cleanup after the try.
                    if (!timeout.isRepeating) {
                        clearTimeoutInternal(uniqueId);
                    }
                    return;
                }
                args.release();
            } else {
                try {
                    timeout.callback.call(null, null);
                } catch (V8ScriptException e) {
                    // This has to be executed on the UI Thread
                    new Handler(Looper.getMainLooper()).post(() -> {
                        handleScriptError(e);
                    });
                    if (!timeout.isRepeating) {
                        clearTimeoutInternal(uniqueId);
                    }
                    return;
                }
            }

            // An interval posts again with the same id and delay after each successful run;
            // clearInterval works by removing the entry, which the check at the top of the next
            // run sees.
            if (timeout.isRepeating) {
                setupTimeoutCallback(uniqueId, timeout);
            } else {
                clearTimeoutInternal(uniqueId);
            }
        }, timeout.delay);
    }

    @JSControllerInterfaceMethod(functionName = "clearInterval")
    public void clearInterval(Number intervalId) {
        clearTimeoutInternal(intervalId.intValue());
    }

    @JSControllerInterfaceMethod(functionName = "clearTimeout")
    public void clearTimeout(Number timeoutId) {
        clearTimeoutInternal(timeoutId.intValue());
    }

    @JSControllerInterfaceMethod(functionName = "setInterval")
    public Integer setInterval(V8Function callback, Number delay, Object... params) {
        // Null or too-small delays become MIN_INTERVAL: a delay of 3 becomes 10, while 25 is kept.
        if (delay == null || delay.longValue() < MIN_INTERVAL) {
            delay = MIN_INTERVAL;
        }

        // Twinning gives the stored Timeout its own callback handle, which clearTimeoutInternal
        // releases.
        V8Function callbackTwin = callback.twin();
        Timeout timeout = new Timeout(callbackTwin, delay.longValue(), true, params);
        int uniqueId = addTimeout(timeout);

        setupTimeoutCallback(uniqueId, timeout);

        return uniqueId;
    }

    @JSControllerInterfaceMethod(functionName = "setTimeout")
    public Integer setTimeout(V8Function callback, Number delay, Object... params) {
        // Null or negative delays become 0, so setTimeout(fn, -5) posts with no delay.
        if (delay == null || delay.longValue() < 0) {
            delay = 0;
        }

        V8Function callbackTwin = callback.twin();

        Timeout timeout = new Timeout(callbackTwin, delay.longValue(), false, params);
        int uniqueId = addTimeout(timeout);

        setupTimeoutCallback(uniqueId, timeout);

        return uniqueId;
    }

    @Override
    public void stop() {
        super.stop();

        // Keys are copied first because clearTimeoutInternal removes entries, which would
        // otherwise change the key set during iteration.
        for (Integer name : new HashSet<>(mTimeoutMap.keySet())) {
            clearTimeoutInternal(name);
        }
    }
}
