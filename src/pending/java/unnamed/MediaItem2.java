/*
 * Value pair of a Uri and a PlaybackSource; two items are equal when both fields are equal by
 * ValueChecks.equals.
 */
package unnamed;

import android.net.Uri;

public final class MediaItem2 {
    public final Uri uri;
    public final PlaybackSource mediaSource;

    public MediaItem2(Uri uri, PlaybackSource mediaSource) {
        this.uri = uri;
        this.mediaSource = mediaSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaItem2) {
            MediaItem2 mediaItem2 = (MediaItem2) obj;
            return ValueChecks.equals(uri, mediaItem2.uri) && ValueChecks.equals(mediaSource, mediaItem2.mediaSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. For example, a null uri with a source hashing to 5 gives
        // 0*31+5 = 5, and a uri hashing to 2 with a null source gives 62.
        return ((uri == null ? 0 : uri.hashCode()) * 31) + (mediaSource != null ? mediaSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaItem(uri=" + uri + ", mediaSource=" + mediaSource + ')';
    }
}
