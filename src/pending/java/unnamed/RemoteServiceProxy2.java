/*
 * Client-side binder proxy with two calls that send the same arguments under transaction codes 2
 * and 3. Each returns the binder from the reply, wrapped as a RemoteWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 extends BinderProxyBase {
    public RemoteServiceProxy2(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }

    public final RemoteWrapper requestRemoteBinder(WrapperStub wrapper, String name, int value, WrapperStub otherWrapper) throws RemoteException {
        Parcel data = obtainData();
        // The receiving side must read these in this order: first binder, string, int, second
        // binder. Any change breaks the call.
        ParcelHelper.writeBinder(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeBinder(data, otherWrapper);
        Parcel reply = transact(data, 2);
        RemoteWrapper result = WrapperStub.asInterface(reply.readStrongBinder());
        // Recycled only after its binder is read; the reply must not be touched after this.
        reply.recycle();
        return result;
    }

    public final RemoteWrapper requestRemoteBinderAlt(WrapperStub wrapper, String name, int value, WrapperStub otherWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeBinder(data, otherWrapper);
        Parcel reply = transact(data, 3);
        RemoteWrapper result = WrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
