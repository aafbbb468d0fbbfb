/*
 * Upgrades the app's Room-managed SQLite database by rebuilding old tables into new schemas and by
 * filling derived columns ahead of that rebuild. applyMigrations rebuilds each table by creating a
 * new copy, copying rows, dropping the old table and renaming the copy. backfillImagesJson and
 * backfillRobotMask each add one underscore-prefixed column to a named table and fill it row by
 * row, using columnExists to skip the work when the column is already there. applyMigrations reads
 * _ROBOTS and _IMAGES_JSON from PROGRAM and SAMPLE_PROGRAM and later drops PROGRAM_ROBOT, so both
 * backfills must run on those tables before it. getDatabase lazily builds the single
 * SprkAppDatabase with the migration chain registered.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.ImageRenditions.Rendition;
import com.bravelio.sprk.util.Util;

/**
 * Holds static migration helpers plus one instance method, getDatabase, whose lock is the
 * DatabaseMigrations object it is called on.
 */
public final class DatabaseMigrations {

    // Rebuilds the legacy tables into the current schema, four statements at a time.
    public static void applyMigrations(SupportSQLiteDatabase realmHandler) {

        // Copies every STUDENT column under the same name and keeps each ID, so rows referring to
        // a student by ID still match. The old table is dropped before the rename because the new
        // name would otherwise clash with it.
        CommonHelpers.runBatch(
            realmHandler,
            "CREATE TABLE STUDENT_NEW ( ID INTEGER PRIMARY KEY AUTOINCREMENT , M_ACTIVE INTEGER, M_CLASS_ID INTEGER, M_CLASS_NAME TEXT, M_GENDER TEXT, M_GRADE TEXT, M_GUARDIAN_EMAIL TEXT, M_IS_ADULT INTEGER, M_NAME TEXT, M_USER_GROUPS TEXT, M_USERNAME TEXT, CWIST_ID INTEGER, M_EMAIL TEXT, M_FIRST_NAME TEXT, M_IMAGE_URL TEXT, M_LAST_NAME TEXT)",
            "INSERT INTO STUDENT_NEW (ID, M_ACTIVE, M_CLASS_ID, M_CLASS_NAME, M_GENDER, M_GRADE, M_GUARDIAN_EMAIL, M_IS_ADULT, M_NAME, M_USER_GROUPS, M_USERNAME, CWIST_ID, M_EMAIL, M_FIRST_NAME, M_IMAGE_URL, M_LAST_NAME) SELECT ID, M_ACTIVE, M_CLASS_ID, M_CLASS_NAME, M_GENDER, M_GRADE, M_GUARDIAN_EMAIL, M_IS_ADULT, M_NAME, M_USER_GROUPS, M_USERNAME, CWIST_ID, M_EMAIL, M_FIRST_NAME, M_IMAGE_URL, M_LAST_NAME FROM STUDENT",
            "DROP TABLE STUDENT",
            "ALTER TABLE STUDENT_NEW RENAME TO STUDENT");

        // CHALLENGE is rebuilt before CHALLENGE_ANSWER_NEW is created, because that table declares
        // a foreign key to CHALLENGE(ID) and must reference the final table.
        CommonHelpers.runBatch(
            realmHandler,
            "CREATE TABLE CHALLENGE_NEW (ID INTEGER PRIMARY KEY AUTOINCREMENT, ANSWERS_URL TEXT, APPROVED INTEGER, ATTACHED_PROGRAM_IDENTIFIER TEXT, CWIST_ID INTEGER, DESCRIPTION TEXT, LARGE_IMAGE_HEIGHT INTEGER, LARGE_IMAGE_URL TEXT, LARGE_IMAGE_WIDTH INTEGER, LATEST_ACTIVITY_ID INTEGER, LIKE_COUNT INTEGER, MODIFIED INTEGER, NAME TEXT, ORIGINAL_ACTIVITY_ID INTEGER, PROGRESSION INTEGER, REGULAR_IMAGE_HEIGHT INTEGER, REGULAR_IMAGE_URL TEXT, REGULAR_IMAGE_WIDTH INTEGER, SELF_ASSIGNED INTEGER, SMALL_IMAGE_HEIGHT INTEGER, SMALL_IMAGE_URL TEXT, SMALL_IMAGE_WIDTH INTEGER, STARTED INTEGER, STATUS TEXT, THUMBNAIL_IMAGE_HEIGHT INTEGER, THUMBNAIL_IMAGE_URL TEXT, THUMBNAIL_IMAGE_WIDTH INTEGER)",
            "INSERT INTO CHALLENGE_NEW (ID, ANSWERS_URL, APPROVED, ATTACHED_PROGRAM_IDENTIFIER, CWIST_ID, DESCRIPTION, LARGE_IMAGE_HEIGHT, LARGE_IMAGE_URL, LARGE_IMAGE_WIDTH, LATEST_ACTIVITY_ID, LIKE_COUNT, MODIFIED, NAME, ORIGINAL_ACTIVITY_ID, PROGRESSION, REGULAR_IMAGE_HEIGHT, REGULAR_IMAGE_URL, REGULAR_IMAGE_WIDTH, SELF_ASSIGNED, SMALL_IMAGE_HEIGHT, SMALL_IMAGE_URL, SMALL_IMAGE_WIDTH, STARTED, STATUS, THUMBNAIL_IMAGE_HEIGHT, THUMBNAIL_IMAGE_URL, THUMBNAIL_IMAGE_WIDTH) SELECT ID, ANSWERS_URL, APPROVED, ATTACHED_PROGRAM_IDENTIFIER, CWIST_ID, DESCRIPTION, LARGE_IMAGE_HEIGHT, LARGE_IMAGE_URL, LARGE_IMAGE_WIDTH, LATEST_ACTIVITY_ID, LIKE_COUNT, MODIFIED, NAME, ORIGINAL_ACTIVITY_ID, PROGRESSION, REGULAR_IMAGE_HEIGHT, REGULAR_IMAGE_URL, REGULAR_IMAGE_WIDTH, SELF_ASSIGNED, SMALL_IMAGE_HEIGHT, SMALL_IMAGE_URL, SMALL_IMAGE_WIDTH, STARTED, STATUS, THUMBNAIL_IMAGE_HEIGHT, THUMBNAIL_IMAGE_URL, THUMBNAIL_IMAGE_WIDTH FROM CHALLENGE",
            "DROP TABLE CHALLENGE",
            "ALTER TABLE CHALLENGE_NEW RENAME TO CHALLENGE");

        // Opens the CHALLENGE_ANSWER swap, which the next batch finishes with its rename. The new
        // table adds NOT NULL on ID and ON DELETE CASCADE, so deleting a challenge removes its
        // answers when SQLite foreign-key enforcement is on.
        CommonHelpers.runBatch(
            realmHandler,
            "CREATE UNIQUE INDEX IF NOT EXISTS index_CHALLENGE_ID ON CHALLENGE (ID)",
            "CREATE TABLE IF NOT EXISTS CHALLENGE_ANSWER_NEW (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ANSWER TEXT, CHALLENGE INTEGER, CWIST_ID INTEGER, SORT_ORDER INTEGER, TIMESTAMP INTEGER, FOREIGN KEY(CHALLENGE) REFERENCES CHALLENGE(ID) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "INSERT INTO CHALLENGE_ANSWER_NEW (ID, ANSWER, CHALLENGE, CWIST_ID, SORT_ORDER, TIMESTAMP) SELECT ID, ANSWER, CHALLENGE, CWIST_ID, SORT_ORDER, TIMESTAMP FROM CHALLENGE_ANSWER",
            "DROP TABLE CHALLENGE_ANSWER");

        // Most PROGRAM_NEW columns are NOT NULL, so the copy wraps each nullable source in IFNULL
        // with a default. For example, a row with ID 7 and no title gets 'Unknown-7', and missing
        // STATUS and CANVAS_TYPE values become 'PRIVATE' and 'BLOCK'. The copy also renames
        // IS_FAVOURITE, _ROBOTS and _IMAGES_JSON to IS_FAVORITE, ROBOTS_MASK and IMAGES_JSON.
        // Copied user programs get IS_SAMPLE_PROGRAM 0 and RANK 0.
        CommonHelpers.runBatch(
            realmHandler,
            "ALTER TABLE CHALLENGE_ANSWER_NEW RENAME TO CHALLENGE_ANSWER",
            "CREATE INDEX IF NOT EXISTS index_CHALLENGE_ANSWER_CHALLENGE ON CHALLENGE_ANSWER (CHALLENGE)",
            "CREATE TABLE PROGRAM_NEW (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, IS_TUTORIAL INTEGER, SYNC_STATE TEXT, PROGRAM_REQUEST_TYPE INTEGER NOT NULL, SHARED_WITH_TEACHER INTEGER NOT NULL, SHARED_WITH_CLASSMATES INTEGER NOT NULL, RANK INTEGER NOT NULL, IS_SAMPLE_PROGRAM INTEGER NOT NULL, CWIST_ID TEXT NOT NULL, KID_OR_PARENT TEXT NOT NULL, IS_PUBLIC INTEGER NOT NULL, CREATED_DATE INTEGER, MODIFIED_DATE INTEGER, PARENT_IMAGE_URL TEXT NOT NULL, TITLE TEXT NOT NULL, DESCRIPTION TEXT, MEDIA TEXT NOT NULL, MEDIA_CONTENT_TYPE TEXT NOT NULL, IS_FAVORITE INTEGER NOT NULL, IS_FEATURED INTEGER NOT NULL, PROGRAM TEXT NOT NULL, YOUTUBE_ID TEXT NOT NULL, EXTERNAL_MEDIA_URL TEXT NOT NULL, STATUS TEXT NOT NULL, M_PROGRAM_FILE TEXT, IS_FLAGGED INTEGER NOT NULL, CREATOR_NAME TEXT NOT NULL, LIKE_COUNT INTEGER NOT NULL, CANVAS_TYPE TEXT NOT NULL, IS_BY_PARTNER INTEGER NOT NULL, ROBOTS_MASK INTEGER NOT NULL, IMAGES_JSON TEXT NOT NULL)",
            "INSERT INTO PROGRAM_NEW (ID, IS_TUTORIAL, SYNC_STATE, PROGRAM_REQUEST_TYPE, SHARED_WITH_TEACHER, SHARED_WITH_CLASSMATES, RANK, IS_SAMPLE_PROGRAM, CWIST_ID, KID_OR_PARENT, IS_PUBLIC, CREATED_DATE, MODIFIED_DATE, PARENT_IMAGE_URL, TITLE, DESCRIPTION, MEDIA, MEDIA_CONTENT_TYPE, IS_FAVORITE , IS_FEATURED, PROGRAM, YOUTUBE_ID, EXTERNAL_MEDIA_URL, STATUS, M_PROGRAM_FILE, IS_FLAGGED, CREATOR_NAME, LIKE_COUNT, CANVAS_TYPE, IS_BY_PARTNER, ROBOTS_MASK, IMAGES_JSON) SELECT ID, IS_TUTORIAL, IFNULL(SYNC_STATE, 'SYNCED'), \"0\", 0, 0, 0, 0, CWIST_ID, IFNULL(KID_OR_PARENT, ''), IFNULL(IS_PUBLIC, 0), CREATED_DATE, MODIFIED_DATE, IFNULL(PARENT_IMAGE_URL, ''), IFNULL(TITLE, 'Unknown-' || ID), DESCRIPTION, IFNULL(MEDIA, ''), IFNULL(MEDIA_CONTENT_TYPE, ''), IFNULL(IS_FAVOURITE, 0), IFNULL(IS_FEATURED, 0), IFNULL(PROGRAM, ''), IFNULL(YOUTUBE_ID, ''), IFNULL(EXTERNAL_MEDIA_URL, ''), IFNULL(STATUS, 'PRIVATE'), M_PROGRAM_FILE, IFNULL(IS_FLAGGED, 0), IFNULL(CREATOR_NAME, ''), IFNULL(LIKE_COUNT, 0), IFNULL(CANVAS_TYPE, 'BLOCK'), IFNULL(IS_BY_PARTNER, 0), IFNULL(_ROBOTS, 0), IFNULL(_IMAGES_JSON,\"\") FROM PROGRAM");

        // Sample programs are inserted without ID so AUTOINCREMENT gives them new IDs after the
        // copied programs, avoiding clashes with PROGRAM IDs. They keep their RANK, get
        // IS_SAMPLE_PROGRAM 1 and default SYNC_STATE to 'PENDING_UPLOAD'. The fallback title still
        // uses the SAMPLE_PROGRAM ID. Both source tables and the old single-column index are
        // dropped only after both copies.
        CommonHelpers.runBatch(
            realmHandler,
            "INSERT INTO PROGRAM_NEW (IS_TUTORIAL, SYNC_STATE, PROGRAM_REQUEST_TYPE, SHARED_WITH_TEACHER, SHARED_WITH_CLASSMATES, RANK, IS_SAMPLE_PROGRAM, CWIST_ID, KID_OR_PARENT, IS_PUBLIC, CREATED_DATE, MODIFIED_DATE, PARENT_IMAGE_URL, TITLE, DESCRIPTION, MEDIA, MEDIA_CONTENT_TYPE, IS_FAVORITE , IS_FEATURED, PROGRAM, YOUTUBE_ID, EXTERNAL_MEDIA_URL, STATUS, M_PROGRAM_FILE, IS_FLAGGED, CREATOR_NAME, LIKE_COUNT, CANVAS_TYPE, IS_BY_PARTNER, ROBOTS_MASK, IMAGES_JSON) SELECT IS_TUTORIAL, IFNULL(SYNC_STATE, 'PENDING_UPLOAD'), \"0\", 0, 0, RANK, 1, CWIST_ID, IFNULL(KID_OR_PARENT, ''), IFNULL(IS_PUBLIC, 0), CREATED_DATE, MODIFIED_DATE, IFNULL(PARENT_IMAGE_URL, ''), IFNULL(TITLE, 'Unknown-' || ID), DESCRIPTION, IFNULL(MEDIA, ''), IFNULL(MEDIA_CONTENT_TYPE, ''), IFNULL(IS_FAVOURITE, 0), IFNULL(IS_FEATURED, 0), IFNULL(PROGRAM, ''), IFNULL(YOUTUBE_ID, ''), IFNULL(EXTERNAL_MEDIA_URL, ''), IFNULL(STATUS, 'PRIVATE'), M_PROGRAM_FILE, IFNULL(IS_FLAGGED, 0), IFNULL(CREATOR_NAME, ''), IFNULL(LIKE_COUNT, 0), IFNULL(CANVAS_TYPE, 'BLOCK'), IFNULL(IS_BY_PARTNER, 0), IFNULL(_ROBOTS, 0), IFNULL(_IMAGES_JSON,\"\") FROM SAMPLE_PROGRAM",
            "DROP TABLE PROGRAM",
            "DROP TABLE SAMPLE_PROGRAM",
            "DROP INDEX IF EXISTS index_PROGRAM_CWIST_ID");

        // The unique index now covers CWIST_ID together with PROGRAM_REQUEST_TYPE in place of the
        // dropped CWIST_ID index. The PROGRAM_FILE copy skips rows whose ID or IDENTIFIER is null,
        // because IDENTIFIER is NOT NULL in the new table and such rows would fail the insert.
        CommonHelpers.runBatch(
            realmHandler,
            "ALTER TABLE PROGRAM_NEW RENAME TO PROGRAM",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_PROGRAM_CWIST_ID_PROGRAM_REQUEST_TYPE ON PROGRAM (CWIST_ID, PROGRAM_REQUEST_TYPE)",
            "CREATE TABLE PROGRAM_FILE_NEW (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, IDENTIFIER TEXT NOT NULL, NAME TEXT NOT NULL, DATA TEXT, SUMMARY TEXT, MODIFIED_ON INTEGER, CHALLENGE_ID TEXT, CANVAS_TYPE TEXT NOT NULL, MEDIA TEXT, MEDIA_CONTENT_TYPE TEXT)",
            "INSERT INTO PROGRAM_FILE_NEW (ID, IDENTIFIER, NAME, DATA, SUMMARY, MODIFIED_ON, CHALLENGE_ID, CANVAS_TYPE, MEDIA, MEDIA_CONTENT_TYPE) SELECT ID, IDENTIFIER, IFNULL(NAME, 'Unknown-' || ID), DATA, SUMMARY, MODIFIED_ON, CHALLENGE_ID, IFNULL(CANVAS_TYPE, 'BLOCK'), MEDIA, MEDIA_CONTENT_TYPE FROM PROGRAM_FILE WHERE ID IS NOT NULL AND IDENTIFIER IS NOT NULL");

        // Creating the unique IDENTIFIER index fails if two remaining rows share an identifier.
        // PROGRAM_ROBOT is dropped here, so its links must already be folded into _ROBOTS by
        // backfillRobotMask.
        CommonHelpers.runBatch(
            realmHandler,
            "DROP TABLE PROGRAM_FILE",
            "ALTER TABLE PROGRAM_FILE_NEW RENAME TO PROGRAM_FILE",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_PROGRAM_FILE_IDENTIFIER ON PROGRAM_FILE (IDENTIFIER)",
            "DROP TABLE IF EXISTS PROGRAM_ROBOT");

        // The INSTRUCTOR copy writes NULL into M_USER_GROUPS for every row instead of copying the
        // old value; all other columns keep their names and values.
        CommonHelpers.runBatch(
            realmHandler,
            "DROP TABLE IF EXISTS activity",
            "CREATE TABLE INSTRUCTOR_NEW (ID INTEGER PRIMARY KEY AUTOINCREMENT, M_SCREEN_NAME TEXT, M_USERNAME TEXT, M_BIOGRAPHY TEXT, M_TITLE TEXT, M_TWITTER_ALIAS TEXT, M_LINK TEXT, M_SHOW_PROFILE INTEGER, M_SHOW_AVATAR INTEGER, M_USER_GROUPS TEXT, CWIST_ID INTEGER, M_EMAIL TEXT, M_FIRST_NAME TEXT, M_IMAGE_URL TEXT, M_LAST_NAME TEXT)",
            "INSERT INTO INSTRUCTOR_NEW (ID, M_SCREEN_NAME, M_USERNAME, M_BIOGRAPHY, M_TITLE, M_TWITTER_ALIAS, M_LINK, M_SHOW_PROFILE, M_SHOW_AVATAR, M_USER_GROUPS, CWIST_ID, M_EMAIL, M_FIRST_NAME, M_IMAGE_URL, M_LAST_NAME) SELECT ID, M_SCREEN_NAME, M_USERNAME, M_BIOGRAPHY, M_TITLE, M_TWITTER_ALIAS, M_LINK, M_SHOW_PROFILE, M_SHOW_AVATAR, NULL, CWIST_ID, M_EMAIL, M_FIRST_NAME, M_IMAGE_URL, M_LAST_NAME FROM INSTRUCTOR",
            "DROP TABLE INSTRUCTOR");

        // Finishes the INSTRUCTOR swap started in the batch above, before the new table is
        // created.
        realmHandler.execSQL("ALTER TABLE INSTRUCTOR_NEW RENAME TO INSTRUCTOR");

        // COMMUNITY_PROGRAM uses the same columns and NOT NULL rules as the rebuilt PROGRAM table,
        // but nothing is copied into it, so it starts empty. IF NOT EXISTS makes this step
        // harmless if the table is already there.
        String s = "CREATE TABLE IF NOT EXISTS COMMUNITY_PROGRAM (" +
            "ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "IS_TUTORIAL INTEGER, " +
            "SYNC_STATE TEXT, " +
            "PROGRAM_REQUEST_TYPE INTEGER NOT NULL, " +
            "SHARED_WITH_TEACHER INTEGER NOT NULL, " +
            "SHARED_WITH_CLASSMATES INTEGER NOT NULL, " +
            "RANK INTEGER NOT NULL, " +
            "IS_SAMPLE_PROGRAM INTEGER NOT NULL, " +
            "CWIST_ID TEXT NOT NULL, " +
            "KID_OR_PARENT TEXT NOT NULL, " +
            "IS_PUBLIC INTEGER NOT NULL, " +
            "CREATED_DATE INTEGER, " +
            "MODIFIED_DATE INTEGER, " +
            "PARENT_IMAGE_URL TEXT NOT NULL, " +
            "TITLE TEXT NOT NULL, " +
            "DESCRIPTION TEXT, " +
            "MEDIA TEXT NOT NULL, " +
            "MEDIA_CONTENT_TYPE TEXT NOT NULL, " +
            "IS_FAVORITE INTEGER NOT NULL, " +
            "IS_FEATURED INTEGER NOT NULL, " +
            "PROGRAM TEXT NOT NULL, " +
            "YOUTUBE_ID TEXT NOT NULL, " +
            "EXTERNAL_MEDIA_URL TEXT NOT NULL, " +
            "STATUS TEXT NOT NULL, " +
            "M_PROGRAM_FILE TEXT, " +
            "IS_FLAGGED INTEGER NOT NULL, " +
            "CREATOR_NAME TEXT NOT NULL, " +
            "LIKE_COUNT INTEGER NOT NULL, " +
            "CANVAS_TYPE TEXT NOT NULL, " +
            "IS_BY_PARTNER INTEGER NOT NULL, " +
            "ROBOTS_MASK INTEGER NOT NULL, " +
            "IMAGES_JSON TEXT NOT NULL)";

        // No index is created for COMMUNITY_PROGRAM, unlike PROGRAM's unique CWIST_ID and
        // PROGRAM_REQUEST_TYPE index.
        realmHandler.execSQL(s);
    }

    // Returns false when the table cannot be queried or has no such column.
    public static boolean columnExists(SupportSQLiteDatabase realmHandler, String database, String column) {
        // The cursor is declared outside the try so that finally can close it even when the query
        // throws.
        Cursor cursor = null;
        boolean exists = false;

        try {
            // Column names come from the result's metadata, so this works on an empty table, and
            // LIMIT 1 keeps the probe to at most one row. The table name is concatenated into the
            // SQL, so it must be a plain identifier.
            cursor = realmHandler.query("SELECT * FROM " + database + " LIMIT 1");
            int index = cursor.getColumnIndex (column);
            // getColumnIndex gives -1 for an absent column. Any exception, such as a missing
            // table, skips this line and leaves exists false.
            exists = ( index != -1 ) ;
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    // A failure while closing is swallowed, so a close error cannot replace an
                    // answer that was already computed.
                    cursor.close();
                } catch (Exception e) {}
            }
        }

        return exists;
    }

    /**
     * Runs only when _IMAGES_JSON is missing, so a second call on the same table does nothing. The
     * table must have ID and the twelve LARGE, REGULAR, SMALL and THUMBNAIL image height, URL and
     * width columns.
     */
    public static void backfillImagesJson(SupportSQLiteDatabase realmHandler, String tableName)
    {
        Cursor cursor = null;

        try {
            if (!columnExists(realmHandler, tableName, "_IMAGES_JSON")) {

                // The column is added before the rows are read, so each row holds null in
                // _IMAGES_JSON until its UPDATE below runs.
                realmHandler.execSQL("ALTER TABLE " + tableName + " ADD COLUMN _IMAGES_JSON TEXT");
                cursor = realmHandler.query("SELECT ID,\n"
                    + "LARGE_IMAGE_HEIGHT, LARGE_IMAGE_URL, LARGE_IMAGE_WIDTH,\n"
                    + "REGULAR_IMAGE_HEIGHT, REGULAR_IMAGE_URL, REGULAR_IMAGE_WIDTH, \n"
                    + "SMALL_IMAGE_HEIGHT, SMALL_IMAGE_URL, SMALL_IMAGE_WIDTH, \n"
                    + "THUMBNAIL_IMAGE_HEIGHT, THUMBNAIL_IMAGE_URL, THUMBNAIL_IMAGE_WIDTH\n"
                    + "FROM " + tableName);

                // Cursor indexes follow the SELECT list: 0 is ID, then height, URL and width for
                // the large, regular, small and thumbnail sizes in that order.
                while (cursor.moveToNext()) {
                    int programId = cursor.getInt(0);
                    int largeImageHeight = cursor.getInt(1);
                    String largeImageUrl = cursor.getString(2);
                    int largeImageWidth = cursor.getInt(3);

                    int regularImageHeight = cursor.getInt(4);
                    String regularImageUrl = cursor.getString(5);
                    int regularImageWidth = cursor.getInt(6);

                    int smallImageHeight = cursor.getInt(7);
                    String smallImageUrl = cursor.getString(8);
                    int smallImageWidth = cursor.getInt(9);

                    int thumbnailImageHeight = cursor.getInt(10);
                    String thumbnailImageUrl = cursor.getString(11);
                    int thumbnailImageWidth = cursor.getInt(12);

                    // Each row builds a new ImageRenditions with all four renditions filled, so
                    // the JSON always carries all four sizes, even when a URL is null.
                    ImageRenditions imageRenditions = new ImageRenditions();
                    imageRenditions.small = new Rendition();
                    imageRenditions.small.url = smallImageUrl;
                    imageRenditions.small.height = smallImageHeight;
                    imageRenditions.small.width = smallImageWidth;

                    imageRenditions.regular = new Rendition();
                    imageRenditions.regular.url = regularImageUrl;
                    imageRenditions.regular.height = regularImageHeight;
                    imageRenditions.regular.width = regularImageWidth;

                    imageRenditions.large = new Rendition();
                    imageRenditions.large.url = largeImageUrl;
                    imageRenditions.large.height = largeImageHeight;
                    imageRenditions.large.width = largeImageWidth;

                    imageRenditions.thumbnail = new Rendition();
                    imageRenditions.thumbnail.url = thumbnailImageUrl;
                    imageRenditions.thumbnail.height = thumbnailImageHeight;
                    imageRenditions.thumbnail.width = thumbnailImageWidth;

                    // Double quotes are swapped for single ones so the JSON fits in the quoted SQL literal
                    String fragment =  Util.buildGson().toJson(imageRenditions);
                    // Wraps the single object in a one-element array and swaps the quotes. For
                    // example, {"url":"a"} is stored as [{'url':'a'}].
                    String json = String.format("[%s]", fragment).replace ("\"" , "'" );
                    // Updates one row at a time by ID, so the number of statements equals the
                    // number of rows in the table.
                    realmHandler.execSQL("UPDATE " + tableName + " SET _IMAGES_JSON = \"" + json + "\" WHERE ID = " + programId);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Lets see if program/sample program table has Robot information or not.
     * If not, we will populate them with data.
     */

    public static void backfillRobotMask(
        SupportSQLiteDatabase realmHandler,
        String tableName,
        int sampleProgramValue
        )
        {
        Cursor cursor = null;

        // As with backfillImagesJson, the whole body is skipped once _ROBOTS exists, so existing
        // masks are never recomputed.
        try {
            // Now, lets see if program table has Robot information or not.
            // If not, we will populate them.

            if (!columnExists(realmHandler, tableName, "_ROBOTS")) {

                realmHandler.execSQL("ALTER TABLE " + tableName + " ADD COLUMN _ROBOTS INTEGER");

                String query;
                // When PROGRAM_ROBOT marks its links as sample or not, only links whose flag
                // equals sampleProgramValue are summed. This keeps program and sample-program IDs,
                // which may overlap, from picking up each other's robots.
                if (columnExists(realmHandler, "PROGRAM_ROBOT" , "IS_FOR_SAMPLE_PROGRAM")) {

                    // The CASE maps each listed ROBOT_ID to a distinct power of two and any other
                    // ID to 1, and SUM per program builds a bit mask. For example, robots 2 and 9
                    // give 2 + 32 = 34. PROGRAM is cast to an integer so it can be matched against
                    // the integer ID in the UPDATE below.
                    query = "SELECT CAST(PROGRAM AS INTEGER) AS PROGRAM_ID, Sum(CASE ROBOT_ID\n"
                        + "WHEN 2 THEN 2\n"
                        + "WHEN 3 THEN 4\n"
                        + "WHEN 4 THEN 8\n"
                        + "WHEN 5 THEN 64\n"
                        + "WHEN 6 THEN 128\n"
                        + "WHEN 7 THEN 16\n"
                        + "WHEN 8 THEN 256\n"
                        + "WHEN 9 THEN 32\n"
                        + "WHEN 18 THEN 512\n"
                        + "ELSE 1\n"
                        + "END) AS ROBOT_MASK\n"
                        + "FROM PROGRAM_ROBOT\n"
                        + "WHERE IS_FOR_SAMPLE_PROGRAM = " + sampleProgramValue + "\n"
                        + "GROUP BY PROGRAM";
                }
                else {
                    // Uses the same mapping as the filtered query, without the sample flag. Both
                    // CASE lists must change together or the masks will differ between tables.
                    query = "SELECT CAST(PROGRAM AS INTEGER) AS PROGRAM_ID, Sum(CASE ROBOT_ID\n"
                        + "WHEN 2 THEN 2\n"
                        + "WHEN 3 THEN 4\n"
                        + "WHEN 4 THEN 8\n"
                        + "WHEN 5 THEN 64\n"
                        + "WHEN 6 THEN 128\n"
                        + "WHEN 7 THEN 16\n"
                        + "WHEN 8 THEN 256\n"
                        + "WHEN 9 THEN 32\n"
                        + "WHEN 18 THEN 512\n"
                        + "ELSE 1\n"
                        + "END) AS ROBOT_MASK\n"
                        + "FROM PROGRAM_ROBOT\n"
                        + "GROUP BY PROGRAM";
                }

                cursor = realmHandler.query(query);
                // Programs with no PROGRAM_ROBOT rows get no UPDATE and keep a null _ROBOTS, which
                // applyMigrations turns into 0 through IFNULL.
                while (cursor.moveToNext()) {
                    int programId = cursor.getInt(0);
                    int robotMask = cursor.getInt(1);

                    realmHandler.execSQL("UPDATE " + tableName + " SET _ROBOTS = " + robotMask + " WHERE ID = " + programId);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        } // finally
    } // backfillRobotMask


    /**
     * Uses double-checked lazy initialization: a lock-free read first, then a second check under
     * the lock before building.
     */
    public final SprkAppDatabase getDatabase (Context appContext) {
        // The field is read once into a local variable so the fast path checks and returns the
        // same reference.
        SprkAppDatabase instance = SprkAppDatabase.INSTANCE;

        if (instance != null) {
            return instance;
        }

        synchronized(this) {
            // Rechecked under the lock because another thread may have finished the build while
            // this one waited.
            if (SprkAppDatabase.INSTANCE != null) {
                return SprkAppDatabase.INSTANCE;
            }
            // Passes the application context, so the built database holds no reference to a
            // shorter-lived caller context such as an Activity.
            Context orgApplicationContext = appContext.getApplicationContext();
            RoomDatabase.Builder<SprkAppDatabase> rdb = Room.databaseBuilder (orgApplicationContext, SprkAppDatabase.class,"sprk.db");

            // Room chains these migrations by their start and end versions to move an existing
            // file from its stored version to the current one.
            rdb.addMigrations(
                SprkAppDatabase.MIGRATION_STEP_1,
                SprkAppDatabase.MIGRATION_STEP_2,
                SprkAppDatabase.MIGRATION_STEP_3,
                SprkAppDatabase.MIGRATION_STEP_4,
                SprkAppDatabase.MIGRATION_STEP_5,
                SprkAppDatabase.MIGRATION_STEP_6,
                SprkAppDatabase.MIGRATION_STEP_7,
                SprkAppDatabase.MIGRATION_STEP_8,
                SprkAppDatabase.MIGRATION_STEP_9,
                SprkAppDatabase.MIGRATION_STEP_10,
                SprkAppDatabase.MIGRATION_STEP_11,
                SprkAppDatabase.MIGRATION_STEP_12,
                SprkAppDatabase.MIGRATION_STEP_13,
                SprkAppDatabase.MIGRATION_STEP_14,
                SprkAppDatabase.MIGRATION_STEP_15,
                SprkAppDatabase.MIGRATION_STEP_16,
                SprkAppDatabase.MIGRATION_STEP_17,
                SprkAppDatabase.MIGRATION_STEP_18,
                SprkAppDatabase.MIGRATION_STEP_19,
                SprkAppDatabase.MIGRATION_STEP_20,
                SprkAppDatabase.MIGRATION_STEP_21,
                SprkAppDatabase.MIGRATION_STEP_22,
                SprkAppDatabase.MIGRATION_STEP_23,
                SprkAppDatabase.MIGRATION_STEP_24,
                SprkAppDatabase.MIGRATION_STEP_25,
                SprkAppDatabase.MIGRATION_STEP_26,
                SprkAppDatabase.MIGRATION_STEP_27,
                SprkAppDatabase.MIGRATION_STEP_28,
                SprkAppDatabase.MIGRATION_STEP_29,
                SprkAppDatabase.MIGRATION_STEP_30);

            // Lists the stored versions from which Room may drop and recreate all tables, losing
            // their data, instead of migrating.
            int[] destructive_downgrade_to = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };

            for (int version : destructive_downgrade_to) {
                rdb.fallbackToDestructiveMigrationFrom(version);
            }

            // Stores and returns the new instance in one expression, so later calls take the
            // lock-free early return.
            return SprkAppDatabase.INSTANCE = rdb.build();
        }
    }

}
