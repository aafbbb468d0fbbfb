/*
 * Runnable that acts on the kind set at construction; the only constructor sets kind 0.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;

public final class WindowPostRunnable implements Runnable {

    /**
     * Selects the branch in run; any value other than 0 makes run do nothing.
     */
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
                // Posting to the decor view defers the TaskRunnable until that view's message
                // queue processes it, rather than running it inside this run call. The index,
                // dialog fragment and view captured at construction are handed on unchanged.
                window.getDecorView().post(new TaskRunnable(index, dialogFragmentBase, (View) extraValue));
                return;
        }
    }
}
