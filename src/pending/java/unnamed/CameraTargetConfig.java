/*
 * Declares option keys for a target's name and class, read through ReadableConfig.
 */
package unnamed;

public interface CameraTargetConfig extends ReadableConfig {
    public static final Option TARGET_NAME = new Option("camerax.core.target.name", String.class, null);
    public static final Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, null);
}
