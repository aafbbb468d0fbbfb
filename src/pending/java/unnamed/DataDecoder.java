/*
 * Decoder contract: test a source against options, then decode it at a requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface DataDecoder {
   boolean canHandle(Object source, DecodeOptions options) throws IOException;

   DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
