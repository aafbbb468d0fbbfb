/*
 * Byte range within a URI, where a length of -1 means unbounded. attemptMerge joins two ranges
 * that resolve to the same URI and touch end to start. equals compares start, length and
 * reference, and hashCode caches its result.
 */
package unnamed;

public final class RangedUri {
    public int hashCodeCache;
    public final long length;
    public final String referenceUri;
    public final long start;

    public RangedUri(long start, long length, String referenceUri) {
        if (referenceUri == null) {
            // A null reference is stored as an empty string, so equals and hashCode can call
            // methods on it without null checks.
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    public final RangedUri attemptMerge(RangedUri other, String baseUri) {
        String resolvedUri = CharsKt.resolveUri(baseUri, this.referenceUri);
        if (other != null) {
            long otherLength = other.length;
            if (resolvedUri.equals(CharsKt.resolveUri(baseUri, other.referenceUri))) {
                long thisLength = this.length;
                // This range is tried first as the front piece, then other. Example: this 0+100
                // and other 100+50 merge to start 0, length 150; if other has length -1, the
                // merged length is -1.
                if (thisLength != -1) {
                    long thisStart = this.start;
                    if (thisStart + thisLength == other.start) {
                        return new RangedUri(thisStart, otherLength != -1 ? thisLength + otherLength : -1L, resolvedUri);
                    }
                }
                if (otherLength != -1) {
                    long otherStart = other.start;
                    if (otherStart + otherLength == this.start) {
                        return new RangedUri(otherStart, thisLength != -1 ? otherLength + thisLength : -1L, resolvedUri);
                    }
                }
                // The URIs match, but neither bounded range ends where the other starts, so there
                // is no merge.
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RangedUri.class == obj.getClass()) {
            RangedUri rangedUri = (RangedUri) obj;
            if (this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on
        // each call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.referenceUri.hashCode() + (((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31) + 0);
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("RangedUri(referenceUri=");
        m.append(this.referenceUri);
        m.append(", start=");
        m.append(this.start);
        m.append(", length=");
        return SensorGroupSteps.appendAndClose(m, this.length, ")");
    }
}
