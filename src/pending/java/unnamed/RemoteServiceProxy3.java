/*
 * Client-side binder proxy that marshals two calls into parcels, sends them through the remote
 * IBinder and reads a boolean back. remote has no constructor and must be assigned before either
 * call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 implements IBinderInterface {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final boolean registerCallback(RemoteInterfaceStub callback) throws RemoteException {
      // Both parcels are recycled in finally, even when transact or readException throws.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(IBinderInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         // Transaction code 3 with flags 0 is a synchronous call; readException rethrows any
         // exception the service reported, before the int result is read.
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean getStatus() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(IBinderInterface.DESCRIPTOR);
         // A zero long is the only argument, sent under transaction code 2.
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
