/*
 * Gson type token whose type argument captures UserAccount at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ResultListAdapter extends TypeToken<UserAccount> {
}
