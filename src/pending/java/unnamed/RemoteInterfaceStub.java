/*
 * Binder stub that receives RemoteInterface calls and handles them itself. For codes 1 through
 * 0xffffff it first checks the interface token in the incoming parcel. Code 0x5f4e5446 is answered
 * with the descriptor string. Codes 2 to 12 read their arguments and discard them, and any other
 * code goes to Binder's default handling.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteInterfaceStub extends Binder implements RemoteInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel out, int flags) throws RemoteException {
        String descriptor = RemoteInterface.DESCRIPTOR;
        if (code >= 1 && code <= 0xffffff) {
            // enforceInterface rejects a parcel whose leading token does not match the descriptor
            // before any argument is read.
            data.enforceInterface(descriptor);
        }
        if (code == 0x5f4e5446) {
            out.writeString(descriptor);
            return true;
        }
        // Each case reads its arguments in the caller's write order, so changing an order would
        // misalign every later read. Only codes 4, 5 and 7 write a no-exception reply, and 7 also
        // writes the int 0; the other cases leave the reply empty.
        switch (code) {
            case 2:
                data.readInt();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 3:
                data.readString();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 4:
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                out.writeNoException();
                return true;
            case 5:
                data.readString();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                out.writeNoException();
                return true;
            case 6:
                data.readInt();
                ParcelUtils.readTypedObject(data, Uri.CREATOR);
                data.readInt();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 7:
                data.readString();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                out.writeNoException();
                out.writeInt(0);
                return true;
            case 8:
                data.readInt();
                data.readInt();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 9:
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 10:
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 11:
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            case 12:
                ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                return true;
            default:
                return super.onTransact(code, data, out, flags);
        }
    }
}
