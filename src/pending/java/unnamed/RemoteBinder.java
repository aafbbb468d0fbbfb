/*
 * Wraps an IBinder with an interface descriptor and a byte, passing all three unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BinderProxyBase {
    public RemoteBinder(IBinder iBinder, String interfaceDescriptor, byte b) {
        super(iBinder, interfaceDescriptor, b);
    }
}
