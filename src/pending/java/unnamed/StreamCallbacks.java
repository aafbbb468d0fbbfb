/*
 * Callback interface for creating output tracks, receiving StreamIndex events and closing, with a
 * shared DEFAULT_CONFIG constant.
 */
package unnamed;

public interface StreamCallbacks {

    public static final SharedInstances DEFAULT_CONFIG = new SharedInstances((byte) 4);

    void close();

    SampleOutput createTrack(int trackId, int trackType);

    void onEvent(StreamIndex streamIndex);
}
