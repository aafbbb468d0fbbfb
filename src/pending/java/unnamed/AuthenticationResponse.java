/*
 * Holds authentication response JSON and checks it during construction. An empty string, or text
 * that JSONObject cannot parse, makes SillyApplication.fail run, and construction does not
 * complete.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class AuthenticationResponse extends Chronology {
    public final String authenticationResponseJson;

    public AuthenticationResponse(Bundle params, String responseJson) {
        super(0);
        this.authenticationResponseJson = responseJson;
        if (!(responseJson.length() == 0)) {
            try {
                // This parse only validates. The parsed object is discarded and the original
                // string is kept.
                new JSONObject(responseJson);
                return;
            } catch (Exception unused) {
                SillyApplication.fail("authenticationResponseJson must not be empty, and must be a valid JSON");
                throw null;
            }
        } else {
            SillyApplication.fail("authenticationResponseJson must not be empty, and must be a valid JSON");
            throw null;
        }
    }
}
