/*
 * Caches the JVM default charset name at class load and flags SJIS or EUC_JP, ignoring case.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class DefaultCharset {
    public static final String defaultCharsetName = Charset.defaultCharset().name();
    public static final boolean isJapaneseCharset = !"SJIS".equalsIgnoreCase(defaultCharsetName) ? "EUC_JP".equalsIgnoreCase(defaultCharsetName) : true;
}
