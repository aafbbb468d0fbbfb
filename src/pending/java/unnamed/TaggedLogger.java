/*
 * Binds a Logger3 to a fixed level and two flags, so each log call passes only a message and up to
 * three arguments to logger.t, with null in the unused slots.
 */
package unnamed;

public final class TaggedLogger {
    public final Logger3 logger;
    public final byte level;
    public final boolean withStackTrace;
    public final boolean debug;

    public TaggedLogger(final Logger3 logger, final int n, final boolean withStackTrace, final boolean debug) {
        this.logger = logger;
        // The int level is narrowed to a byte, so values outside -128 to 127 wrap; 300 becomes 44.
        this.level = (byte)n;
        this.withStackTrace = withStackTrace;
        this.debug = debug;
    }

    public final void log(final String s) {
        this.logger.t(this.level, this.withStackTrace, this.debug, s, null, null, null);
    }

    public final void logPair(final Object o, final Object o2, final String s) {
        // Although logPair takes the message last, it passes it in the same slot as the other
        // methods.
        this.logger.t(this.level, this.withStackTrace, this.debug, s, o, o2, null);
    }

    public final void logWithArg(final String s, final Object o) {
        this.logger.t(this.level, this.withStackTrace, this.debug, s, o, null, null);
    }

    public final void logWithArgs(final String s, final Object o, final Object o2, final Object o3) {
        this.logger.t(this.level, this.withStackTrace, this.debug, s, o, o2, o3);
    }
}
