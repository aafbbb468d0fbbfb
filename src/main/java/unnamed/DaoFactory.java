/*
 * Acts as a lazy supplier of data-access objects: the kind byte chosen at construction selects
 * which type invoke() creates, and each one is wired to the same database instance.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.AppDatabase_Impl;
import com.bravelio.sprk.dataaccess.fastclass.FastClassDAO_Impl;
import com.bravelio.sprk.dataaccess.messaging.MessageDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.AccelerationSensorDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.AmbientLightSensorDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.AttitudeSensorDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.ColorSensorDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.GyroscopeSensorDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.LocationSensorDAO_Impl;
import com.bravelio.sprk.dataaccess.sensors.VelocitySensorDAO_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke() call builds a new object over the shared database. Kinds 0 to 12 and 14 pick
 * a type, and any other kind yields AmbientLightSensorDAO_Impl.
 */
public final class DaoFactory implements Function0 {
   /**
    * Fixed at construction and selects the branch of invoke(), so one instance always produces the
    * same type.
    */
   public final byte kind;
   /**
    * Passed unchanged to every constructor that invoke() calls; the factory holds no other state.
    */
   public final AppDatabase_Impl database;

   public DaoFactory(AppDatabase_Impl database, byte kind) {
      this.kind = kind;
      this.database = database;
   }

   /**
    * Returns a fresh instance on each call without caching, so a caller that needs one shared
    * object must keep the result itself.
    */
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return new LocationSensorDAO_Impl(this.database);
      case 1:
         return new GyroscopeSensorDAO_Impl(this.database);
      case 2:
         return new VelocitySensorDAO_Impl(this.database);
      case 3:
         return new FastClassDAO_Impl(this.database);
      // Kinds 3 and 4 both produce FastClassDAO_Impl, so they are interchangeable here.
      case 4:
         return new FastClassDAO_Impl(this.database);
      case 5:
         return new SensorMlModelDao_Impl(this.database);
      case 6:
         return new SensorMlClassDao_Impl(this.database);
      case 7:
         return new SensorMlRecordingDao_Impl(this.database);
      case 8:
         return new SensorMlModelStateDao_Impl(this.database);
      case 9:
         return new SensorMlSyncDao_Impl(this.database);
      case 10:
         return new ColorSensorDAO_Impl(this.database);
      case 11:
         return new AttitudeSensorDAO_Impl(this.database);
      case 12:
         return new AccelerationSensorDAO_Impl(this.database);
      case 14:
         return new MessageDAO_Impl(this.database);
      // Kind 13 has no case, so it lands here, as does any negative byte.
      default:
         return new AmbientLightSensorDAO_Impl(this.database);
      }
   }
}
