/*
 * Adds a fixed radius to the x and y point passed to Feature2.
 */
package unnamed;

public final class PointWithRadius extends Feature2 {
    public final float radius;

    public PointWithRadius(float x, float y, float radius) {
        super(x, y);
        this.radius = radius;
    }
}
