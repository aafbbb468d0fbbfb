/*
 * A single-method callback that is handed a media3 Timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface TimelineConsumer {
    void consume(Timeline timeline);
}
