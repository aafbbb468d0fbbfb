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

    public ScaleFactor(float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
    }
}
