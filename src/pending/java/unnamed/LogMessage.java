/*
 * Wraps a log string with value semantics on its content, so equal contents give equal objects and
 * equal hashes.
 */
package unnamed;

public final class LogMessage extends ContentWrapper {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ContentWrapper) {
            String otherContent = ((LogMessage) (ContentWrapper) other).content;
            return this.content.equals(otherContent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // content is XORed with a fixed constant. content must be non-null here and in equals.
        return 0xf4243 ^ content.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.appendClosing(new StringBuilder("Log{content="), content, "}");
    }
}
