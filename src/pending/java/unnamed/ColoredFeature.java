/*
 * Immutable point feature that adds a color and a scale to the x and y passed to the parent.
 */
package unnamed;

public final class ColoredFeature extends Feature2 {
    public final int color;
    public final float scale;

    public ColoredFeature(float x, float y, float scale, int color) {
        super(x, y);
        this.scale = scale;
        this.color = color;
    }
}
