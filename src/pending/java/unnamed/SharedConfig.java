/*
 * Exposes EmitFunctionReference.EMIT as one shared static ColourCallback.
 */
package unnamed;

public abstract class SharedConfig {
    public static final ColourCallback config = EmitFunctionReference.EMIT;
}
