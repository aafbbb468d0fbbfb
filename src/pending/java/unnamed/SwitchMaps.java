/*
 * Maps the ordinals of EditorLayout and OrientationMode constants to fixed case numbers 1 to 3, in
 * arrays sized to each enum's current value count, for switching over those enums.
 */
package unnamed;

public abstract class SwitchMaps
{
	public static final int[] editorLayoutCases;
	public static final int[] orientationCases;
	
	static {
		final int[] layouts = new int[EditorLayout.values().length];
		// Each write is guarded, so a constant missing at runtime raises a NoSuchFieldError that
		// is ignored, leaving that slot 0, which matches no case.
		try {
			layouts[EditorLayout.FULL_EDITOR.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			layouts[EditorLayout.SPLIT.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			layouts[EditorLayout.FULL_STEPS.ordinal()] = 3;
		}
		catch (NoSuchFieldError ignored) {}
		editorLayoutCases = layouts;
		final int[] orientations = new int[OrientationMode.values().length];
		try {
			orientations[OrientationMode.DEFAULT.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			orientations[OrientationMode.LANDSCAPE.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			orientations[OrientationMode.PORTRAIT.ordinal()] = 3;
		}
		catch (NoSuchFieldError ignored) {}
		orientationCases = orientations;
	}
}
