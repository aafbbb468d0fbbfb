package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token that keeps the ColorPreference type available at runtime.
 */
public final class ValueTypeToken extends TypeToken<ColorPreference> {
}
