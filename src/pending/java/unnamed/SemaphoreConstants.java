/*
 * Holds semaphore tuning values, which can be overridden through kotlinx.coroutines system
 * properties, and named marker symbols for permit and cell states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedSymbol PERMIT = new NamedSymbol("PERMIT", (byte) 1);
    public static final NamedSymbol TAKEN = new NamedSymbol("TAKEN", (byte) 1);
    public static final NamedSymbol BROKEN = new NamedSymbol("BROKEN", (byte) 1);
    public static final NamedSymbol CANCELLED = new NamedSymbol("CANCELLED", (byte) 1);
    public static final int SEGMENT_SIZE = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
