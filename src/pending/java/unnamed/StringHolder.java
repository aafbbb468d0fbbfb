/*
 * AnimationSoundPicker fixed to String values, adding nothing of its own.
 */
package unnamed;

public final class StringHolder extends AnimationSoundPicker<String> {}
