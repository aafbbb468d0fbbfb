/*
 * Decoder contract: decode an image using an EnumMap of hints, or fail through three checked
 * exceptions; plus reset.
 */
package unnamed;

import java.util.EnumMap;

public interface BarcodeReader {
   NamedPayload decode(ActivityBinding image, EnumMap hints) throws NotFoundException, ChecksumException, FormatException;

   void reset();
}
