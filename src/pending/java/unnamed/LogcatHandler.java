/*
 * Bridges java.util.logging records to Android logcat through one shared instance. publish maps
 * the record's level to a logcat priority and picks a tag from a per-logger map, falling back to
 * one built from the logger name. When that tag is loggable at that priority, it prints the
 * message with any stack trace appended, one line at a time and in chunks of at most 4000
 * characters. close and flush do nothing because publish writes straight to logcat.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord logRecord) {
        int priority;
        logRecord.getClass();
        CopyOnWriteArraySet tags = LoggerTags.knownLoggers;
        String name = logRecord.getLoggerName();
        name.getClass();
        int intValue = logRecord.getLevel().intValue();
        Level level = Level.INFO;
        // Levels above INFO, such as WARNING, become 5 (Log.WARN), exactly INFO becomes 4
        // (Log.INFO), and anything lower, such as FINE, becomes 3 (Log.DEBUG).
        if (intValue > level.intValue()) {
            priority = 5;
        } else if (logRecord.getLevel().intValue() == level.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }
        String msg = logRecord.getMessage();
        msg.getClass();
        Throwable thrown = logRecord.getThrown();

        String tag = (String) LoggerTags.tagsByLogger.get(name);
        if (tag == null) {
            tag = CharSequenceSearchKt.takeChars(23, name);
        }
        boolean loggable = Log.isLoggable(tag, priority);
        if (loggable) {
            // The trace is appended after a newline, so it is split into lines like the message
            // itself.
            if (thrown != null) {
                msg = new StringBuilder(msg).append("\n").append(Log.getStackTraceString(thrown)).toString();
            }
            // Logs line by line, splitting lines into chunks of at most 4000 characters.
            int length = msg.length();
            // An empty message never enters the loop, so nothing is printed.
            int start = 0;
            while (start < length) {
                // Finds the next newline at or after start; -1 means the rest of the message is
                // the last line.
                int lineEnd = CharSequenceSearchKt.indexOfChar(msg, '\n', start, 4);
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                do {
                    // Example: a 9000-character line starting at 0 prints 0 to 4000, 4000 to 8000,
                    // then 8000 to 9000.
                    int end = Math.min(lineEnd, start + 4000);
                    String chunk = msg.substring(start, end);
                    Log.println(priority, tag, chunk);
                    if (end >= lineEnd) {
                        // Skips past the newline itself, so the newline is never printed.
                        start = end + 1;
                        break;
                    }
                    start = end;
                } while (true);
            }
        }
    }
}
