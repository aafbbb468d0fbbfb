/*
 * Model-id result wrapping one remote id as a long, with value equality and a toString that labels
 * it Linked.
 */
package unnamed;

public final class RemoteLinkId implements ModelIdResult {
    public final long remoteId;

    @Override
    public final String toString() {
        return "Linked(remoteId=" + this.remoteId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteLinkId)) return false;
        return this.remoteId == ((RemoteLinkId)other).remoteId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits into one int.
        return Long.hashCode(this.remoteId);
    }

    public RemoteLinkId(long remoteId) {
        this.remoteId = remoteId;
    }
}
