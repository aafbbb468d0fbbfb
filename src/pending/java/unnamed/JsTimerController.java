/*
 * Gives scripts running in a V8 engine the timer functions setTimeout, setInterval, clearTimeout
 * and clearInterval. Each scheduled call is stored in the timers map under an increasing integer
 * id and posted to an Android Handler. Clearing removes the entry and releases the V8 objects it
 * holds, and clearAll clears every stored timer.
 */
package unnamed;

import android.os.Handler;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Value;
import com.bravelio.sprk.javascriptcontroller.JSControllerInterfaceMethod;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unused")
public final class JsTimerController extends ToyJsInterfaceBase {

    public HashMap<Integer, V8Invocation> timers;
    /**
     * Id for the next timer; it grows by one with each scheduled timer.
     */
    public int nextTimerId;

    public InputContentHolder dispatcher;
    public V8 engine;

    @Override
    public void clearAll() {
        super.clearAll();

        // Iterate over a copy, since clearTimer removes entries from the map
        for (int timerId : new HashSet<>(timers.keySet())) {
            clearTimer(timerId);
        }
    }

    public void clearTimer(int timerId) {
        // Unknown or already cleared ids are ignored, so clearing twice has no effect.
        if (timers.containsKey(timerId)) {
            V8Invocation invocation = timers.get(timerId);

            if (invocation.args != null) {
                for (Object invocationArg : invocation.args) {
                    if (invocationArg instanceof V8Value) {
                        ((V8Value) invocationArg).release();
                    }
                }
            }
            // Releases the stored V8 arguments and the function twin before dropping the entry.
            invocation.function.release();
            timers.remove(timerId);
        }
    }

    @SuppressWarnings("WeakerAccess")
    @JSControllerInterfaceMethod(functionName = "clearInterval")
    public void clearInterval(Number timerId) {
        clearTimer(timerId.intValue());
    }


    @SuppressWarnings("WeakerAccess")
    @JSControllerInterfaceMethod(functionName = "clearTimeout")
    public void clearTimeout(Number timerId) {
        clearTimer(timerId.intValue());
    }

    @SuppressWarnings("WeakerAccess")
    @JSControllerInterfaceMethod(functionName = "setInterval")
    public Integer setInterval(V8Function function, Number delay, Object... argsArray){
        // Missing delays and delays under 10 ms are raised to 10; for example, setInterval(f, 3)
        // is posted with a 10 ms delay.
        if (delay == null || delay.longValue() < 10L) {
            delay = 10L;
        }
        // The function is twinned so the stored handle is separate from the script's own
        // reference; clearTimer releases it.
        V8Invocation invocation = new V8Invocation(function.twin(), delay.longValue(), true, argsArray);
        int timerId = nextTimerId++;
        timers.put(timerId, invocation);

        // new Handler() binds to the calling thread's looper, so these methods must be called on a
        // thread that has one.
        new Handler().postDelayed(new TaskRunnable((byte) 4, timerId, this, invocation), delay.longValue());
        return timerId;
    }

    @SuppressWarnings("WeakerAccess")
    @JSControllerInterfaceMethod(functionName = "setTimeout")
    public Integer setTimeout(V8Function function, Number delay, Object... argsArray){
        // Missing or negative delays become 0.
        if (delay == null || delay.longValue() < 0L) {
            delay = 0;
        }
        V8Invocation invocation = new V8Invocation(function.twin(), delay.longValue(), false, argsArray);

        int timerId = nextTimerId++;
        timers.put(timerId, invocation);

        new Handler().postDelayed(new TaskRunnable((byte) 4, timerId, this, invocation), delay.longValue());
        return timerId;
    }


}
