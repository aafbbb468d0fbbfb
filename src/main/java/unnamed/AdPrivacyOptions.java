/*
 * Tracks the data keys a user has opted out of and turns that set into a JSON object for an ad
 * request. isAllowed checks one key against the set, and toJsonOptOut writes false for each
 * opted-out key that appears in PERSONAL_KEYS.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdPrivacyOptions {
    public static final String[] PERSONAL_KEYS = {"city", "country", "dma", "ip_address", "lat_lng", "region"};
    public static final String[] SENSITIVE_KEYS = {"adid", "city", "ip_address", "lat_lng"};

    public final HashSet optedOutKeys = new HashSet();

    public final JSONObject toJsonOptOut() {
        HashSet hashSet = this.optedOutKeys;
        JSONObject jSONObject = new JSONObject();
        // An empty set returns an empty JSON object without scanning.
        if (!hashSet.isEmpty()) {
            // The bound of 6 matches the length of PERSONAL_KEYS. A key that is only in
            // SENSITIVE_KEYS, such as "adid", is never written, even if it is opted out.
            for (int i = 0; i < 6; i++) {
                String key = PERSONAL_KEYS[i];
                if (hashSet.contains(key)) {
                    try {
                        jSONObject.put(key, false);
                    } catch (JSONException e) {
                        Log.e("qg5", e.toString());
                    }
                }
            }
        }
        return jSONObject;
    }

    public final boolean isAllowed(String key) {
        return !this.optedOutKeys.contains(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an exact AdPrivacyOptions class matches, and equality depends only on the opted-out
        // sets.
        if (other != null && AdPrivacyOptions.class == other.getClass()) {
            return ((AdPrivacyOptions) other).optedOutKeys.equals(this.optedOutKeys);
        }
        return false;
    }
}
