/*
 * Sign-in API task with two variants chosen by a byte. executeRemote writes a result-stub binder
 * and the client's GoogleSignInOptions into a parcel and sends it over the client's service
 * connection: variant 0 as transaction 102 with stub mode 1, any other variant as 103 with stub
 * mode 2. toResult returns the given Status unchanged for every variant.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInCallTask extends BaseSignInTask {
    public final byte variant;

    public GoogleSignInCallTask(ApiClientHolder apiClientHolder, byte b) {
        super(apiClientHolder);
        this.variant = b;
    }

    @Override
    public final Result2 toResult(Status status) {
        switch (this.variant) {
            default:
                return status;
            case 1:
                return status;
        }
    }

    @Override
    public final void executeRemote(ApiCallHandler apiCallHandler) {
        switch (this.variant) {
            case 0:
                SignInClient signInClient = (SignInClient) apiCallHandler;
                BinderConnection binderConnection = (SignInServiceStub) signInClient.getService();
                ResultStub resultStub = new ResultStub(this, (byte) 1);
                GoogleSignInOptions googleSignInOptions = signInClient.signInOptions;
                // Parcel values are read back in the order written, so the stub binder must stay
                // ahead of the options.
                Parcel parcel = binderConnection.obtainParcel();
                int flags = SignInParcelUtil.flags;
                parcel.writeStrongBinder(resultStub);
                SignInParcelUtil.writeParcelable(parcel, googleSignInOptions);
                binderConnection.transact(parcel, 102);
                break;
            // Any variant other than 0, including 1, takes this branch.
            default:
                SignInClient signInClient2 = (SignInClient) apiCallHandler;
                BinderConnection binderConnection2 = (SignInServiceStub) signInClient2.getService();
                ResultStub resultStub2 = new ResultStub(this, (byte) 2);
                GoogleSignInOptions googleSignInOptions2 = signInClient2.signInOptions;
                Parcel parcel2 = binderConnection2.obtainParcel();
                int flags2 = SignInParcelUtil.flags;
                parcel2.writeStrongBinder(resultStub2);
                SignInParcelUtil.writeParcelable(parcel2, googleSignInOptions2);
                binderConnection2.transact(parcel2, 103);
                break;
        }
    }
}
