/*
 * Client-side Binder proxy for a remote service broker. getService writes the interface token, the
 * callbacks binder, a presence marker and the request into a parcel, then sends it as transaction
 * 46. It then rethrows any exception the remote side wrote into the reply, and both parcels are
 * recycled whether or not the call fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(ServiceCallbacks serviceCallbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(serviceCallbacks);
                // The 1 is the non-null marker the receiving side reads before it unpacks the
                // request parcelable.
                data.writeInt(1);
                ParcelHelper.writeTo(getServiceRequest, data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException rethrows an exception that the remote side recorded in the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, leaves the method through
            // sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no value is ever returned.
        throw (T) thrown;
    }
}
