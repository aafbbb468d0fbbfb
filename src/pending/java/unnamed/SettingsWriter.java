/*
 * Wraps a message and forwards long, string and name writes to its delegate, cast to
 * SettingsBackend, after calling checkNotClosed before each write.
 */
package unnamed;

public final class SettingsWriter extends DelegatingWrapper
{
    public SettingsWriter(GeneratedMessageLite message) {
        super(message);
    }

    public final void writeLong(final long n) {
        checkNotClosed();
        ((SettingsBackend)delegate).writeLong(n);
    }

    public final void writeString(final String s) {
        checkNotClosed();
        ((SettingsBackend)delegate).writeString(s);
    }

    public final void writeName(final String s) {
        checkNotClosed();
        ((SettingsBackend)delegate).writeName(s);
    }
}
