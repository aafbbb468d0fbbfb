package unnamed;

import java.io.IOException;

public interface SeekableExtractor {
    /**
     * Does nothing unless an implementation overrides it.
     */
    default void onEnd() {}

    SeekMap open(DefaultExtractorInput defaultExtractorInput, long j) throws IOException;
}
