/*
 * Static text helpers over CharSequence and String that search for substrings or chars, test
 * prefixes, suffixes and blankness, slice, split and trim. Most entry points take a fast path
 * through String's own methods when the receiver is a String and fall back to generic loops
 * otherwise. indexOfText and lastIndexOfText both lead into searchIndex, which tests each
 * candidate window with regionMatchesText for non-String receivers or with Kotlin's regionMatches
 * for Strings. Several methods take a defaultsMask whose bits replace the passed arguments with
 * defaults, so callers can pass placeholder values for those arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class CharSequenceSearchKt {

    public static boolean containsText(CharSequence charSequence, String other, boolean ignoreCase) {
        // Mask 2 forces the search to start at 0, while bit 4 is clear so ignoreCase is passed
        // through unchanged.
        return indexOfStringDefaults(charSequence, other, 0, ignoreCase, 2) >= 0;
    }

    public static boolean containsChar(CharSequence charSequence, char c) {
        // Mask 2 makes indexOfChar ignore the passed start index and scan from 0.
        return indexOfChar(charSequence, c, 0, 2) >= 0;
    }

    /**
     * The count is clamped to the length, so dropping 10 from "abc" yields "". A negative count
     * makes Intrinsics throw IllegalArgumentException, so the null return is never reached.
     */
    public static String dropChars(int count, String receiver) {
        if (count >= 0) {
            int iLength = receiver.length();
            int clampedCount = count > iLength ? iLength : count;
            return receiver.substring(clampedCount);
        }
        Intrinsics.throwIllegalArgument(CommonHelpers.concat("Requested character count ", count, " is less than zero."));
        return null;
    }

    public static boolean endsWithText(CharSequence charSequence, String suffix) {
        if (charSequence instanceof String) {
            return ((String) charSequence).endsWith(suffix);
        }
        // The start offset is the length minus the suffix length. For "ab" with suffix "abc" the
        // offset is -1, which regionMatchesText rejects as false.
        return regionMatchesText(charSequence, charSequence.length() - suffix.length(), suffix, 0, suffix.length(), false);
    }

    public static char firstChar(String receiver) {
        // An empty receiver throws NoSuchElementException rather than returning a placeholder
        // char.
        if (receiver.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return receiver.charAt(0);
    }

    public static final int indexOfText(CharSequence charSequence, String other, int i, boolean ignoreCase) {
        // Only a case-sensitive search on a String uses String.indexOf; everything else scans
        // forward with searchIndex from i to the receiver's length.
        if (ignoreCase || !(charSequence instanceof String)) {
            return searchIndex(charSequence, other, i, charSequence.length(), ignoreCase, false);
        }
        return ((String) charSequence).indexOf(other, i);
    }

    /**
     * Builds a progression of candidate start positions and returns the first one where the whole
     * needle matches, or -1. Going forward, it runs from max(startIndex, 0) to min(endIndex,
     * length) inclusive, so the final position can match only an empty needle. Going backward, it
     * runs from min(startIndex, length - 1) down to max(endIndex, 0).
     */
    public static final int searchIndex(CharSequence charSequence, String text, int startIndex, int endIndex, boolean ignoreCase, boolean last) {
        IntProgression indices;
        // For example, with length 5, startIndex 9 and endIndex -3, the candidates are 4, 3, 2, 1,
        // 0.
        if (last) {
            int iLength = charSequence.length() - 1;
            int startIndex2 = startIndex > iLength ? iLength : startIndex;
            int endIndex2 = endIndex < 0 ? 0 : endIndex;
            indices = IntProgression.Companion.fromClosedRange(startIndex2, endIndex2, -1);
        } else {
            int startIndex3 = startIndex < 0 ? 0 : startIndex;
            int iLength2 = endIndex > charSequence.length() ? charSequence.length() : endIndex;
            indices = new IntRange(startIndex3, iLength2);
        }
        if (!(charSequence instanceof String)) {
            int index = indices.getFirst();
            int last2 = indices.getLast();
            int step = indices.getStep();
            // An ascending progression with first past last, or a descending one with first before
            // last, is empty and returns -1 before the loop starts.
            if (step <= 0 || index > last2) {
                if (step >= 0 || last2 > index) {
                    return -1;
                }
            }
            while (true) {
                String needle = text;
                // The needle is the receiver of this call, so the bounds check runs against
                // charSequence at index. A window that would run past its end simply fails to
                // match.
                if (regionMatchesText(needle, 0, charSequence, index, needle.length(), ignoreCase)) {
                    return index;
                }
                // The loop stops exactly on the last candidate, so stepping never overshoots the
                // progression.
                if (index == last2) {
                    return -1;
                }
                index += step;
            }
        } else {
            int first = indices.getFirst();
            int last3 = indices.getLast();
            int step2 = indices.getStep();
            if (step2 <= 0 || first > last3) {
                if (step2 >= 0 || last3 > first) {
                    return -1;
                }
            }
            while (true) {
                String needle2 = text;
                // On a String, Kotlin's regionMatches does the same per-window comparison and
                // honours ignoreCase.
                if (StringsKt.regionMatches((String) charSequence, first, needle2, 0, needle2.length(), ignoreCase)) {
                    return first;
                }
                if (first == last3) {
                    return -1;
                }
                first += step2;
            }
        }
    }

    /**
     * Mask bit 2 resets the start to 0. A non-String receiver gets a one-element array and a
     * case-sensitive indexOfAnyChar scan.
     */
    public static int indexOfChar(CharSequence charSequence, char c, int startIndex, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        if (charSequence instanceof String) {
            return ((String) charSequence).indexOf(c, startIndex);
        }
        char[] chars = new char[1];
        chars[0] = c;
        return indexOfAnyChar(charSequence, chars, startIndex, false);
    }

    // bits of the last argument select default values for the start index and ignoreCase
    public static int indexOfStringDefaults(CharSequence charSequence, String text, int startIndex, boolean ignoreCase, int defaultsMask) {
        // Mask 6 is 2 | 4, as used by substringAfterText, and yields start 0 with a case-sensitive
        // search.
        return indexOfText(charSequence, text, (defaultsMask & 2) != 0 ? 0 : startIndex, (defaultsMask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * The String fast path applies only to a single char searched case-sensitively. Otherwise the
     * code scans from max(i, 0) and returns the first position whose char equals any element of
     * chars. An empty array or a start past the end gives -1.
     */
    public static final int indexOfAnyChar(CharSequence charSequence, char[] chars, int i, boolean ignoreCase) {
        int iMax;
        if (!ignoreCase && chars.length == 1 && charSequence instanceof String) {
            char single = ArraysKt.single(chars);
            return ((String) charSequence).indexOf(single, i);
        }
        if (i < 0) {
            iMax = 0;
        } else {
            iMax = i;
        }
        int lastIndex = charSequence.length() - 1;
        if (iMax <= lastIndex) {
            while (true) {
                char at = charSequence.charAt(iMax);
                for (char element : chars) {
                    if (CharsKt.equals(element, at, ignoreCase)) {
                        return iMax;
                    }
                }
                if (iMax == lastIndex) {
                    return -1;
                }
                iMax++;
            }
        }
        return -1;
    }

    /**
     * Returns true for an empty sequence and false at the first char that Kotlin's isWhitespace
     * rejects.
     */
    public static boolean isBlankText(CharSequence charSequence) {
        int i = 0;
        while (true) {
            if (i < charSequence.length()) {
                char cCharAt = charSequence.charAt(i);
                if (CharsKt.isWhitespace(cCharAt)) {
                    i++;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public static int lastIndexOfText(CharSequence charSequence, String text, int defaultsMask) {
        // With bit 2 the search starts at the last index. Without it the start is 0, so only a
        // match at position 0 can be found.
        int startIndex = (defaultsMask & 2) != 0 ? charSequence.length() - 1 : 0;
        if (charSequence instanceof String) {
            return ((String) charSequence).lastIndexOf(text, startIndex);
        }
        // Non-String receivers are searched backward and case-sensitively from startIndex down to
        // 0.
        return searchIndex(charSequence, text, startIndex, 0, false, true);
    }

    public static int lastIndexOfChar(String receiver, char ch, int startIndex, int defaultsMask) {
        // Bit 2 starts from the last index; String.lastIndexOf itself tolerates a start past the
        // end.
        if ((defaultsMask & 2) != 0) {
            startIndex = receiver.length() - 1;
        }
        return receiver.lastIndexOf(ch, startIndex);
    }

    /**
     * Drains a LineIterator over the text. It returns the empty-list singleton when nothing is
     * yielded, a one-element list for a single item, and an ArrayList otherwise.
     */
    public static List charsToList(CharSequence charSequence) {
        List list;
        LineIterator sequence = new LineIterator(charSequence);
        if (sequence.hasNext()) {
            Object first = sequence.next();
            if (sequence.hasNext()) {
                List destination = new ArrayList();
                destination.add(first);
                while (sequence.hasNext()) {
                    destination.add(sequence.next());
                }
                list = destination;
            } else {
                list = CollectionsKt.listOf(first);
            }
        } else {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return list;
    }

    public static final boolean regionMatchesText(CharSequence receiver, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Rejects any negative offset and any window that runs past the end of either sequence. A
        // zero length with in-range offsets returns true.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > receiver.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            // Chars are compared one by one with CharsKt.equals, which honours ignoreCase.
            if (!CharsKt.equals(receiver.charAt(thisOffset + index), other.charAt(otherOffset + index), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    public static String removePrefix(String receiver, String prefix) {
        // The prefix test is case-sensitive; text without the prefix is returned unchanged.
        if (startsWithText(receiver, prefix)) {
            return receiver.substring(prefix.length());
        }
        return receiver;
    }

    /**
     * Splits on every non-overlapping, case-sensitive occurrence. For example, "a,,b" split on ","
     * gives ["a", "", "b"], and text without the delimiter gives a one-element list.
     * splitByStrings routes only a non-empty single delimiter here.
     */
    public static final List splitByString(CharSequence charSequence, String delimiter) {
        int iIndexOfText = indexOfText(charSequence, delimiter, 0, false);
        if (iIndexOfText == -1) {
            return CollectionsKt.listOf(charSequence.toString());
        }
        ArrayList arrayList = new ArrayList(10);
        int startIndex = 0;
        do {
            // toString makes each piece a String whatever the receiver type is.
            arrayList.add(charSequence.subSequence(startIndex, iIndexOfText).toString());
            // Searching resumes just past the delimiter, so overlapping occurrences are not split
            // twice.
            startIndex = iIndexOfText + delimiter.length();
            iIndexOfText = indexOfText(charSequence, delimiter, startIndex, false);
        } while (iIndexOfText != -1);
        // The trailing piece is always added, so "a," gives ["a", ""].
        arrayList.add(charSequence.subSequence(startIndex, charSequence.length()).toString());
        return arrayList;
    }

    public static List splitByStrings(CharSequence receiver, String[] delimiters) {
        // Only a single non-empty delimiter takes the splitByString path. Empty or multiple
        // delimiters go to StringsKt.split, case-sensitive with limit 0.
        if (delimiters.length == 1) {
            String delimiter = delimiters[0];
            if (delimiter.length() != 0) {
                return splitByString(receiver, delimiter);
            }
        }
        List delimitersList = Arrays.asList(delimiters);
        // The delimited ranges are the standard library's own split.
        return StringsKt.split(receiver, (String[]) delimitersList.toArray(new String[0]), false, 0);
    }

    public static List splitByChars(String receiver, char[] cArr) {
        if (cArr.length == 1) {
            // A single char becomes a one-char String delimiter for splitByString.
            return splitByString(receiver, String.valueOf(cArr[0]));
        }
        return StringsKt.split(receiver, cArr, false, 0);
    }

    public static boolean startsWithText(CharSequence charSequence, String prefix) {
        // Both branches are case-sensitive. The generic branch returns false when the text is
        // shorter than the prefix.
        if (charSequence instanceof String) {
            return StringsKt.startsWith((String) charSequence, prefix, false);
        }
        return regionMatchesText(charSequence, 0, prefix, 0, prefix.length(), false);
    }

    public static String substringAfterText(String receiver, String delimiter, String missingDelimiterValue) {
        // Mask 6 gives a case-sensitive search from 0, so the split happens at the first
        // occurrence; for example, "k=a=b" after "=" gives "a=b".
        int index = indexOfStringDefaults(receiver, delimiter, 0, false, 6);
        if (index == -1) {
            return missingDelimiterValue;
        }
        return receiver.substring(index + delimiter.length(), receiver.length());
    }

    /**
     * Like dropChars, the count is clamped, so taking 10 from "abc" returns "abc", and a negative
     * count throws.
     */
    public static String takeChars(int count, String receiver) {
        if (count >= 0) {
            int iLength = receiver.length();
            int clampedCount = count > iLength ? iLength : count;
            return receiver.substring(0, clampedCount);
        }
        Intrinsics.throwIllegalArgument(CommonHelpers.concat("Requested character count ", count, " is less than zero."));
        return null;
    }

    /**
     * Advances startIndex past leading whitespace, then, once a non-whitespace char has been
     * found, moves endIndex back over trailing whitespace. For "  ab " the result is start 2 and
     * end 3, giving "ab". All-whitespace or empty input ends with start equal to length, giving an
     * empty subsequence.
     */
    public static CharSequence trimWhitespace(CharSequence charSequence) {
        int index;
        int startIndex = 0;
        int endIndex = charSequence.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            if (!startFound) {
                index = startIndex;
            } else {
                index = endIndex;
            }
            boolean isWhitespace = CharsKt.isWhitespace(charSequence.charAt(index));
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                endIndex--;
            }
        }
        return charSequence.subSequence(startIndex, endIndex + 1);
    }
}
