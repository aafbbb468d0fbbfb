package com.bravelio.sprk.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/**
 * Stand-in for Google's account chooser (Google Sign-In's SignInHubActivity, a Play services screen these machines don't
 * have). The app starts it through GoogleSignInClient.getSignInIntent(); this answers that request as the chooser does when
 * the user picks an account or backs out, with the result the Sign-In library itself reads
 * (GoogleSignIn.getSignedInAccountFromIntent).
 */
public final class GoogleAccountChooser {
    private GoogleAccountChooser() {
    }

    /** The user picks this account. Returns false when the activity has no sign-in request pending. */
    public static boolean pick(Activity activity, String email, String givenName, String familyName, String idToken) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, idToken, email, givenName + " " + familyName,
                givenName, familyName, null, Long.MAX_VALUE / 1000, email, new HashSet<>());
        Intent data = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return answer(activity, Activity.RESULT_OK, data);
    }

    /** The user backs out of the chooser. Returns false when the activity has no sign-in request pending. */
    public static boolean cancel(Activity activity) {
        Intent data = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        return answer(activity, Activity.RESULT_CANCELED, data);
    }

    private static boolean answer(Activity activity, int resultCode, Intent data) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null || request.intent.getComponent() == null
                || !request.intent.getComponent().getClassName().endsWith(".SignInHubActivity")) {
            return false;
        }
        shadow.receiveResult(request.intent, resultCode, data);
        return true;
    }
}
