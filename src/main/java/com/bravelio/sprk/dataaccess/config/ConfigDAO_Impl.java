/*
 * Stores and reads the single mobile configuration record kept in the MOBILE_CONFIG table,
 * implementing ConfigDAO on Room. Writes go through an insertion adapter whose bind step turns the
 * version, the category list and the platform config into strings with a shared Converters
 * instance. Both readers turn those strings back through the same instance. getConfigInfo reads
 * once on the calling thread, while getConfigResponse hands its query to Room's invalidation
 * tracker, so the returned LiveData re-reads whenever MOBILE_CONFIG changes. Both readers take
 * only the first row and return null when the table is empty.
 */
package com.bravelio.sprk.dataaccess.config;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.config.CSFoundationsCategory;
import com.bravelio.sprk.model.config.PlatformConfig;
import com.bravelio.sprk.model.config.PlatformVersion;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class ConfigDAO_Impl extends ConfigDAO {
    /**
     * Database that every statement and query in this class runs against; insert wraps its write
     * in a transaction on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for each insert; it compiles the INSERT statement
     * and calls bind for each entity written.
     */
    private final EntityInsertionAdapter __insertionAdapterOfConfigResponseEntity;
    /**
     * The bind step and both readers share this instance, so a value written as a string is parsed
     * back with the same conversion on read.
     */
    private final Converters __converters = new Converters();

    public ConfigDAO_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfConfigResponseEntity = new EntityInsertionAdapter<ConfigResponseEntity>(roomDatabase) {
            @Override 
            public String createQuery() {
                // OR REPLACE means a row that clashes with a unique or primary-key constraint is
                // replaced rather than failing the insert; the seven placeholders map in order to
                // the bind indexes used below.
                return "INSERT OR REPLACE INTO `MOBILE_CONFIG` (`id`,`version`,`video_length`,`matrix_anim_total_frame_limit`,`matrix_anim_frame_limit`,`csfoundations`,`platform_config`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConfigResponseEntity configResponseEntity) {
                statement.bindLong(1, configResponseEntity.getId());
                String fromPlatformVersion = ConfigDAO_Impl.this.__converters.fromPlatformVersion(configResponseEntity.getVersion());
                // A null converted string is stored as SQL NULL; both readers throw on a NULL
                // version, so a row written this way cannot be read back through this class.
                if (fromPlatformVersion == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromPlatformVersion);
                }
                // The three limits are bound as longs but read back with getInt, so only values in
                // the int range come back as stored.
                statement.bindLong(3, configResponseEntity.getVideoLength());
                statement.bindLong(4, configResponseEntity.getTotalFrameLimit());
                statement.bindLong(5, configResponseEntity.getAnimationFrameLimit());
                String fromCSFoundationsCategoryList = ConfigDAO_Impl.this.__converters.fromCSFoundationsCategoryList(configResponseEntity.getCsFoundations());
                if (fromCSFoundationsCategoryList == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromCSFoundationsCategoryList);
                }
                String fromPlatformConfig = ConfigDAO_Impl.this.__converters.fromPlatformConfig(configResponseEntity.getPlatformConfig());
                if (fromPlatformConfig == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, fromPlatformConfig);
                }
            }
        };
    }

    /**
     * Converters is created directly in this class rather than supplied by the database, so no
     * converter classes are reported as required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override 
    public long insert(ConfigResponseEntity configResponseEntity) {
        // Fails fast if called inside a suspending transaction; the write then runs in its own
        // transaction, so endTransaction rolls it back if insertAndReturnId throws before
        // setTransactionSuccessful.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The returned value is the row id of the inserted or replacing row.
            long insertAndReturnId = this.__insertionAdapterOfConfigResponseEntity.insertAndReturnId(configResponseEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override 
    public ConfigResponseEntity getConfigInfo() {
        ConfigResponseEntity configResponseEntity;
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first; the query has zero
        // bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MOBILE_CONFIG LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int indexOfVideoLength = CursorUtil.getColumnIndexOrThrow(cursor, "video_length");
            int indexOfTotalFrameLimit = CursorUtil.getColumnIndexOrThrow(cursor, "matrix_anim_total_frame_limit");
            int indexOfAnimationFrameLimit = CursorUtil.getColumnIndexOrThrow(cursor, "matrix_anim_frame_limit");
            int indexOfCsFoundations = CursorUtil.getColumnIndexOrThrow(cursor, "csfoundations");
            int indexOfPlatformConfig = CursorUtil.getColumnIndexOrThrow(cursor, "platform_config");
            // An empty table is not an error and yields null, but a row whose version is NULL, or
            // whose string the converter maps to null, raises IllegalStateException.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(indexOfId);
                String string = cursor.isNull(indexOfVersion) ? null : cursor.getString(indexOfVersion);
                PlatformVersion platformVersion = this.__converters.toPlatformVersion(string);
                if (platformVersion != null) {
                    // Column indexes are looked up by name once above, so the constructor
                    // arguments do not depend on the column order of SELECT *; nullable text
                    // columns reach the converters as null instead of being read with getString.
                    configResponseEntity = new ConfigResponseEntity(id, platformVersion, cursor.getInt(indexOfVideoLength), cursor.getInt(indexOfTotalFrameLimit), cursor.getInt(indexOfAnimationFrameLimit), this.__converters.toCSFoundationsCategoryList(cursor.isNull(indexOfCsFoundations) ? null : cursor.getString(indexOfCsFoundations)), this.__converters.toPlatformConfig(cursor.isNull(indexOfPlatformConfig) ? null : cursor.getString(indexOfPlatformConfig)));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.config.PlatformVersion', but it was NULL.");
                }
            } else {
                configResponseEntity = null;
            }
            return configResponseEntity;
        } finally {
            // Closing the cursor and returning the pooled query happen on every path, including
            // the exception thrown for a null version.
            cursor.close();
            query.release();
        }
    }

    @Override 
    public LiveData<ConfigResponseEntity> getConfigResponse() {
        final TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // Acquired once and kept for the life of the LiveData because the callable below may run
        // many times; it goes back to the pool only in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MOBILE_CONFIG LIMIT 1", 0);
        // Room re-runs the callable each time MOBILE_CONFIG is invalidated and posts the result to
        // observers; false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MOBILE_CONFIG"}, false, new Callable<ConfigResponseEntity>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public ConfigResponseEntity call() {
                ConfigResponseEntity configResponseEntity;
                // Same row mapping as getConfigInfo, but only the cursor is closed here; the
                // statement must stay valid for later re-runs.
                Cursor cursor = DBUtil.query(ConfigDAO_Impl.this.__db, statement, false);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int indexOfVideoLength = CursorUtil.getColumnIndexOrThrow(cursor, "video_length");
                    int indexOfTotalFrameLimit = CursorUtil.getColumnIndexOrThrow(cursor, "matrix_anim_total_frame_limit");
                    int indexOfAnimationFrameLimit = CursorUtil.getColumnIndexOrThrow(cursor, "matrix_anim_frame_limit");
                    int indexOfCsFoundations = CursorUtil.getColumnIndexOrThrow(cursor, "csfoundations");
                    int indexOfPlatformConfig = CursorUtil.getColumnIndexOrThrow(cursor, "platform_config");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(indexOfId);
                        String string = cursor.isNull(indexOfVersion) ? null : cursor.getString(indexOfVersion);
                        PlatformVersion platformVersion = ConfigDAO_Impl.this.__converters.toPlatformVersion(string);
                        if (platformVersion != null) {
                            configResponseEntity = new ConfigResponseEntity(id, platformVersion, cursor.getInt(indexOfVideoLength), cursor.getInt(indexOfTotalFrameLimit), cursor.getInt(indexOfAnimationFrameLimit), ConfigDAO_Impl.this.__converters.toCSFoundationsCategoryList(cursor.isNull(indexOfCsFoundations) ? null : cursor.getString(indexOfCsFoundations)), ConfigDAO_Impl.this.__converters.toPlatformConfig(cursor.isNull(indexOfPlatformConfig) ? null : cursor.getString(indexOfPlatformConfig)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.config.PlatformVersion', but it was NULL.");
                        }
                    } else {
                        configResponseEntity = null;
                    }
                    return configResponseEntity;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
