/*
 * Enumerates sensor kinds, each carrying a fixed string id. When the class loads, a map from id to
 * constant is built in declaration order. getById exposes that map and getEntries exposes the
 * entry list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MlSensorType {
   LOCATOR("locator"),
   VELOCITY("velocity"),
   ATTITUDE("attitude"),
   ACCELEROMETER("accelerometer"),
   GYROSCOPE("gyroscope"),
   VERTICAL_ACCELERATION("verticalAcceleration"),
   DISTANCE("distance"),
   AMBIENT_LIGHT("ambientLight"),
   COLOR_DETECTION("colorDetection");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private static final Map<String, MlSensorType> byId;
   private final String id;

   public final String getId() {
      return this.id;
   }

   private MlSensorType(String id) {
      this.id = id;
   }

   static {
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault($ENTRIES, 10));
      // The computed capacity is raised to 16 when it is smaller.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map map = new LinkedHashMap<>(initialCapacity);
      Iterator iterator = $ENTRIES.iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         // Ids are keys here, so a repeated id would keep only its last constant; the listed ids
         // are all distinct.
         map.put(((MlSensorType) entry).id, entry);
      }
      byId = map;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public static final Map getById() {
      return byId;
   }
}
