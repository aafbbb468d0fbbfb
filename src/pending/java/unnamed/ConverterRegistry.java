/*
 * Builds one static MachineDefinition that maps seven classes to their encoder singletons. The
 * first map pairs each class with its encoder. The second starts empty and only receives removals,
 * so it stays empty. Both are copied into new HashMaps before construction, so CONFIG does not
 * share the local maps.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final MachineDefinition CONFIG;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(ConverterRegistry.class, ClientMetricsEncoder.INSTANCE);
        hashMap2.remove(ConverterRegistry.class);
        hashMap.put(SessionData.class, SessionDataEncoder.INSTANCE);
        hashMap2.remove(SessionData.class);
        hashMap.put(TimeRange.class, TimeRangeEncoder.INSTANCE);
        hashMap2.remove(TimeRange.class);
        hashMap.put(NamedItemList.class, LogEventEncoder3.INSTANCE);
        hashMap2.remove(NamedItemList.class);
        hashMap.put(LogEventEntry.class, LogEventEncoder2.INSTANCE);
        hashMap2.remove(LogEventEntry.class);
        hashMap.put(ValueHolder2.class, ValueHolderEncoder.INSTANCE);
        hashMap2.remove(ValueHolder2.class);
        hashMap.put(CacheStats.class, CacheStatsEncoder.INSTANCE);
        hashMap2.remove(CacheStats.class);
        CONFIG = new MachineDefinition(new HashMap(hashMap), new HashMap(hashMap2));
    }
}
