package unnamed;

import com.bravelio.sprk.dataaccess.AppDatabase_Impl;

/**
 * Each create() call builds a new object over the shared database. Kinds 0 to 12 pick a type, and
 * any other kind yields AmbientLightSensorDao.
 */
public final class DaoFactory implements Task {
   public final byte kind;
   public final AppDatabase_Impl database;

   public DaoFactory(AppDatabase_Impl database, byte kind) {
      this.kind = kind;
      this.database = database;
   }

   public final Object create() {
      switch(this.kind) {
      case 0:
         return new ChallengeWriter(this.database);
      case 1:
         return new PreferenceChecker(this.database);
      case 2:
         return new KeyPresenceChecker(this.database);
      case 3:
         return new FastClassDao(this.database);
      case 4:
         return new FastClassLearnerDao(this.database);
      case 5:
         return new SensorMlModelDao(this.database);
      case 6:
         return new ServiceHolder2(this.database);
      case 7:
         return new ContentHolder2(this.database);
      case 8:
         return new SensorMlModelStateDao(this.database);
      case 9:
         return new SessionRunner(this.database);
      case 10:
         return new ColorSensorDao(this.database);
      case 11:
         return new AttitudeSensorDao(this.database);
      case 12:
         return new AccelerationSensorDao(this.database);
      default:
         return new AmbientLightSensorDao(this.database);
      }
   }
}
