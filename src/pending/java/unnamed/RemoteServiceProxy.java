/*
 * BinderProxyBase subclass that passes the binder, service name and kind straight to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase {
   public RemoteServiceProxy(IBinder binder, String serviceName, byte kind) {
      super(binder, serviceName, kind);
   }
}
