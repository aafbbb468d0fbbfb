/*
 * Declares a named, stoppable receiver of data events carrying a long and a string.
 */
package unnamed;

public interface StreamListener {
    String getName();

    void onData(long j, String str);

    void stop();
}
