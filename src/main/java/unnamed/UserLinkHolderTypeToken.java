/*
 * Supplies Gson with the UserLinkHolder type through a TypeToken subclass.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class UserLinkHolderTypeToken extends TypeToken<UserLinkHolder> {
}
