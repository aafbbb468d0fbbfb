/*
 * Holds public mutable long counters and timestamps, with no logic or validation of its own.
 */
package unnamed;

public final class TransferStats {
    public long evictions;
    public long firstSeen;
    public long size;
    public long hits;
    public long lastSeen;
    public long misses;
}
