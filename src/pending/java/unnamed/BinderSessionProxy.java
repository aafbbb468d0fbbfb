/*
 * Exposes a BinderProxyBase, built from a binder, a string and a byte, as a BinderSession.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BinderProxyBase implements BinderSession {

    public BinderSessionProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
