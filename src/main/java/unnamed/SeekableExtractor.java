/*
 * Contract for opening a media input with a long argument to obtain its SeekMap, plus an optional
 * end hook that does nothing by default.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.SeekMap;

public interface SeekableExtractor {
    default void onEnd() {}

    SeekMap open(DefaultExtractorInput defaultExtractorInput, long j) throws IOException;
}
