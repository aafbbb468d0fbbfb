/*
 * Routes one Kotlin single-argument callback to a fragment action chosen by the id byte fixed at
 * construction, casting the stored target to the type that id expects. Ids 7, 8 and 9 pass a
 * ServerResponse to a sign-up fragment's error display. Id 14 first closes a newsletter fragment's
 * wait dialog and then passes the response on. Any other id does nothing, and every path returns
 * Unit.
 */
package unnamed;

import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.model.ServerResponse;

import android.widget.TextView;

import com.bravelio.sprk.ui.landing.SignUpEducatorFragment;
import com.bravelio.sprk.ui.landing.SignUpLearnerFragment;
import com.bravelio.sprk.ui.landing.SignUpParentFragment;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class ActionLambda implements Function1 {
    public final byte $id;
    public final Object target;

    /**
     * The target must have the type that the id's case casts to, or invoke throws
     * ClassCastException; the constructor does not check the pairing.
     */
    public ActionLambda(Object target, byte id) {
        this.$id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte id = this.$id;
        boolean found = true;
        GoogleSSOActivity signUpHost = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (id) {
            case 7:
                {
                    // Ids 7, 8 and 9 differ only in the cast, which checks that the target is the
                    // sign-up fragment matching the id before the shared showSignUpError runs.
                    SignUpFragmentBase fragment = (SignUpEducatorFragment) target;
                    ServerResponse request = (ServerResponse) arg;
                    fragment.showSignUpError(request);
                    return unit;
                }
            case 8:
                {
                    SignUpFragmentBase fragment = (SignUpLearnerFragment) target;
                    ServerResponse request = (ServerResponse) arg;
                    fragment.showSignUpError(request);
                    return unit;
                }
            case 9:
                {
                    SignUpFragmentBase fragment = (SignUpParentFragment) target;
                    ServerResponse request = (ServerResponse) arg;
                    fragment.showSignUpError(request);
                    return unit;
                }
            case 14:
                {
                    SubscribeToNewsletterFragment fragment = (SubscribeToNewsletterFragment) target;
                    ServerResponse request = (ServerResponse) arg;
                    // The wait dialog is dismissed and the field cleared before anything else, so
                    // the fragment no longer refers to a dialog it has already closed.
                    com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment progressDialog = fragment.dialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    fragment.dialog = null;
                    FragmentActivity activity = fragment.getActivity();
                    // The result is only handed on when the hosting activity is a GoogleSSOActivity.
                    // The null test on result equals that instanceof check.
                    if (activity instanceof GoogleSSOActivity) {
                        signUpHost = (GoogleSSOActivity) activity;
                        result = signUpHost;
                    }
                    if (result != null) {
                        fragment.handleSubscribeResult(request);
                    }
                    return unit;
                }
            // Ids without a case, such as 0 or 10, are accepted and return Unit without touching
            // the target or the argument.
            default:
                return unit;
        }
    }
}
