/*
 * Runs one database step for a sensor ML entry on the Database passed to execute. Kind 0 queries
 * the entry through the DAO's reader and returns the result, and any other kind inserts it and
 * returns UnitValue.INSTANCE. A null connection fails at getClass before the DAO is used.
 */
package unnamed;

public final class OwnedTask implements ResultCallback2 {
   public final byte kind;
   public final SensorMlModelDao dao;
   public final SensorMlEntry entry;

   public OwnedTask(SensorMlModelDao dao, SensorMlEntry entry, byte kind) {
      this.kind = kind;
      this.dao = dao;
      this.entry = entry;
   }

   @Override
   public final Object execute(Object input) {
      byte variant = this.kind;
      SensorMlEntry entry = this.entry;
      SensorMlModelDao dao = this.dao;
      Database connection = (Database) input;
      switch (variant) {
         case 0:
            connection.getClass();
            return dao.reader.query(connection, entry);
         default:
            connection.getClass();
            dao.inserter.insert(connection, entry);
            return UnitValue.INSTANCE;
      }
   }
}
