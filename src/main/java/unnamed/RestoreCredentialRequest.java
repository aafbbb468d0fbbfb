/*
 * Builds the request and extras bundles for a restore-credential request from a JSON string. The
 * constructor throws unless the string is non-empty and parses as a JSON object.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreCredentialRequest {
   public final Bundle extrasBundle;
   public final Bundle requestBundle;

   public RestoreCredentialRequest(String requestJson) {
      Bundle request = new Bundle();
      // Only the request bundle carries the JSON. Both bundles get auto-select turned off and the
      // same type priority value.
      request.putString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST", requestJson);
      Bundle extras = new Bundle();
      this.requestBundle = request;
      this.extrasBundle = extras;
      this.requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
      this.extrasBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
      this.requestBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
      this.extrasBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
      // Validation runs after the bundles are filled, and the parsed JSONObject is discarded, so
      // the check only decides whether the constructor throws IllegalStateException.
      if (requestJson.length() != 0) {
         try {
            new JSONObject(requestJson);
            return;
         } catch (Exception e) {
            Intrinsics.throwIllegalState("requestJson must not be empty, and must be a valid JSON");
            // throwIllegalState always throws, so throw null is never reached; it only marks the
            // end of the path for the compiler.
            throw null;
         }
      } else {
         Intrinsics.throwIllegalState("requestJson must not be empty, and must be a valid JSON");
         throw null;
      }
   }
}
