/*
 * Immutable holder pairing a track's Uri with a media3 format object and a label.
 */
package unnamed;

import android.net.Uri;

public final class TrackSource {
    public final androidx.media3.common.b format;
    public final String label;
    public final Uri uri;

    public TrackSource(Uri uri, androidx.media3.common.b format, String label) {
        this.uri = uri;
        this.format = format;
        this.label = label;
    }
}
