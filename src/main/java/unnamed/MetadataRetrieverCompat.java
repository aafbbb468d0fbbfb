/*
 * Static helper that passes a MediaDataSource to a MediaMetadataRetriever through its
 * setDataSource overload.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MetadataRetrieverCompat
    {
        public static void setDataSource( MediaMetadataRetriever retriever, MediaDataSource dataSource) {
            retriever.setDataSource(dataSource);
        }
    }
