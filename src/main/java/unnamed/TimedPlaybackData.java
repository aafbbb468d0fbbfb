/*
 * Serializable read-only access to a labelled, timed playback entry.
 */
package unnamed;

import java.io.Serializable;

public interface TimedPlaybackData extends Serializable {

    long getTimestamp();

    long getOffset();

    String getLabel();
}
