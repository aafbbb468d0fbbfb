/*
 * Mutable holder pairing a Handler with an ActionTarget.
 */
package unnamed;

import android.os.Handler;

public final class ListenerRegistration2 {

    public Handler handler;
    public ActionTarget target;

}
