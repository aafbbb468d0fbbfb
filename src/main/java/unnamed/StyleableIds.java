/*
 * Three static int arrays of attribute ids, named for theme, button and slider styles; there are
 * no other members.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] themeAttributes = {16842755, 2130968578, 2130969022, 2130969023, 2130969960};
    public static final int[] buttonAttributes = {2130969659};
    public static final int[] sliderAttributes = {2130969255};

}
