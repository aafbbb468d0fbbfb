/*
 * Base for one-dimensional barcode readers that scan single pixel rows. decode calls doDecode,
 * which samples rows outward from the middle of the image. Each row goes to the subclass's
 * decodeRow, first as is and then mirrored. With the TRY_HARDER hint, a failed search is repeated
 * on the rotated image, and the orientation and points are mapped back. The static helpers measure
 * runs of alternating color in a BitArray and score them against an expected width pattern.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class BarcodeReader2 implements BarcodeReader {
    /**
     * Scales pattern to the counters' total width and returns the summed deviation per pixel.
     * Returns infinity when any bar is off by more than maxIndividualVariance units. Example:
     * counters {3,4,1} and pattern {1,2,1} give a unit of 8/4 = 2, expected widths {2,4,2},
     * deviations 1, 0, 1 and a result of 2/8 = 0.25. With maxIndividualVariance 0.5 the limit is
     * 1, so no bar is rejected.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternLength = 0;
        for (int j = 0; j < length; j++) {
            total += counters[j];
            patternLength += pattern[j];
        }
        // Fewer pixels than pattern units means the bars would be narrower than one pixel per
        // unit, so no match is possible.
        if (total >= patternLength) {
            float totalFloat = total;
            float unitBarWidth = totalFloat / patternLength;
            float maxVariance = maxIndividualVariance * unitBarWidth;
            float totalVariance = 0.0F;
            for (; i < length; i++) {
                int counter = counters[i];
                float scaledPattern = pattern[i] * unitBarWidth;
                float counterFloat = counter;
                float variance;
                if (counterFloat > scaledPattern) {
                    variance = counterFloat - scaledPattern;
                } else {
                    variance = scaledPattern - counterFloat;
                }
                if (variance > maxVariance) {
                    return Float.POSITIVE_INFINITY;
                }
                totalVariance += variance;
            }
            return totalVariance / totalFloat;
        }
        return Float.POSITIVE_INFINITY;
    }

    /**
     * Fills array with the widths of consecutive runs of alternating color, starting at
     * initialPosition. The first run has that pixel's color.
     */
    public static void recordPattern(final int initialPosition, final BitArray bitArray, final int[] array) throws NotFoundException {
        final int length = array.length;
        Arrays.fill(array, 0, length, 0);
        final int n = bitArray.size;
        if (initialPosition >= n) {
            throw NotFoundException.INSTANCE;
        }
        final boolean b = !bitArray.get(initialPosition);
        int i = initialPosition;
        int n2 = 0;
        boolean b2 = b;
        while (i < n) {
            if (bitArray.get(i) ^ b2) {
                ++array[n2];
            }
            else {
                if (++n2 == length) {
                    break;
                }
                array[n2] = 1;
                b2 = !b2;
            }
            ++i;
        }
        // Succeeds when every counter is filled, or when the last counter was still counting as
        // the row ended. Otherwise too few runs were found.
        if (n2 != length && (n2 != length - 1 || i != n)) {
            throw NotFoundException.INSTANCE;
        }
    }

    /**
     * Walks left from i counting color changes until it has passed array.length + 1 of them. It
     * then records forward from the pixel after the last change, so the array holds the
     * array.length runs just before the run containing i. Reaching the row start first throws
     * instead.
     */
    public static void recordPatternInReverse(int i, final BitArray bitArray, final int[] array) throws NotFoundException {
        int n = array.length;
        boolean b = bitArray.get(i);
        int n2;
        while ((n2 = i) > 0 && n >= 0) {
            i = n2 - 1;
            n2 = n;
            if (bitArray.get(i) ^ b) {
                n2 = n - 1;
                b = !b;
            }
            n = n2;
        }
        if (n < 0) {
            recordPattern(i + 1, bitArray, array);
            return;
        }
        throw NotFoundException.INSTANCE;
    }

    @Override
    public NamedPayload decode(final ActivityBinding activityBinding, final EnumMap enumMap) throws NotFoundException, FormatException {
        final Binarizer binarizer = (Binarizer) activityBinding.binarizer;
        try {
            return this.doDecode(activityBinding, enumMap);
        }
        catch (NotFoundException ex) {
            // Retry happens only with TRY_HARDER and isRotateSupported; otherwise the original
            // NotFoundException propagates.
            if (enumMap == null || !enumMap.containsKey(DecodeHintType.TRY_HARDER) || !((LuminanceSource)binarizer.source).isRotateSupported()) {
                throw ex;
            }
            // The retry decodes the source rotated counterclockwise. A failure there propagates to
            // the caller.
            final LuminanceSource rotated = ((LuminanceSource)binarizer.source).rotateCounterClockwise();
            final ActivityBinding activityBinding2 = new ActivityBinding(new Binarizer(rotated), (byte)21);
            final NamedPayload doDecode = this.doDecode(activityBinding2, enumMap);
            final Map attributes = doDecode.attributes;
            final AttributeKey orientation = AttributeKey.ORIENTATION;
            // Adds 270 degrees to any orientation the rotated decode reported, so 180 becomes 90.
            // If none was reported, it sets 270.
            doDecode.setAttribute(orientation, attributes != null && attributes.containsKey(orientation)
                    ? (((Integer) attributes.get(orientation)).intValue() + 270) % 360 : 270);
            final ResultPoint[] entries = doDecode.entries;
            if (entries != null) {
                final int height = rotated.height;
                for (int i = 0; i < entries.length; ++i) {
                    final ResultPoint resultPoint = entries[i];
                    // Maps each point from rotated coordinates back to the original: (x, y)
                    // becomes (height - y - 1, x), with height taken from the rotated source.
                    entries[i] = new ResultPoint(height - resultPoint.y - 1.0f, resultPoint.x);
                }
            }
            return doDecode;
        }
    }

    public abstract NamedPayload decodeRow(final int rowNumber, final BitArray row, final EnumMap hints) throws NotFoundException, FormatException, ChecksumException;

    public final NamedPayload doDecode(final ActivityBinding activityBinding, EnumMap enumMap) throws NotFoundException {
        EnumMap hints = enumMap;
        final LuminanceSource luminanceSource = (LuminanceSource) ((Binarizer) activityBinding.binarizer).source;
        final int width = luminanceSource.width;
        final int height = luminanceSource.height;
        BitArray bitArray = new BitArray(width);
        final boolean tryHarder = enumMap != null && enumMap.containsKey(DecodeHintType.TRY_HARDER);
        // Rows are rowStep apart: height / 32 normally and height / 256 with TRY_HARDER, never
        // less than 1. A height of 480 gives 15 or 1.
        final int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        // Without TRY_HARDER, at most 15 rows are tried.
        final int maxLines = tryHarder ? height : 15;
        final int middle = height / 2;
        int next;
        for (int line = 0; line < maxLines; line = next) {
            next = line + 1;
            int rowStepsAboveOrBelow = next / 2;
            if ((line & 1) != 0) {
                rowStepsAboveOrBelow = -rowStepsAboveOrBelow;
            }
            final int rowNumber = rowStepsAboveOrBelow * rowStep + middle;
            // The first row beyond the top or bottom edge ends the whole scan.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            int attempt;
            try {
                bitArray = activityBinding.getBlackRow(bitArray, rowNumber);
                attempt = 0;
            }
            catch (NotFoundException ex) {
                continue;
            }
            while (attempt < 2) {
                if (attempt == 1) {
                    bitArray.reverse();
                    if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        // The hint is removed from a copy, so the caller's map stays intact. The
                        // mirrored attempt therefore runs without it.
                        EnumMap newHints = new EnumMap<>(DecodeHintType.class);
                        newHints.putAll(hints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        hints = newHints;
                    }
                }
                try {
                    final NamedPayload decodeRow = this.decodeRow(rowNumber, bitArray, hints);
                    if (attempt == 1) {
                        decodeRow.setAttribute(AttributeKey.ORIENTATION, 180);
                        final ResultPoint[] entries = decodeRow.entries;
                        if (entries != null) {
                            final float widthFloat = width;
                            final ResultPoint first = entries[0];
                            // For a mirrored match, each x is reflected back as width - x - 1.
                            // Only the first two points are rewritten, so a non-null entries array
                            // needs at least two.
                            entries[0] = new ResultPoint(widthFloat - first.x - 1.0f, first.y);
                            final ResultPoint second = entries[1];
                            entries[1] = new ResultPoint(widthFloat - second.x - 1.0f, second.y);
                        }
                    }
                    return decodeRow;
                }
                catch (StacklessException ex) {
                    attempt++;
                }
            }
        }
        throw NotFoundException.INSTANCE;
    }

    @Override
    public void reset() {
    }
}
