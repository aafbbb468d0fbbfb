/*
 * Routes a back-invoked callback by kind: 0 goes to a BackHost, 1 to a ConnectionListener2, 2 to a
 * BackAction, and any other value runs the target as a Runnable. A target of the wrong type for
 * its kind throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {

    public final byte kind;

    public final Object target;

    public BackInvokedAdapter(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }


    public final void onBackInvoked() {

        switch (kind) {
            case 0:
                ((BackHost) target).handleBackInvoked();
                return;
            case 1:
                ((ConnectionListener2) target).onConnect();
                return;
            case 2:
                ((BackAction) target).perform();
                return;
            default: {
                ((Runnable) target).run();
                return;

            }
        }
    }


}
