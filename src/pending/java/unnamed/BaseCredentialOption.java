/*
 * Base for credential options holding a request bundle, a candidate bundle and callback data. The
 * constructor writes into the bundles it is given and replaces any earlier values under these
 * keys. It turns auto-select off in both bundles and turns off the preference for immediately
 * available credentials in the request bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseCredentialOption {
    public final Bundle requestBundle;
    public final Bundle candidateBundle;
    public final CallbackData callbackData;

    public BaseCredentialOption(Bundle requestBundle, Bundle candidateBundle,
                                            CallbackData callbackData) {
        this.requestBundle = requestBundle;
        this.candidateBundle = candidateBundle;
        this.callbackData = callbackData;
        requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        requestBundle.putBoolean(
            "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        candidateBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    }
}
