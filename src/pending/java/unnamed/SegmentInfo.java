/*
 * An abstract segment record holding a RangedUri and two long values; by default, resolve ignores
 * the representation and returns the stored uri.
 */
package unnamed;

public abstract class SegmentInfo {
    public final RangedUri payload;
    public final long createdAt;
    public final long expiresAt;

    public SegmentInfo(RangedUri rangedUri, long j, long j2) {
        this.payload = rangedUri;
        this.createdAt = j;
        this.expiresAt = j2;
    }

    public RangedUri resolve(MediaRepresentation representation) {
        return this.payload;
    }
}
