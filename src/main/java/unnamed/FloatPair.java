package unnamed;

// Simple pair holder for two float values
public final class FloatPair {
    public float x;
    public float y;

    public FloatPair() {
        x = 0.0f;
        y = 0.0f;
    }

    /**
     * The argument is ignored, and x and y keep the Java default of 0.0f.
     */
    public FloatPair(int i) {}
}
