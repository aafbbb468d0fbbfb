/*
 * Gson TypeToken that captures AuthResponse as the type to deserialize into.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ResultTypeToken extends TypeToken<AuthResponse> {
}
