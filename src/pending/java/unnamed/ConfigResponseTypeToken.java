package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass; its generic superclass records ConfigResponse as the type to capture.
 */
public final class ConfigResponseTypeToken extends TypeToken<ConfigResponse> {
}
