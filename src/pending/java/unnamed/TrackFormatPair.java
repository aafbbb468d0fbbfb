/*
 * Holds a media format value together with the source info it came from.
 */
package unnamed;

public final class TrackFormatPair {
    public final androidx.media3.common.b format;
    public final SourceInfo sourceInfo;

    public TrackFormatPair(androidx.media3.common.b format, SourceInfo sourceInfo) {
        this.format = format;
        this.sourceInfo = sourceInfo;
    }
}
