/*
 * Declares a table keyed by long addresses that stores, finds, resolves and evicts entries.
 */
package unnamed;

public interface AddressTable {
    long mapAddress(long address);

    boolean insert(TimedSegments segments, long address);

    EntryList find(long address);

    void clear();

    long resolve(long address);

    void evict(long address);
}
