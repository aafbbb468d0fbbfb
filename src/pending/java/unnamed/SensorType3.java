package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SensorType3 {
   LOCATOR("locator"),
   VELOCITY("velocity"),
   ATTITUDE("attitude"),
   ACCELEROMETER("accelerometer"),
   GYROSCOPE("gyroscope"),
   VERTICAL_ACCELERATION("verticalAcceleration"),
   DISTANCE("distance"),
   AMBIENT_LIGHT("ambientLight"),
   COLOR_DETECTION("colorDetection");

   /**
    * $ENTRIES must stay declared before the static block, which reads it to build byId.
    */
   private static final EntryList $ENTRIES = new ArrayEntryList(values());
   public static final SensorTypeLookup Companion = new SensorTypeLookup();
   private static final Map<String, SensorType3> byId;
   private final String id;

   public final String getId() {
      return this.id;
   }

   private SensorType3(String id) {
      this.id = id;
   }

   static {
      // At least 16 slots are allocated, even for only a few entries.
      int capacity = MapSizing.capacityFor(IterableSizes.sizeOf($ENTRIES));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map map = new LinkedHashMap<>(initialCapacity);
      IndexedIterator iterator = new IndexedIterator($ENTRIES, (byte) 0);
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         // Ids must be unique, since a duplicate would overwrite the earlier constant; insertion
         // follows declaration order.
         map.put(((SensorType3) entry).id, entry);
      }
      byId = map;
   }

   public static EntryList getEntries() {
      return $ENTRIES;
   }

   /**
    * Returns the map itself, keyed by id.
    */
   public static final Map getById() {
      return byId;
   }
}
