/*
 * Immutable settings for an event store (load batch size, a timeout, per-row and total byte
 * limits, a clean-up age), with value-based equals, hashCode and toString over all five fields.
 */
package unnamed;

public final class EventStoreConfig {

    /**
     * Values follow constructor order: batch 200, timeout 10000, 80 * 1024 = 81920 bytes per row,
     * 10485760 = 10 * 1024 * 1024 bytes total, and 604800000, which is seven days if read as
     * milliseconds.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 80 * 1024, 10485760L, 604800000L);
    public final int loadBatchSize;
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;
    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    /**
     * Parameter order differs from field order, so positional callers must pass the timeout before
     * the blob size, and the storage size before the clean-up age.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long maxStorageSizeInBytes, long eventCleanUpAge) {
        super();
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EventStoreConfig)) return false;

        EventStoreConfig otherEventStore = (EventStoreConfig) other;
        return this.maxStorageSizeInBytes == otherEventStore.maxStorageSizeInBytes &&
                this.loadBatchSize == otherEventStore.loadBatchSize &&
                this.criticalSectionEnterTimeoutMs == otherEventStore.criticalSectionEnterTimeoutMs &&
                this.eventCleanUpAge == otherEventStore.eventCleanUpAge &&
                this.maxBlobByteSizePerRow == otherEventStore.maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares with the multiplier 1000003, folding each long by
        // XOR of its high and low 32 bits, so equal configs hash equally.
        int hash = ((int) (this.maxStorageSizeInBytes >>> 32 ^ this.maxStorageSizeInBytes) ^ 1000003) * 1000003 ^ this.loadBatchSize;
        hash = hash * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        return (hash * 1000003 ^ (int) (this.eventCleanUpAge >>> 32 ^ this.eventCleanUpAge)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{" +
                "maxStorageSizeInBytes=" + this.maxStorageSizeInBytes +
                ", loadBatchSize=" + this.loadBatchSize +
                ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs +
                ", eventCleanUpAge=" + this.eventCleanUpAge +
                ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow +
                "}";
    }

}
