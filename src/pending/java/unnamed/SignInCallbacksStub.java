/*
 * Binder stub whose kind byte picks how incoming transactions are decoded. Each kind first
 * enforces the interface descriptor for ordinary codes, or offers higher codes to Binder. Kind 0
 * then decodes sign-in callback parcels, kinds 1 to 3 hand off to subclass hooks, and every other
 * kind treats this object as a SettingsCallbackStub and decodes a LocationSettingsResult. asBinder
 * returns this object itself.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends Binder implements IInterface {
    /**
     * Fixed at construction; it selects both the descriptor that gets attached and the branch
     * onTransact takes.
     */
    public final byte kind;

    public abstract void onSignInResult(zak signInResponse);

    @Override
    public final IBinder asBinder() {
        byte b = this.kind;
        return this;
    }

    /**
     * Kind 4 attaches no interface, so queryLocalInterface finds nothing for it; every other kind
     * attaches the sign-in callbacks descriptor.
     */
    public SignInCallbacksStub(byte b) {
        super();
        this.kind = b;
        switch (b) {
            case 4:
                return;
            default:
                attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
                return;
        }
    }

    /**
     * Throws BadParcelableException reporting the unread byte count whenever data is left after
     * reading; nothing happens when zero bytes remain.
     */
    public static void ensureParcelConsumed(Parcel parcel) {
        int token = ParcelChecks.token;
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(TextJoiner.appendNumber(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    /**
     * Every kind attaches the given descriptor, so the switch does not change behaviour here.
     */
    public SignInCallbacksStub(String descriptor, byte b) {
        super();
        this.kind = b;
        switch (b) {
            case 2:
                attachInterface(this, descriptor);
                return;
            case 3:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        byte kind = this.kind;
        boolean handled = false;
        // Codes above 0xFFFFFF are system transactions handled by Binder itself
        switch (kind) {
            // When super.onTransact declines a system code, control still falls into this kind's
            // own dispatch, with no interface check.
            case 0:
                if (code <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, parcel, reply, flags)) {
                    return true;
                }
                // Codes 3, 4, 6, 7, 8 and 9 read their parcelables and require the parcel to be
                // fully read; only code 8 passes its value on, to onSignInResult. Any other code
                // returns false without writing a reply.
                switch (code) {
                    case 3:
                        ConnectionResult connectionResult = (ConnectionResult) ParcelUtils2.readParcelable(parcel, ConnectionResult.CREATOR);
                        zaa authResult = (zaa) ParcelUtils2.readParcelable(parcel, zaa.CREATOR);
                        ParcelUtils2.enforceFullyRead(parcel);
                        break;
                    case 4:
                        Status status = (Status) ParcelUtils2.readParcelable(parcel, Status.CREATOR);
                        ParcelUtils2.enforceFullyRead(parcel);
                        break;
                    case 6:
                        Status revokeStatus = (Status) ParcelUtils2.readParcelable(parcel, Status.CREATOR);
                        ParcelUtils2.enforceFullyRead(parcel);
                        break;
                    case 7:
                        Status accountStatus = (Status) ParcelUtils2.readParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils2.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelUtils2.enforceFullyRead(parcel);
                        break;
                    case 8:
                        zak signInResponse = (zak) ParcelUtils2.readParcelable(parcel, zak.CREATOR);
                        ParcelUtils2.enforceFullyRead(parcel);
                        onSignInResult(signInResponse);
                        break;
                    case 9:
                        zag result = (zag) ParcelUtils2.readParcelable(parcel, zag.CREATOR);
                        ParcelUtils2.enforceFullyRead(parcel);
                        break;
                    default:
                        return handled;
                }
                // For example, with code 8 the response is read, checked and handed to
                // onSignInResult, then an empty no-exception reply is written and true returned.
                reply.writeNoException();
                handled = true;
                return handled;
            case 1:
                if (code <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, parcel, reply, flags)) {
                    return true;
                }
                return dispatchTransaction(code, parcel, reply);
            case 2:
                if (code <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, parcel, reply, flags)) {
                    return true;
                }
                // handled is still false here, so the result of onRequestTransact decides; note
                // that it takes the parcel before the code.
                return handled || onRequestTransact(parcel, code);
            case 3:
                if (code <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, parcel, reply, flags)) {
                    return true;
                }
                // Returns false unless a subclass overrides handleUnknownTransaction.
                return handleUnknownTransaction(code, parcel, reply);
            default:
                if (code <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, parcel, reply, flags)) {
                    return true;
                }
                // Every other kind, including 4, requires this object to be a
                // SettingsCallbackStub; the cast throws ClassCastException otherwise.
                SettingsCallbackStub settingsCallbackStub = (SettingsCallbackStub) this;
                switch (code) {
                    case 1:
                        Parcelable.Creator<LocationSettingsResult> creator = LocationSettingsResult.CREATOR;
                        int locationToken = LocationParcels.token;
                        // A leading int of 0 marks an absent result; any other value means the
                        // result's data follows.
                        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
                        int dataAvail = parcel.dataAvail();
                        if (dataAvail > 0) {
                            int length = String.valueOf(dataAvail).length();
                            StringBuilder sb = new StringBuilder(length + 45);
                            sb.append("Parcel data not fully consumed, unread size: ");
                            sb.append(dataAvail);
                            throw new BadParcelableException(sb.toString());
                        }
                        // Sends the result's D value, a new SystemHelper and the stub's callback
                        // to CollectionUtils2.dispatch; no reply is written for this code.
                        CollectionUtils2.dispatch(locationSettingsResult.D, new SystemHelper((byte) 17), settingsCallbackStub.callback);
                        handled = true;
                        break;
                }
                // Codes other than 1 return false.
                return handled;
        }
    }

    /**
     * Kind 1's handler for a transaction once the interface check has passed.
     */
    public abstract boolean dispatchTransaction(int code, Parcel parcel, Parcel reply);

    /**
     * Kind 2's handler, called with the parcel first and the code second.
     */
    public abstract boolean onRequestTransact(Parcel parcel, int code);

    /**
     * Used by kind 3; returning false reports the code as not handled.
     */
    public boolean handleUnknownTransaction(int code, Parcel parcel, Parcel reply) {
        return false;
    }
}
