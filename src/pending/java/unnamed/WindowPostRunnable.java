package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;

/**
 * Runs one of two tasks. The constructor used sets kind, and kind decides how target, argument and
 * extra are cast.
 */
public final class WindowPostRunnable implements Runnable {

    public final byte kind;
    public final Object target;
    public final int index;
    public final Object argument;
    public final Object extra;

    public WindowPostRunnable(Window window, int i, DialogFragmentBase dialogFragmentBase, View view) {
        kind = 0;
        target = window;
        index = i;
        argument = dialogFragmentBase;
        extra = view;
    }

    public WindowPostRunnable(ConsentSwitches consentSwitches, ContextKey contextKey, int i, Runnable runnable) {
        kind = 1;
        target = consentSwitches;
        argument = contextKey;
        index = i;
        extra = runnable;
    }

    @Override
    public final void run() {
        Object targetValue = target;
        Object argumentValue = argument;
        Object extraValue = extra;
        int index = this.index;
        switch (kind) {
            case 0:
                Window window = (Window) targetValue;
                DialogFragmentBase dialogFragmentBase = (DialogFragmentBase) argumentValue;
                // The TaskRunnable is posted to the decor view's queue, so it runs on that view's
                // thread after the current work finishes.
                window.getDecorView().post(new TaskRunnable(index, dialogFragmentBase, (View) extraValue));
                return;
            default:
                ConsentSwitches consentSwitches = (ConsentSwitches) targetValue;
                ContextKey contextKey = (ContextKey) argumentValue;
                Runnable resetRunnable = (Runnable) extraValue;
                Observable mainQueue = (Observable) consentSwitches.mainQueue;
                try {
                    // The work-queue callback is posted before the connectivity check, so it is
                    // queued whatever the network state.
                    mainQueue.post(new ObservableCallback((Observable) consentSwitches.workQueue, (byte) 1));
                    NetworkInfo networkInfo = ((ConnectivityManager)((Context) consentSwitches.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network. It is handled like a
                    // disconnected one.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        mainQueue.post(new CallbackTask2(index, consentSwitches, contextKey));
                    }
                    else {
                        consentSwitches.request(contextKey, index);
                    }
                }
                catch (WrappedRuntimeException ignored) {
                    ((ChartDataSource) consentSwitches.dataSource).schedule(contextKey, index + 1, false);
                } finally {
                    // The reset runnable always runs, whether the path was offline, online or
                    // failed.
                    resetRunnable.run();
                }
        }
    }
}
