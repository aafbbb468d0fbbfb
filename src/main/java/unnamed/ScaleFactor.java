/*
 * Mutable pair of X and Y scale values; the no-argument constructor sets both to 1.0.
 */
package unnamed;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1.0F, 1.0F);
    }

    @Override
    public final String toString() {
        return this.scaleX + "" + this.scaleY;
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
