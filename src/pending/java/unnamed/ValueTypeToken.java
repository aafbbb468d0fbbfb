package unnamed;

/**
 * Type token that keeps the ColorPreference type available at runtime.
 */
public final class ValueTypeToken extends TypeToken<ColorPreference> {
}
