/*
 * Accumulates per-index data for one setting key: two bit sets, the latest time seen per index and
 * a list of event times per index. A snapshot either starts fresh with empty maps or is built from
 * earlier data. merge folds one EventRecord into these, with optional deduplication of event times
 * under a feature flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class SettingSnapshot {
    public final ComponentHolder source;
    public final String key;
    public final boolean fresh;
    public final BitSet primaryBits;
    public final BitSet secondaryBits;
    public final KeyedMap latestTimes;
    public final KeyedMap timeLists;
    public SnapshotBase base;

    public SettingSnapshot(ComponentHolder source, String key) {
        this.source = source;
        this.key = key;
        this.fresh = true;
        this.primaryBits = new BitSet();
        this.secondaryBits = new BitSet();
        this.latestTimes = new KeyedMap(0);
        this.timeLists = new KeyedMap(0);
    }

    /**
     * Each entry of times maps an index to a single Long, which is wrapped in a one-item list so
     * that merge can append to it. fresh is false here.
     */
    public SettingSnapshot(ComponentHolder source, String key, SnapshotBase base, BitSet primaryBits, BitSet secondaryBits, KeyedMap latestTimes, KeyedMap times) {
        this.source = source;
        this.key = key;
        this.primaryBits = primaryBits;
        this.secondaryBits = secondaryBits;
        this.latestTimes = latestTimes;
        this.timeLists = new KeyedMap(0);
        for (Integer num : (Iterable<Integer>) times.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) times.get(num));
            this.timeLists.put(num, arrayList);
        }
        this.fresh = false;
        this.base = base;
    }

    public final void merge(EventRecord event) {
        AppComponent appComponent = (AppComponent) this.source.component;
        int index = event.index();
        Boolean bool = (Boolean) event.secondaryBit;
        // A null bit in the event leaves the stored bit as it was.
        if (bool != null) {
            this.secondaryBits.set(index, bool.booleanValue());
        }
        Boolean bool2 = (Boolean) event.primaryBit;
        if (bool2 != null) {
            this.primaryBits.set(index, bool2.booleanValue());
        }
        if ((Long) event.latestTime != null) {
            Long previous = (Long) this.latestTimes.get(Integer.valueOf(index));
            // Times are divided by 1000 before storage, so 1500 becomes 1. The stored latest time
            // is replaced only by a strictly larger value.
            long longValue = (Long) event.latestTime / 1000L;
            if (previous == null || longValue > previous) {
                this.latestTimes.put(index, longValue);
            }
        }
        if ((Long) event.eventTime != null) {
            Integer valueOf = index;
            List list = (List) this.timeLists.get(valueOf);
            if (list == null) {
                list = new ArrayList();
                this.timeLists.put(index, list);
            }
            // The list is emptied when shouldReset is true, and also when the dedupe flag is on
            // for this key and shouldClear is true. The new time is added after any clearing.
            if (event.shouldReset()) {
                list.clear();
            }
            FlagSnapshot.load();
            FeatureConfig config = appComponent.config;
            FeatureFlag flag = SettingKeys.EVENT_TIME_DEDUPE;
            String key = this.key;
            if (config.isEnabled(key, flag) && event.shouldClear()) {
                list.clear();
            }
            FlagSnapshot.load();
            boolean dedupe = appComponent.config.isEnabled(key, flag);
            Long time = (Long) event.eventTime;
            // With the flag on, a scaled time already in the list is not added again; with it off,
            // duplicates are kept. For example, 2000 and 2400 both scale to 2, so under dedupe
            // only one 2 is stored.
            if (dedupe) {
                long longValue2 = time / 1000L;
                if (!list.contains(longValue2)) {
                    list.add(Long.valueOf(longValue2));
                    return;
                }
            } else {
                list.add(Long.valueOf(time.longValue() / 1000L));
            }
        }
    }
}
