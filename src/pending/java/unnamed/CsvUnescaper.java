package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@code CsvUnescaper} unescapes a quoted CSV value: when the value is enclosed in
 * quotes and contains a comma, quote, CR or LF, the enclosing quotes are removed and
 * doubled quotes are collapsed into single quotes. Any other value is written as is.
 */
public final class CsvUnescaper extends d70 {

  //constants
  private static final char COMMA = ',';
  private static final char QUOTE = '\"';
  private static final char CR = '\r';
  private static final char NL = '\n';
  public static final char[] SPECIAL_CHARS = new char[] { COMMA, QUOTE, CR, NL };
  public static final String QUOTE_STR = String.valueOf(QUOTE);

  public CsvUnescaper() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int a(CharSequence charSequence, int index, StringWriter out) throws IOException {
    //only the whole sequence is handled, quoting is detected by the first and last character
    if (index == 0) {
      // Quoting counts only when the whole value starts and ends with a quote.
      if (charSequence.charAt(0) == QUOTE && charSequence.charAt(charSequence.length() - 1) == QUOTE) {
        String escaped = charSequence.subSequence(1, charSequence.length() - 1).toString();
        // Quotes are removed only when the inner text holds a comma, quote, CR or LF. For example,
        // "a,b" becomes a,b and "x""y" becomes x"y, but "ab" is written with its quotes kept.
        if (!MediaUtils.isEmpty(escaped) && containsAnyAt(escaped, SPECIAL_CHARS)) {
          //all escaped quotes are unpacked to single quotes
          out.write(MediaUtils.replace(escaped, QUOTE_STR+QUOTE_STR, QUOTE_STR));
        } else {
          //nothing needed quoting, write the charSequence as is
          out.write(charSequence.toString());
        }
      } else {
        //just write the charSequence as is
        out.write(charSequence.toString());
      }
      // Reports the whole input as consumed, counted in code points rather than chars.
      return Character.codePointCount(charSequence, 0, charSequence.length());
    }
    // Any call with a nonzero index writes nothing and consumes nothing.
    Intrinsics.throwIllegalState("CsvUnescaper should never reach the [1] index");
    return 0;
  }

  /**
   * Checks whether any of the search characters occurs in the text. A high surrogate
   * only matches when it is the last search character or when the following search
   * character matches the following character of the text.
   *
   * @param originalValue the source text
   * @param searchCharSequences characters to search for
   * @return whether or not any of the search characters is found
   */
  private static boolean containsAnyAt(String originalValue, char[] searchCharSequences) {
    if (originalValue == null || searchCharSequences == null) {
      return false;
    }
    int csLength = originalValue.length();
    int searchLength = searchCharSequences.length;
    int csLast = csLength - 1;
    int searchLast = searchLength - 1;
    for (int i = 0; i < csLength; i++) {
      char ch = originalValue.charAt(i);
      for (int j = 0; j < searchLength; j++) {
        if (searchCharSequences[j] == ch) {
          // A high surrogate counts only together with the search character after it, because a
          // lone high surrogate is half of a code point.
          if (Character.isHighSurrogate(ch)) {
            if (j == searchLast) {
              // missing low surrogate, fine, like String.indexOf(String)
              return true;
            }
            // j + 1 is in range because the last search index returned above.
            if (i < csLast && searchCharSequences[j + 1] == originalValue.charAt(i+1)) {
              return true;
            }
          } else {
            // ch is not a high surrogate
            return true;
          }
        }
      }
    }
    return false;
  }

}
