/*
 * Presents another FrameSource with every byte value inverted, keeping its width and height and
 * delegating transform support to it.
 */
package unnamed;

public final class InvertedFrameSource extends FrameSource {
    public final FrameSource source;

    public InvertedFrameSource(FrameSource source) {
        super(source.width, source.height);
        this.source = source;
    }

    @Override
    public final byte[] getMatrix() {
        var matrix = source.getMatrix();
        var length = width * height;
        var result = new byte[length];
        for (var i = 0; i < length; i++) {
            // Masking reads each byte as 0 to 255 before the subtraction, so 16 becomes 239 and
            // 255 becomes 0; the result goes into a new array.
            result[i] = (byte) (255 - (matrix[i] & 0xFF));
        }
        return result;
    }

    @Override
    public final byte[] getRow(byte[] row, int y) {
        // Only the first width entries of the array the source returns are inverted, in place, and
        // that same array is returned.
        final var sourceRow = source.getRow(row, y);
        for (int i = 0; i < width; i++) {
            sourceRow[i] = (byte) (255 - (sourceRow[i] & 0xFF));
        }

        return sourceRow;
    }

    @Override
    public final boolean supportsTransform() {
        return source.supportsTransform();
    }

    @Override
    public final FrameSource transform() {
        // Wraps the transformed source so the inversion survives the transform.
        return new InvertedFrameSource(source.transform());
    }
}
