/*
 * Callback contract through which implementers receive a media3 Metadata object.
 */
package unnamed;

import androidx.media3.common.Metadata;

public interface MetadataListener {

    void onMetadata(androidx.media3.common.Metadata metadata);

}
