/*
 * Binder proxy that only passes impl, descriptor and tag through to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
    public BinderConnection(IBinder impl, String descriptor, byte transactionTag) {
        super(impl, descriptor, transactionTag);
    }
}
