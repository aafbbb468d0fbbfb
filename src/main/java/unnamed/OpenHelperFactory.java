package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Opens a Room database (SprkAppDatabase or AppDatabase): a new file gets the tables of the schema
 * version, an older one goes through the database's migrations. The _Impl class overrides onOpen to
 * attach the file.
 */
public class OpenHelperFactory extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    public final String[] schema;

    public final java.util.List<String> tables = new java.util.ArrayList<>();

    public OpenHelperFactory(RoomDatabase database, int version, String[] schema) {
        super(version);
        this.database = database;
        this.schema = schema;
        for (String sql : schema) {
            if (sql.startsWith("CREATE TABLE IF NOT EXISTS ")) {
                tables.add(sql.substring(27, sql.indexOf(' ', 27)).replace("`", ""));
            }
        }
    }

    public final SupportSQLiteOpenHelper create(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, this, config.name + "/" + version);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : schema) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** Deletes every row of every table in one transaction. */
    public final void clearAllTables() {
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
