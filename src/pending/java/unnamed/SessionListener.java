/*
 * Contract for a component bound to callbacks and a sink, then fed byte data.
 */
package unnamed;

public interface SessionListener {

    void bind(StreamCallbacks callbacks, ResultSink sink);

    void process(ParsableByteArray data) throws ProcessException;

    void setEnabled(boolean enabled);

    void setDelay(int delayMs, long delayDurationMs);

    void reset();
}
