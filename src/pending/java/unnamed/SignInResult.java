/*
 * Pairs a GoogleSignInAccount with a Status. The status is exposed through Result2's getStatus,
 * and the account field is read directly.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult extends Object implements Result2 {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }
}
