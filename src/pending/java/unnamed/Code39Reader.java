/*
 * Decodes one scanned row as a Code 39 barcode. decodeRow slides a nine-element window of run
 * lengths along the row until decodeNarrowPattern classifies it as the start character with a wide
 * enough gap before it. It then reads characters via recordPattern and the encoding table until
 * the stop character, checks the trailing gap and the optional mod-43 check digit, and returns the
 * text with two points. The counters and the text buffer are instance fields that every call
 * reuses and clears.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;

public final class Code39Reader extends BarcodeReader2 {

    /**
     * Position i of this string pairs with CHARACTER_ENCODINGS[i]. Its length, 43, is the modulus
     * of the check digit.
     */
    public static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";

    // Wide/narrow pattern of each ALPHABET_STRING character, one bit per bar or space, first
    // element in the highest of 9 bits; 148 (0x094) is the '*' start/stop character.
    public static final int[] CHARACTER_ENCODINGS = {
            0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064, // 0-9
            0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C, // A-J
            0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016, // K-T
            0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8, // U-$
            0x0A2, 0x08A, 0x02A // /-%
    };
    public final boolean usingCheckDigit;
    /**
     * Buffer reused across calls; each call resets it, so calls on one instance must not overlap.
     */
    public final StringBuilder decodedText;
    /**
     * One count for each element of a character: nine in all, matching the nine bits of each
     * encoding.
     */
    public final int[] counters;

    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        decodedText = new StringBuilder(20);
        counters = new int[9];
    }

    @Override
    public final NamedPayload decodeRow(int rowNumber, lx row, EnumMap hints) throws da3, u70 {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder result = decodedText;
        result.setLength(0);
        int end = row.E;
        int counterPosition = row.b(0);
        int length = counters.length;
        boolean isWhite = false;
        int i = 0;
        int patternStart = counterPosition;
        // When the value at a position differs from isWhite, the current run grows; otherwise the
        // window moves on to a new run of the other color.
        for (; counterPosition < end; counterPosition++) {
            boolean pixel = row.a(counterPosition);
            if (pixel != isWhite) {
                counters[i]++;
            } else {
                // All nine runs are held, so they are tested as a start character; if that fails,
                // the oldest two are dropped.
                if (i == length - 1) {
                    // 148 is the encoding of the '*' start/stop character.
                    // Look for whitespace before start pattern, >= 50% of width of start pattern
                    if (decodeNarrowPattern(counters) == 148
                            && row.d(Math.max(0, patternStart - (counterPosition - patternStart) / 2), patternStart)) {
                        // Found start pattern, decode characters until the stop pattern
                        int[] decodedPattern = new int[]{patternStart, counterPosition};
                        int nextStart = row.b(decodedPattern[1]);
                        while (true) {
                            // counters is overwritten with the nine runs that start at nextStart
                            // before they are classified.
                            recordPattern(nextStart, row, counters);
                            int pattern = decodeNarrowPattern(counters);
                            if (pattern < 0) {
                                throw da3.F;
                            }
                            // Decode another character
                            int index = 0;
                            char decodedChar;
                            while (true) {
                                // None of the 43 table entries matched, so only the start/stop
                                // pattern is still accepted, as '*'.
                                if (index >= 43) {
                                    if (pattern != 148) {
                                        throw da3.F;
                                    }
                                    decodedChar = '*';
                                    break;
                                }
                                if (CHARACTER_ENCODINGS[index] == pattern) {
                                    decodedChar = ALPHABET_STRING.charAt(index);
                                    break;
                                }
                                index++;
                            }
                            result.append(decodedChar);
                            // charEnd is nextStart plus the nine run lengths, which is the first
                            // position past this character.
                            int charEnd = nextStart;
                            for (int a : counters) {
                                charEnd += a;
                            }
                            int afterChar = row.b(charEnd);
                            if (decodedChar == '*') {
                                result.setLength(result.length() - 1); // remove asterisk

                                // Look for whitespace after pattern:
                                int patternSize = 0;
                                for (int counter : counters) {
                                    patternSize += counter;
                                }
                                // Unless the stop pattern ends at the row's end, twice the gap
                                // after it must reach the pattern's width. With a width of 20, a
                                // gap of 10 passes, while a gap of 9 fails because 18 < 20.
                                if (afterChar != end && (afterChar - nextStart - patternSize) << 1 < patternSize) {
                                    throw da3.F;
                                }

                                if (usingCheckDigit) {
                                    // The last character is the check digit. For the text ABL, A
                                    // and B have indexes 10 and 11, which sum to 21, and 21 % 43 =
                                    // 21 is L, so the check passes and AB remains.
                                    int expectedCheckDigit = result.length() - 1;
                                    int counterSum = 0;
                                    for (int j = 0; j < expectedCheckDigit; j++) {
                                        counterSum += ALPHABET_STRING.indexOf(result.charAt(j));
                                    }
                                    if (result.charAt(expectedCheckDigit) != ALPHABET_STRING.charAt(counterSum % 43)) {
                                        throw u70.a();
                                    }
                                    result.setLength(expectedCheckDigit); // Remove check digit
                                }
                                if (result.length() == 0) {
                                    // false positive
                                    throw da3.F;
                                }

                                String resultString = result.toString();
                                // Result points: the middle of the start pattern and the middle of
                                // the stop pattern, both on rowNumber.
                                float left = (decodedPattern[1] + decodedPattern[0]) / 2.0f;
                                float top = rowNumber;
                                return new NamedPayload(resultString, null, new Feature2[]{
                                        new Feature2(left, top),
                                        new Feature2(patternSize / 2.0f + nextStart, top),
                                }, Origin.CODE_39);
                            }
                            nextStart = afterChar;
                        }
                    }
                    // Shifts the window by one bar-space pair so the colors stay aligned: runs
                    // 2..8 move to 0..6, slots 7 and 8 are cleared, and the new run starts at
                    // index 7.
                    patternStart += counters[0] + counters[1];
                    int last = i - 1;
                    System.arraycopy(counters, 2, counters, 0, last);
                    counters[last] = 0;
                    counters[i] = 0;
                    i--;
                } else {
                    i++;
                }
                counters[i] = 1;
                isWhite = !isWhite;
            }
        }
        // The end of the row was reached without a start pattern.
        throw da3.F;
    }

    /**
     * Finds a threshold that leaves exactly three elements wider than it. Each pass takes the
     * smallest count above the previous threshold, and more than three wide elements trigger
     * another pass. Returns a 9-bit mask with the first element in bit 8, or -1 when fewer than
     * three are wide or one wide element is at least half their total width. Counts
     * 1,1,3,1,3,1,1,3,1 give threshold 1 and a wide total of 9; each doubled width is 6 < 9, so
     * the pattern is 64 + 16 + 2 = 82.
     */
    public static int decodeNarrowPattern(int[] counters) {
        int numCounters = counters.length;
        int maxNarrowCounter = 0;
        int wideCounters;
        do {
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            maxNarrowCounter = minCounter;
            int pattern = 0;
            wideCounters = 0;
            int totalWideCountersWidth = 0;
            for (int i = 0; i < numCounters; i++) {
                int counter = counters[i];
                if (counter > maxNarrowCounter) {
                    // wide element
                    pattern |= 1 << numCounters - 1 - i;
                    wideCounters++;
                    totalWideCountersWidth += counter;
                }
            }
            if (wideCounters == 3) {
                for (int i = 0; i < numCounters && wideCounters > 0; i++) {
                    int counter = counters[i];
                    if (counter > maxNarrowCounter) {
                        wideCounters--;
                        if ((counter << 1) >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
        } while (wideCounters > 3);
        // fewer than 3 wide counters; bail
        return -1;
    }

}
