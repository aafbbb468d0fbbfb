/*
 * Keeps values per option in a bucket keyed by requirement level. put always writes under
 * OPTIONAL, replacing any earlier OPTIONAL value.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class PriorityValueStore extends ConfigBundle {
    public PriorityValueStore(TreeMap options) {
        super(options);
    }

    public final void put(ConfigOption key, Object newValue) {
        TreeMap bucketMap = this.options;
        Map currentBucket = (Map) bucketMap.get(key);

        RequirementLevel mode = RequirementLevel.OPTIONAL;
        if (currentBucket == null) {
            // A missing bucket is created and registered in the tree map before the value goes in.
            currentBucket = new ArrayMap();
            bucketMap.put(key, currentBucket);
            currentBucket.put(mode, newValue);
        } else {
            // Finds the lowest level in an existing bucket; Collections.min throws if that bucket
            // is empty.
            RequirementLevel minValue = (RequirementLevel) Collections.min(currentBucket.keySet());
            Object oldValue = currentBucket.get(minValue);
            Objects.equals(oldValue, newValue);
            currentBucket.put(mode, newValue);
        }
    }
}
