/*
 * Base for a Binder object that serves an interface in its own process: the constructor registers
 * the object under the given descriptor, asBinder returns the object itself, and onTransact
 * filters each incoming call before handing it to the subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub
        extends Binder
        implements IInterface
{

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above the user range are passed to Binder; the rest must carry this interface's token
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (!handled) {
            // Runs for every user-range code that passed the token check, and also for a higher
            // code that Binder's own handling declined.
            handled = handleTransaction(code, data, reply);
        }
        return handled;
    }

}
