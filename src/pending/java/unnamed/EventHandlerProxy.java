/*
 * Client-side binder proxy that sends event notifications and version queries across process
 * boundaries through Parcel transactions. The interface descriptor string goes to the base class
 * with code 4.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BinderProxyBase implements ServiceCallback {

    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 4);
    }

    @Override // ServiceCallback
    public final int getVersion() throws RemoteException {

        // Transaction code 2 expects a reply whose first value is an int. The reply is recycled
        // only after that int has been read.
        Parcel reply = transactForReply(obtainRequest(), 2);

        int readInt = reply.readInt();

        reply.recycle();

        return readInt;
    }

    @Override // ServiceCallback
    public final void notifyEvent(long timestamp, Bundle bundle, String origin, String eventName) throws RemoteException {

        Parcel data = obtainRequest();

        // Values are written as origin, eventName, bundle (may be null), then timestamp, and the
        // receiving side must read them back in exactly this order.
        data.writeString(origin);
        data.writeString(eventName);

        ParcelUtils.writeNullableParcelable(data, bundle);
        data.writeLong(timestamp);

        // Sent with code 1 as a one-way call, so nothing is read back.
        transactNoReply(data, 1);
    }
}
