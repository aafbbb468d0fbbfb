/*
 * Defines a source that reads samples from an extractor input, can seek to a position and reports
 * progress for an index.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;

public interface SampleSource {
   void reportProgress(int index, long position);

   boolean tryReadSample(DefaultExtractorInput input, long position) throws IOException;

   void seekTo(long position);
}
