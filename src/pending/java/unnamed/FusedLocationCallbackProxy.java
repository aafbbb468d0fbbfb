/*
 * Binder proxy built on the fused location provider callback interface descriptor and byte 3.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BinderProxyBase {
    public FusedLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", (byte) 3);
    }
}
