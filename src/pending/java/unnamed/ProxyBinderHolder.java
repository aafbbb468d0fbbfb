/*
 * Binder proxy that passes the remote binder, interface descriptor and byte straight to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinderHolder extends BinderProxyBase {
    public ProxyBinderHolder(IBinder remote, String interfaceDescriptor, byte from) {
        super(remote, interfaceDescriptor, from);
    }

}
