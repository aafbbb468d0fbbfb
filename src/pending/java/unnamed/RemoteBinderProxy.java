/*
 * Forwards its binder, string and byte unchanged to BinderProxyBase, adding no behavior.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase implements RemoteServiceInterface {
    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
