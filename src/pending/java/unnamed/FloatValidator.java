/*
 * Works on inclusive indices start and end, reusing start as the parse cursor and setting it to -1
 * to signal failure. The steps run in order: trim, optional sign, hex mantissa after "0x" or else
 * a decimal mantissa or NaN/Infinity, then an exponent and an optional f/d suffix.
 */
package unnamed;

public abstract class FloatValidator extends StringConversionsBase {
    // Checks whether the string is a floating-point literal (decimal, hex with a 'p' exponent,
    // NaN or Infinity), ignoring surrounding whitespace and an optional sign.
    public static final boolean isValidFloat(String str) {
        // An empty string gives end = -1, so the loop is skipped and the result is false.
        int end = str.length() - 1;
        int start = 0;
        while (start <= end) {
            // Any char at or below a space, control chars included, counts as whitespace.
            if (str.charAt(start) <= ' ') {
                start++;
                continue;
            }
            for (; end > start && str.charAt(end) <= ' '; end--) {}
            // Only one sign is skipped, so "+-1" fails later when '-' is not a digit.
            if (str.charAt(start) == '+' || str.charAt(start) == '-') {
                start++;
            }
            if (start <= end) {
                int isHex;
                if (str.charAt(start) == '0') {
                    int next = start + 1;
                    // A lone "0" or "-0" is valid.
                    if (next > end) {
                        return true;
                    }
                    // OR with 0x20 lowercases ASCII letters, so 120 ('x') matches both x and X.
                    if ((str.charAt(next) | 0x20) == 120) {
                        start += 2;
                        int cursor;
                        for (cursor = start; cursor <= end; cursor++) {
                            char charAt = str.charAt(cursor);
                            // The masked subtraction wraps chars below '0' or 'a' to large values,
                            // so the tests accept only 0-9 and a-f; the scan stops at the first
                            // other char.
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        int hasWholeDigits = start != cursor ? 1 : 0;
                        if (cursor <= end) {
                            int hasFractionDigits;
                            if (str.charAt(cursor) == '.') {
                                cursor++;
                                for (start = cursor; start <= end; start++) {
                                    char charAt = str.charAt(start);
                                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                        break;
                                    }
                                }
                                if (cursor != start) {
                                    hasFractionDigits = 1;
                                } else {
                                    hasFractionDigits = 0;
                                }
                            } else {
                                start = cursor;
                                hasFractionDigits = 0;
                            }
                            // "0x." has no digits on either side and fails.
                            if (hasWholeDigits == 0 && hasFractionDigits == 0) {
                                start = -1;
                            }
                        } else {
                            start = -1;
                        }
                        // A hex mantissa must be followed by more text, because hex needs a 'p'
                        // exponent: "0x1A" fails here, while "0x1p3" goes on.
                        if (start == -1 || start > end) {
                            return false;
                        }
                        isHex = 1;
                    } else {
                        isHex = 0;
                    }
                } else {
                    isHex = 0;
                }
                if (isHex == 0) {
                    int cursor;
                    for (cursor = start; cursor <= end && (str.charAt(cursor) - 48 & 0xffff) < 10; cursor++) {}
                    int hasWholeDigits = start != cursor ? 1 : 0;
                    // All digits to the end, as in "123", moves start past end and returns true
                    // below.
                    if (cursor > end) {
                        start = cursor;
                    } else {
                        int hasFractionDigits;
                        if (str.charAt(cursor) == '.') {
                            cursor++;
                            for (start = cursor; start <= end && (str.charAt(start) - 48 & 0xffff) < 10; start++) {}
                            if (cursor != start) {
                                hasFractionDigits = 1;
                            } else {
                                hasFractionDigits = 0;
                            }
                        } else {
                            start = cursor;
                            hasFractionDigits = 0;
                        }
                        // With no digits, the remaining length picks a word: 3 chars for "NaN", 8
                        // for "Infinity", and it must match at start.
                        if (hasWholeDigits == 0 && hasFractionDigits == 0) {
                            String special;
                            if (end == start + 2) {
                                special = "NaN";
                            } else if (end == start + 7) {
                                special = "Infinity";
                            } else {
                                special = null;
                            }
                            if (special != null && StringSearch.indexOf(str, special, start, false) == start) {
                                // Moving start past end accepts the whole word.
                                start = end + 1;
                            } else {
                                start = -1;
                            }
                        }
                    }
                    if (start == -1) {
                        return false;
                    }
                    // For example "1.5" consumes every char and is accepted here.
                    if (start > end) {
                        return true;
                    }
                }
                int next = start + 1;
                // The marker is lowercased: 112 ('p') is required for hex and 101 ('e') for
                // decimal.
                int marker = str.charAt(start) | 0x20;
                if (marker == (isHex != 0 ? 112 : 101)) {
                    if (next <= end) {
                        // A sign must be followed by at least one char, so "1e+" fails.
                        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
                            next = start + 2;
                            if (next > end) {
                                return false;
                            }
                        }
                        while (next <= end) {
                            if ((str.charAt(next) - 48 & 0xffff) < 10) {
                                next++;
                                continue;
                            }
                            // The final char may be an f or d suffix only after a digit: "1e5f"
                            // passes, "1e+f" fails.
                            if (next == end && (str.charAt(next - 1) - 48 & 0xffff) < 10) {
                                int suffix = str.charAt(next) | 0x20;
                                return suffix == 102 || suffix == 100;
                            }
                            return false;
                        }
                        return true;
                    }
                    // A marker with nothing after it, as in "1e", fails.
                    return false;
                }
                // Without an exponent, only decimals may end in a single f/d suffix, as in "2.5f".
                return isHex == 0 && (marker == 102 || marker == 100) && next > end;
            }
            // Reached when only a sign remains, as in "+"; input of only whitespace exits the loop
            // too, and both give false.
            break;
        }
        return false;
    }
}
