/*
 * Runs one of twelve fixed, parameterised SQL statements against a database object and turns the
 * result into model objects. DatabaseQueryTask is a Kotlin Function1: its constructor fixes a
 * query kind and one long argument. Each call to invoke casts its argument to Database, switches
 * on the kind, prepares the statement, binds the long as parameter 1, steps through the rows and
 * closes the statement in a finally block. Kinds 0 to 10 pick named cases, and every other byte
 * falls to the default branch. Results are lists, single objects, null when no row matches (except
 * the lesson query, which throws), or a boxed row count, and any throwable leaves invoke
 * unchanged.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;
import com.bravelio.sprk.programs.CanvasType;

/**
 * An instance is bound to one query for its lifetime, because both fields are final and set only
 * in the constructors. invoke keeps no state between calls and prepares a fresh statement each
 * time, so the same instance can be invoked repeatedly and will rerun its query against whatever
 * Database it is handed. The Function1 contract means callers see only Object in and Object out,
 * so each caller must know which result type its queryKind produces and cast it.
 */
public final class DatabaseQueryTask implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 10 each have their own case, and any other byte,
     * including negatives, runs the default work-spec query. For example, kind 10 loads from
     * sensor_ml_sync, while kind 11 or kind -1 both reach the default branch. Because the switch
     * widens the byte to int, there is no value outside these branches, so invoke always assigns a
     * result or throws.
     */
    public final byte queryKind;
    /**
     * The single value bound as parameter 1 in every branch. Depending on queryKind it is compared
     * with ID, ORIGINAL_ACTIVITY_ID, LATEST_ACTIVITY_ID, id, remote_id, or used as the lower bound
     * for last_enqueue_time. No branch checks its range, so a value that matches no row simply
     * yields an empty list, null, a zero-row delete, or the lesson exception.
     */
    public final long queryArg;

    // The object argument is not used.
    public DatabaseQueryTask(long param, Object ignored, byte kind) {
        // Stores kind and param exactly as the two-argument constructor does. An instance built
        // here and one built with new DatabaseQueryTask(param, kind) therefore run the same query
        // with the same bound value.
        this.queryKind = kind;
        this.queryArg = param;
    }

    /**
     * The long argument comes first and the byte kind second, the same order as the three-argument
     * form without its middle parameter. Swapping them is not possible by accident, because Java
     * would need a cast to pass a long where the byte is expected.
     */
    public DatabaseQueryTask(long param, byte kind) {
        this.queryKind = kind;
        this.queryArg = param;
    }

    /**
     * Returns an ArrayList of Challenge typed as Object, with one element for each CHALLENGE row
     * whose ID equals queryArg, in the order the database yields them. When nothing matches, the
     * loop never runs and an empty list is returned, never null. Called only from invoke case 1;
     * the mapping is written out again in loadChallengesByLatestActivityId and in case 0, so a
     * change to the Challenge columns has to be made in all three.
     */
    private final Object loadChallengesById(Object dbObj) throws Exception {
        // Copies the bound value into a local once; it is final, so reading it again would give
        // the same number.
        long param = queryArg;
        // If dbObj is not a Database this cast throws ClassCastException before anything is
        // prepared. invoke catches it and rethrows it unchanged.
        Database db = (Database) dbObj;
        String sql = "SELECT * FROM CHALLENGE WHERE ID = ?";
        // prepare is called outside the try, so if it throws there is no statement to close. Once
        // it returns, the finally block below owns the statement and closes it on every path.
        SqlStatement stmt = db.prepare(sql);
        try {
            // bind parameter
            stmt.bindLong(1, param);
            // Every column index is resolved by name once, before the loop, and reused for each
            // row. This makes the mapping independent of the column order produced by SELECT *,
            // and avoids repeating the name lookups per row.
            int colIndex = CursorUtil.getColumnIndex(stmt, "ID");
            int idxBigInteger1 = CursorUtil.getColumnIndex(stmt, "ANSWERS_URL");
            int idxBoolean1 = CursorUtil.getColumnIndex(stmt, "APPROVED");
            int idxString1 = CursorUtil.getColumnIndex(stmt, "ATTACHED_PROGRAM_IDENTIFIER");
            int idxInteger = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
            int idxString2 = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
            int idxInteger1 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_HEIGHT");
            int idxString3 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_URL");
            int idxInteger2 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_WIDTH");
            int idxBigInteger2 = CursorUtil.getColumnIndex(stmt, "LATEST_ACTIVITY_ID");
            int idxInteger3 = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
            int idxDate1 = CursorUtil.getColumnIndex(stmt, "MODIFIED");
            int idxString4 = CursorUtil.getColumnIndex(stmt, "NAME");
            int idxBigInteger3 = CursorUtil.getColumnIndex(stmt, "ORIGINAL_ACTIVITY_ID");
            int idxInteger4 = CursorUtil.getColumnIndex(stmt, "PROGRESSION");
            int idxInteger5 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_HEIGHT");
            int idxString5 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_URL");
            int idxInteger6 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_WIDTH");
            int idxBoolean2 = CursorUtil.getColumnIndex(stmt, "SELF_ASSIGNED");
            int idxInteger7 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_HEIGHT");
            int idxString6 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_URL");
            int idxInteger8 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_WIDTH");
            int idxString7 = CursorUtil.getColumnIndex(stmt, "STARTED");
            int idxString8 = CursorUtil.getColumnIndex(stmt, "STATUS");
            int idxInteger9 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_HEIGHT");
            int idxString9 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_URL");
            int idxInteger10 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_WIDTH");
            int idxString10 = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");

            // The list is created before stepping, so even a query with zero matching rows returns
            // this empty list.
            ArrayList<Challenge> list = new ArrayList<>();
            // Each true from step moves to the next result row; the first false ends the loop.
            // With no matching row, step returns false at once and the loop body runs zero times.
            while (stmt.step()) {
                // Build Challenge object for each row
                Challenge challenge = new Challenge(null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, 0x3FFFFFFF, null);
                // Set ID
                if (stmt.isNull(colIndex))
                    challenge.setId(null);
                else
                    challenge.setId(stmt.getLong(colIndex));
                // Set AnswersUrl
                if (stmt.isNull(idxBigInteger1))
                    challenge.setAnswersUrl(null);
                else
                    challenge.setAnswersUrl(stmt.getText(idxBigInteger1));
                // Set Approved (convert long to Date)
                Long approvedVal = stmt.isNull(idxBoolean1) ? null : stmt.getLong(idxBoolean1);
                // APPROVED is read as a long, becoming a null Long when the column is SQL NULL,
                // and whatever Converters.fromTimestamp returns for that value is stored as the
                // approved date.
                challenge.setApproved(Converters.fromTimestamp(approvedVal));
                // Set AttachedProgramIdentifier
                if (stmt.isNull(idxString1))
                    challenge.setAttachedProgramIdentifier(null);
                else
                    challenge.setAttachedProgramIdentifier(stmt.getText(idxString1));
                // CwistId
                if (stmt.isNull(idxInteger)) challenge.setCwistId(null);
                else challenge.setCwistId(stmt.getLong(idxInteger));
                // Description
                if (stmt.isNull(idxString2)) challenge.setDescription(null);
                else challenge.setDescription(stmt.getText(idxString2));
                // LargeImageHeight
                if (stmt.isNull(idxInteger1)) challenge.setLargeImageHeight(null);
                else challenge.setLargeImageHeight((int) stmt.getLong(idxInteger1));
                // LargeImageUrl
                if (stmt.isNull(idxString3)) challenge.setLargeImageUrl(null);
                else challenge.setLargeImageUrl(stmt.getText(idxString3));
                // LargeImageWidth
                if (stmt.isNull(idxInteger2)) challenge.setLargeImageWidth(null);
                else challenge.setLargeImageWidth((int) stmt.getLong(idxInteger2));
                // LatestActivityId
                if (stmt.isNull(idxBigInteger2)) challenge.setLatestActivityId(null);
                else challenge.setLatestActivityId(stmt.getLong(idxBigInteger2));
                // LikeCount
                if (stmt.isNull(idxInteger3)) challenge.setLikeCount(null);
                else challenge.setLikeCount((int) stmt.getLong(idxInteger3));
                // Modified
                Long modifiedVal = stmt.isNull(idxDate1) ? null : stmt.getLong(idxDate1);
                // MODIFIED follows the same long-to-Date path as APPROVED: a null Long for an SQL
                // NULL, otherwise the stored number, handed to Converters.fromTimestamp.
                challenge.setModified(Converters.fromTimestamp(modifiedVal));
                // Name
                if (stmt.isNull(idxString4)) challenge.setName(null);
                else challenge.setName(stmt.getText(idxString4));
                // OriginalActivityId
                if (stmt.isNull(idxBigInteger3)) challenge.setOriginalActivityId(null);
                else challenge.setOriginalActivityId(stmt.getLong(idxBigInteger3));
                // Progression
                if (stmt.isNull(idxInteger4)) challenge.setProgression(null);
                else challenge.setProgression((int) stmt.getLong(idxInteger4));
                // RegularImageHeight
                if (stmt.isNull(idxInteger5)) challenge.setRegularImageHeight(null);
                else challenge.setRegularImageHeight((int) stmt.getLong(idxInteger5));
                // RegularImageUrl
                if (stmt.isNull(idxString5)) challenge.setRegularImageUrl(null);
                else challenge.setRegularImageUrl(stmt.getText(idxString5));
                // RegularImageWidth
                if (stmt.isNull(idxInteger6)) challenge.setRegularImageWidth(null);
                else challenge.setRegularImageWidth((int) stmt.getLong(idxInteger6));
                // SelfAssigned (boolean)
                boolean selfAssignedVal = ((int) stmt.getLong(idxBoolean2)) != 0;
                // SELF_ASSIGNED has no isNull branch: the long is narrowed to int and compared
                // with zero, so the setter always gets true or false. Stored 0 gives false, 1 or 2
                // give true. The narrowing keeps only the low 32 bits, so a stored 4294967296
                // would become 0 and map to false.
                challenge.setSelfAssigned(selfAssignedVal);
                // SmallImageHeight
                if (stmt.isNull(idxInteger7)) challenge.setSmallImageHeight(null);
                else challenge.setSmallImageHeight((int) stmt.getLong(idxInteger7));
                // SmallImageUrl
                if (stmt.isNull(idxString6)) challenge.setSmallImageUrl(null);
                else challenge.setSmallImageUrl(stmt.getText(idxString6));
                // SmallImageWidth
                if (stmt.isNull(idxInteger8)) challenge.setSmallImageWidth(null);
                else challenge.setSmallImageWidth((int) stmt.getLong(idxInteger8));
                // Started
                Long startedVal = stmt.isNull(idxString7) ? null : stmt.getLong(idxString7);
                // STARTED is read with getLong even though its index variable is named idxString7;
                // the stored number goes through Converters.fromTimestamp like APPROVED and
                // MODIFIED.
                challenge.setStarted(Converters.fromTimestamp(startedVal));
                // Status
                String statusStr = stmt.isNull(idxString8) ? null : stmt.getText(idxString8);
                // The STATUS text, or null for an SQL NULL, is passed to
                // Converters.toChallengeStatus and its result is stored without a null check. The
                // program loaders, by contrast, reject a null status.
                challenge.setStatus(Converters.toChallengeStatus(statusStr));
                // ThumbnailImageHeight
                if (stmt.isNull(idxInteger9)) challenge.setThumbnailImageHeight(null);
                else challenge.setThumbnailImageHeight((int) stmt.getLong(idxInteger9));
                // ThumbnailImageUrl
                if (stmt.isNull(idxString9)) challenge.setThumbnailImageUrl(null);
                else challenge.setThumbnailImageUrl(stmt.getText(idxString9));
                // ThumbnailImageWidth
                if (stmt.isNull(idxInteger10)) challenge.setThumbnailImageWidth(null);
                else challenge.setThumbnailImageWidth((int) stmt.getLong(idxInteger10));
                // SyncState
                String syncStateStr = stmt.isNull(idxString10) ? null : stmt.getText(idxString10);
                // SYNC_STATE text, or null, goes through Converters.toSyncState, and the result is
                // stored as returned.
                challenge.setSyncState(Converters.toSyncState(syncStateStr));
                // Rows are appended in step order. The SQL has no ORDER BY, so callers must not
                // rely on any particular order.
                list.add(challenge);
            }
            // The return value is computed here, then the finally block closes the statement
            // before control leaves the method. The list holds already-extracted values, so
            // closing afterwards does not change it.
            return list;
        } finally {
            // close runs on the normal path and also when a converter or getter throws mid-row. In
            // the failing case the partly built list is discarded and the exception continues to
            // invoke.
            stmt.close();
        }
    }

    /**
     * Same Challenge mapping as loadChallengesById, but filters on LATEST_ACTIVITY_ID. Several
     * rows can share that value, so the returned ArrayList can hold more than one element. It is
     * empty, not null, when nothing matches. Reached only from invoke case 3.
     */
    private final Object loadChallengesByLatestActivityId(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // The ? placeholder is filled by bindLong at index 1. Indices are 1-based, so index 1 is
        // the first and only parameter.
        String sql = "SELECT * FROM CHALLENGE WHERE LATEST_ACTIVITY_ID = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            // queryArg is bound as a long; a row whose LATEST_ACTIVITY_ID is NULL can never equal
            // it, so such rows are never returned.
            stmt.bindLong(1, param);
            // column indices (same as previous method)
            int colIndex = CursorUtil.getColumnIndex(stmt, "ID");
            int idxBigInteger1 = CursorUtil.getColumnIndex(stmt, "ANSWERS_URL");
            int idxBoolean1 = CursorUtil.getColumnIndex(stmt, "APPROVED");
            int idxString1 = CursorUtil.getColumnIndex(stmt, "ATTACHED_PROGRAM_IDENTIFIER");
            int idxInteger = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
            int idxString2 = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
            int idxInteger1 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_HEIGHT");
            int idxString3 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_URL");
            int idxInteger2 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_WIDTH");
            int idxBigInteger2 = CursorUtil.getColumnIndex(stmt, "LATEST_ACTIVITY_ID");
            int idxInteger3 = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
            int idxDate1 = CursorUtil.getColumnIndex(stmt, "MODIFIED");
            int idxString4 = CursorUtil.getColumnIndex(stmt, "NAME");
            int idxBigInteger3 = CursorUtil.getColumnIndex(stmt, "ORIGINAL_ACTIVITY_ID");
            int idxInteger4 = CursorUtil.getColumnIndex(stmt, "PROGRESSION");
            int idxInteger5 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_HEIGHT");
            int idxString5 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_URL");
            int idxInteger6 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_WIDTH");
            int idxBoolean2 = CursorUtil.getColumnIndex(stmt, "SELF_ASSIGNED");
            int idxInteger7 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_HEIGHT");
            int idxString6 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_URL");
            int idxInteger8 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_WIDTH");
            int idxString7 = CursorUtil.getColumnIndex(stmt, "STARTED");
            int idxString8 = CursorUtil.getColumnIndex(stmt, "STATUS");
            int idxInteger9 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_HEIGHT");
            int idxString9 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_URL");
            int idxInteger10 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_WIDTH");
            int idxString10 = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");

            // Created before stepping so an empty result still returns a list.
            ArrayList<Challenge> list = new ArrayList<>();
            // One Challenge is built per row. Rows are read in the order step produces them, since
            // the SQL has no ORDER BY.
            while (stmt.step()) {
                // The constructor receives nulls, false, a fixed int and a null; every setter call
                // below then sets a field from the current row, so values from one row never leak
                // into the next object.
                Challenge challenge = new Challenge(null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, 0x3FFFFFFF, null);
                // A NULL ID is kept as null rather than read as a number, so the setter receives a
                // null Long.
                if (stmt.isNull(colIndex)) challenge.setId(null);
                else challenge.setId(stmt.getLong(colIndex));
                if (stmt.isNull(idxBigInteger1)) challenge.setAnswersUrl(null);
                else challenge.setAnswersUrl(stmt.getText(idxBigInteger1));
                // APPROVED is turned into a Date through Converters.fromTimestamp, with a null
                // Long for an SQL NULL.
                Long approvedVal = stmt.isNull(idxBoolean1) ? null : stmt.getLong(idxBoolean1);
                challenge.setApproved(Converters.fromTimestamp(approvedVal));
                if (stmt.isNull(idxString1)) challenge.setAttachedProgramIdentifier(null);
                else challenge.setAttachedProgramIdentifier(stmt.getText(idxString1));
                if (stmt.isNull(idxInteger)) challenge.setCwistId(null);
                else challenge.setCwistId(stmt.getLong(idxInteger));
                if (stmt.isNull(idxString2)) challenge.setDescription(null);
                else challenge.setDescription(stmt.getText(idxString2));
                if (stmt.isNull(idxInteger1)) challenge.setLargeImageHeight(null);
                else challenge.setLargeImageHeight((int) stmt.getLong(idxInteger1));
                if (stmt.isNull(idxString3)) challenge.setLargeImageUrl(null);
                else challenge.setLargeImageUrl(stmt.getText(idxString3));
                if (stmt.isNull(idxInteger2)) challenge.setLargeImageWidth(null);
                else challenge.setLargeImageWidth((int) stmt.getLong(idxInteger2));
                if (stmt.isNull(idxBigInteger2)) challenge.setLatestActivityId(null);
                else challenge.setLatestActivityId(stmt.getLong(idxBigInteger2));
                if (stmt.isNull(idxInteger3)) challenge.setLikeCount(null);
                else challenge.setLikeCount((int) stmt.getLong(idxInteger3));
                // MODIFIED uses the same conversion, passing a null Long when the column is NULL.
                Long modifiedVal = stmt.isNull(idxDate1) ? null : stmt.getLong(idxDate1);
                challenge.setModified(Converters.fromTimestamp(modifiedVal));
                if (stmt.isNull(idxString4)) challenge.setName(null);
                else challenge.setName(stmt.getText(idxString4));
                if (stmt.isNull(idxBigInteger3)) challenge.setOriginalActivityId(null);
                else challenge.setOriginalActivityId(stmt.getLong(idxBigInteger3));
                if (stmt.isNull(idxInteger4)) challenge.setProgression(null);
                else challenge.setProgression((int) stmt.getLong(idxInteger4));
                if (stmt.isNull(idxInteger5)) challenge.setRegularImageHeight(null);
                else challenge.setRegularImageHeight((int) stmt.getLong(idxInteger5));
                if (stmt.isNull(idxString5)) challenge.setRegularImageUrl(null);
                else challenge.setRegularImageUrl(stmt.getText(idxString5));
                if (stmt.isNull(idxInteger6)) challenge.setRegularImageWidth(null);
                else challenge.setRegularImageWidth((int) stmt.getLong(idxInteger6));
                // No isNull check here either, so self-assignment is always a definite boolean:
                // any non-zero low 32 bits give true, for example 1 gives true and 0 gives false.
                boolean selfAssignedVal = ((int) stmt.getLong(idxBoolean2)) != 0;
                challenge.setSelfAssigned(selfAssignedVal);
                if (stmt.isNull(idxInteger7)) challenge.setSmallImageHeight(null);
                else challenge.setSmallImageHeight((int) stmt.getLong(idxInteger7));
                if (stmt.isNull(idxString6)) challenge.setSmallImageUrl(null);
                else challenge.setSmallImageUrl(stmt.getText(idxString6));
                if (stmt.isNull(idxInteger8)) challenge.setSmallImageWidth(null);
                else challenge.setSmallImageWidth((int) stmt.getLong(idxInteger8));
                // STARTED is read as a number and converted to a Date like the other timestamp
                // columns.
                Long startedVal = stmt.isNull(idxString7) ? null : stmt.getLong(idxString7);
                challenge.setStarted(Converters.fromTimestamp(startedVal));
                // The status text is converted by Converters.toChallengeStatus and stored without
                // checking for null.
                String statusStr = stmt.isNull(idxString8) ? null : stmt.getText(idxString8);
                challenge.setStatus(Converters.toChallengeStatus(statusStr));
                if (stmt.isNull(idxInteger9)) challenge.setThumbnailImageHeight(null);
                else challenge.setThumbnailImageHeight((int) stmt.getLong(idxInteger9));
                if (stmt.isNull(idxString9)) challenge.setThumbnailImageUrl(null);
                else challenge.setThumbnailImageUrl(stmt.getText(idxString9));
                if (stmt.isNull(idxInteger10)) challenge.setThumbnailImageWidth(null);
                else challenge.setThumbnailImageWidth((int) stmt.getLong(idxInteger10));
                // The sync state text, null for SQL NULL, is converted by Converters.toSyncState.
                String syncStateStr = stmt.isNull(idxString10) ? null : stmt.getText(idxString10);
                challenge.setSyncState(Converters.toSyncState(syncStateStr));
                list.add(challenge);
            }
            // The finally block closes the statement after this value is computed; the list is
            // already complete.
            return list;
        } finally {
            // Runs whether the loop finished or a read threw, so the prepared statement is not
            // left open.
            stmt.close();
        }
    }

    /**
     * Returns one LessonWriteRequest built from the message row whose id equals queryArg, or null
     * when there is none. Reached only from invoke case 5. Column names here are lower-case,
     * unlike the upper-case CHALLENGE and PROGRAM tables.
     */
    private final Object loadMessage(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // id is matched exactly, so at most the rows with that id are candidates, and only the
        // first is read below.
        String sql = "SELECT * FROM message WHERE id = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            stmt.bindLong(1, param);
            // Indices are looked up by name. The variable names do not match the columns: idxDate
            // holds the index of is_viewed and idxInteger holds date, so follow the string
            // literals, not the names.
            int idxBigInteger = CursorUtil.getColumnIndex(stmt, "id");
            int idxInteger = CursorUtil.getColumnIndex(stmt, "date");
            int idxString = CursorUtil.getColumnIndex(stmt, "title");
            int idxString1 = CursorUtil.getColumnIndex(stmt, "body");
            int idxString2 = CursorUtil.getColumnIndex(stmt, "link");
            int idxDate = CursorUtil.getColumnIndex(stmt, "is_viewed");

            // Stays null if step finds no row, which is what the caller receives in that case.
            LessonWriteRequest result = null;
            // step is called once, so only the first matching row is mapped and any further rows
            // are left unread.
            if (stmt.step()) {
                // id and date are read as plain longs and title, body and link as text. None of
                // these five columns has an isNull check.
                long idVal = stmt.getLong(idxBigInteger);
                long timestamp = stmt.getLong(idxInteger);
                String title = stmt.getText(idxString);
                String body = stmt.getText(idxString1);
                String link = stmt.getText(idxString2);
                // is_viewed is narrowed to int and compared with zero: a stored 0 gives false, and
                // 1 gives true.
                boolean isViewed = ((int) stmt.getLong(idxDate)) != 0;

                // The arguments are passed in column order: id, date, title, body, link, then the
                // viewed flag.
                result = new LessonWriteRequest(idVal, timestamp, title, body, link, isViewed);
            }
            // Either the single mapped object or null; the statement is closed by the finally
            // block after this value is taken.
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Builds one SampleProgram from the PROGRAM row whose ID equals queryArg, or returns null when
     * there is none. It throws IllegalStateException when the STATUS or CANVAS_TYPE text converts
     * to null. Reached from invoke case 6; loadProgramRecord and loadProgramDetails run the same
     * SQL with the same mapping.
     */
    private final Object loadProgram(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // ID is matched exactly, and only the first matching row is read below.
        String sql = "SELECT * FROM PROGRAM WHERE ID = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            stmt.bindLong(1, param);
            // Thirty-four column indices are resolved by name, once per call, before the row is
            // read. Several variable names do not match their columns (idxBoolean holds
            // SEARCH_RANK, for example), so go by the string literals.
            int idxBigInteger = CursorUtil.getColumnIndex(stmt, "ID");
            int idxInteger = CursorUtil.getColumnIndex(stmt, "IS_TUTORIAL");
            int idxBigInteger2 = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");
            int idxInteger2 = CursorUtil.getColumnIndex(stmt, "PROGRAM_REQUEST_TYPE");
            int idxString = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_TEACHER");
            int idxString2 = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_CLASSMATES");
            int idxBigInteger3 = CursorUtil.getColumnIndex(stmt, "RANK");
            int idxString3 = CursorUtil.getColumnIndex(stmt, "IS_SAMPLE_PROGRAM");
            int idxBoolean = CursorUtil.getColumnIndex(stmt, "SEARCH_RANK");
            int idxString4 = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
            int idxString5 = CursorUtil.getColumnIndex(stmt, "KID_OR_PARENT");
            int idxString6 = CursorUtil.getColumnIndex(stmt, "IS_PUBLIC");
            int idxDate = CursorUtil.getColumnIndex(stmt, "CREATED_DATE");
            int idxDate2 = CursorUtil.getColumnIndex(stmt, "MODIFIED_DATE");
            int idxString7 = CursorUtil.getColumnIndex(stmt, "PARENT_IMAGE_URL");
            int idxString8 = CursorUtil.getColumnIndex(stmt, "TITLE");
            int idxString9 = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
            int idxString10 = CursorUtil.getColumnIndex(stmt, "MEDIA");
            int idxString11 = CursorUtil.getColumnIndex(stmt, "MEDIA_CONTENT_TYPE");
            int idxString12 = CursorUtil.getColumnIndex(stmt, "IS_FAVORITE");
            int idxString13 = CursorUtil.getColumnIndex(stmt, "IS_FEATURED");
            int idxString14 = CursorUtil.getColumnIndex(stmt, "PROGRAM");
            int idxString15 = CursorUtil.getColumnIndex(stmt, "YOUTUBE_ID");
            int idxString16 = CursorUtil.getColumnIndex(stmt, "EXTERNAL_MEDIA_URL");
            int idxString17 = CursorUtil.getColumnIndex(stmt, "STATUS");
            int idxString18 = CursorUtil.getColumnIndex(stmt, "M_PROGRAM_FILE");
            int idxString19 = CursorUtil.getColumnIndex(stmt, "IS_FLAGGED");
            int idxString20 = CursorUtil.getColumnIndex(stmt, "CREATOR_NAME");
            int idxBigInteger4 = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
            int idxString21 = CursorUtil.getColumnIndex(stmt, "CANVAS_TYPE");
            int idxString22 = CursorUtil.getColumnIndex(stmt, "IS_BY_PARTNER");
            int idxString23 = CursorUtil.getColumnIndex(stmt, "ROBOTS_MASK");
            int idxString24 = CursorUtil.getColumnIndex(stmt, "IMAGES_JSON");
            int idxString25 = CursorUtil.getColumnIndex(stmt, "MEDIA_LOCAL");

            // Remains null when step finds no row.
            SampleProgram result = null;
            if (stmt.step()) {
                // A no-argument SampleProgram is created and filled entirely through setters from
                // the current row.
                result = new SampleProgram();
                // ID is read as a plain long with no isNull check.
                result.setId(stmt.getLong(idxBigInteger));
                // IS_TUTORIAL is narrowed to int and compared with zero: 0 gives false, and any
                // other low-32-bit value such as 1 gives true.
                boolean isTutorialVal = ((int) stmt.getLong(idxInteger)) != 0;
                result.setTutorial(isTutorialVal);

                // SyncState
                String syncState = stmt.isNull(idxBigInteger2) ? null : stmt.getText(idxBigInteger2);
                // A NULL SYNC_STATE is passed to Converters.toSyncState as null, and the result is
                // stored without a null check.
                result.setSyncState(Converters.toSyncState(syncState));

                // ProgramRequestType
                result.setProgramRequestType(Converters.toProgramRequestType((int) stmt.getLong(idxInteger2)));

                // SharedWithTeacher / SharedWithClassmates
                result.setSharedWithTeacher(((int) stmt.getLong(idxString)) != 0);
                // SHARED_WITH_TEACHER, on the line above, and SHARED_WITH_CLASSMATES use the same
                // non-zero test. A row storing 1 and 0 gives true for the teacher flag and false
                // for the classmates flag.
                result.setSharedWithClassmates(((int) stmt.getLong(idxString2)) != 0);

                // Rank
                result.setRank((int) stmt.getLong(idxBigInteger3));
                // IsSampleProgram
                result.setSampleProgram(((int) stmt.getLong(idxString3)) != 0);
                // SearchRank
                result.setSearchRank((float) stmt.getDouble(idxBoolean));

                // CwistId (String)
                result.setCwistId(stmt.getText(idxString4));
                // KidOrParent
                result.setKidOrParent(stmt.getText(idxString5));

                // IsPublic
                result.setPublic(((int) stmt.getLong(idxString6)) != 0);

                // CreatedDate
                Long createdMillis = stmt.isNull(idxDate) ? null : stmt.getLong(idxDate);
                // CREATED_DATE becomes a null Long when NULL, otherwise its stored long, and
                // Converters.fromTimestamp produces the Date.
                result.setCreatedDate(Converters.fromTimestamp(createdMillis));

                // ModifiedDate
                Long modifiedMillis = stmt.isNull(idxDate2) ? null : stmt.getLong(idxDate2);
                // MODIFIED_DATE goes through the same timestamp conversion as CREATED_DATE.
                result.setModifiedDate(Converters.fromTimestamp(modifiedMillis));

                // ParentImageUrl
                result.setParentImageUrl(stmt.getText(idxString7));
                // Title
                result.setTitle(stmt.getText(idxString8));

                // Description (nullable)
                String description = stmt.isNull(idxString9) ? null : stmt.getText(idxString9);
                // DESCRIPTION is the only text column in this stretch with an explicit null
                // branch, so an SQL NULL reaches the setter as null.
                result.setDescription(description);

                // Media, MediaContentType, IsFavorite, IsFeatured, ProgramJson, YoutubeId, ExtMediaUrl
                result.setMedia(stmt.getText(idxString10));
                // MEDIA_CONTENT_TYPE, like MEDIA above it, is read with getText without an isNull
                // check.
                result.setMediaContentType(stmt.getText(idxString11));
                // IS_FAVORITE is narrowed to int and tested against zero, so the flag is always
                // true or false.
                result.setFavorite(((int) stmt.getLong(idxString12)) != 0);
                // IS_FEATURED uses the same zero test as IS_FAVORITE.
                result.setFeatured(((int) stmt.getLong(idxString13)) != 0);
                // The PROGRAM column text is passed straight to setProgram with no conversion.
                result.setProgram(stmt.getText(idxString14));
                // YOUTUBE_ID is passed through as text without a null branch.
                result.setYoutubeId(stmt.getText(idxString15));
                // EXTERNAL_MEDIA_URL is passed through as text without a null branch.
                result.setExternalMediaUrl(stmt.getText(idxString16));

                // Status (Content.Status enum)
                String statusStr = stmt.isNull(idxString17) ? null : stmt.getText(idxString17);
                // The STATUS text, or null, is converted to a Content.Status by
                // Converters.toContentStatus; the check below decides what happens when that
                // conversion gives null.
                Content.Status statusEnum = Converters.toContentStatus(statusStr);
                // A null status is not allowed: instead of storing it, the method throws. invoke
                // rethrows the exception unchanged, and the finally block still closes the
                // statement.
                if (statusEnum == null) {
                    // The message names the expected type so the failure points to the STATUS
                    // column; the partly filled SampleProgram is discarded.
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                }
                // Reached only with a non-null status, so every SampleProgram returned from here
                // has one.
                result.setStatus(statusEnum);

                // ProgramFile (String)
                if (stmt.isNull(idxString18)) result.setProgramFile(null);
                else result.setProgramFile(stmt.getText(idxString18));

                // IsFlagged
                result.setFlagged(((int) stmt.getLong(idxString19)) != 0);
                // CreatorName
                result.setCreatorName(stmt.getText(idxString20));
                // LikeCount
                result.setLikeCount((int) stmt.getLong(idxBigInteger4));

                // CanvasType (String -> enum)
                String canvasTypeStr = stmt.isNull(idxString21) ? null : stmt.getText(idxString21);
                // CANVAS_TYPE text, or null, is converted by Converters.toCanvasType. As with
                // status, a null result is rejected just below.
                CanvasType canvasTypeEnum = Converters.toCanvasType(canvasTypeStr);
                // A null canvas type aborts the whole load with IllegalStateException, so a caller
                // gets either a program with a canvas type or an exception, never a program
                // without one.
                if (canvasTypeEnum == null) {
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                // Only reached with a non-null canvas type.
                result.setCanvasType(canvasTypeEnum);

                // IsByPartner
                result.setByPartner(((int) stmt.getLong(idxString22)) != 0);
                // RobotsMask
                result.setRobotsMask(stmt.getLong(idxString23));
                // Images
                result.setImagesJson(stmt.getText(idxString24));
                // MediaLocal
                result.setMediaLocal(((int) stmt.getLong(idxString25)) != 0);
            }
            // Null when no row matched, otherwise the fully filled SampleProgram; the statement is
            // closed afterwards.
            return result;
        } finally {
            // Also runs when either IllegalStateException above is thrown, so the statement is
            // closed before the exception reaches invoke.
            stmt.close();
        }
    }

    /**
     * Builds one Program2 from the PROGRAM_FILE row whose ID equals queryArg, or returns null when
     * there is none. It throws IllegalStateException when CANVAS_TYPE converts to null. Reached
     * only from invoke case 7.
     */
    private final Object loadProgramFile(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // Only the first row with this ID is mapped, because step is called once.
        String sql = "SELECT * FROM PROGRAM_FILE WHERE ID = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            stmt.bindLong(1, param);
            // Fifteen indices are resolved by name before reading. Here the variable names match
            // their columns.
            int colId = CursorUtil.getColumnIndex(stmt, "ID");
            int colIdentifier = CursorUtil.getColumnIndex(stmt, "IDENTIFIER");
            int colName = CursorUtil.getColumnIndex(stmt, "NAME");
            int colData = CursorUtil.getColumnIndex(stmt, "DATA");
            int colSummary = CursorUtil.getColumnIndex(stmt, "SUMMARY");
            int colModifiedOn = CursorUtil.getColumnIndex(stmt, "MODIFIED_ON");
            int colChallengeId = CursorUtil.getColumnIndex(stmt, "CHALLENGE_ID");
            int colCanvasType = CursorUtil.getColumnIndex(stmt, "CANVAS_TYPE");
            int colMedia = CursorUtil.getColumnIndex(stmt, "MEDIA");
            int colMediaContentType = CursorUtil.getColumnIndex(stmt, "MEDIA_CONTENT_TYPE");
            int colLocalChallengeId = CursorUtil.getColumnIndex(stmt, "LOCAL_CHALLENGE_ID");
            int colSensorMlModelId = CursorUtil.getColumnIndex(stmt, "SENSOR_ML_MODEL_ID");
            int colRemoteSensorMlModelId = CursorUtil.getColumnIndex(stmt, "REMOTE_SENSOR_ML_MODEL_ID");
            int colSensorMlAssociationRevision = CursorUtil.getColumnIndex(stmt, "SENSOR_ML_ASSOCIATION_REVISION");
            int colSensorMlAssociationSyncedRevision = CursorUtil.getColumnIndex(stmt, "SENSOR_ML_ASSOCIATION_SYNCED_REVISION");

            // Stays null if the query yields no row.
            Program2 programFile = null;
            // A single step: the first matching row, if any, fills the object; additional rows are
            // not read.
            if (stmt.step()) {
                // Created empty and populated only through setters from the current row.
                programFile = new Program2();

                // ID (long)
                programFile.setId(stmt.getLong(colId));

                // IDENTIFIER (string)
                programFile.setIdentifier(stmt.getText(colIdentifier));
                // NAME (string)
                programFile.setName(stmt.getText(colName));
                // DATA (nullable string)
                if (stmt.isNull(colData)) programFile.setData(null);
                else programFile.setData(stmt.getText(colData));
                // SUMMARY (nullable string)
                if (stmt.isNull(colSummary)) programFile.setSummary(null);
                else programFile.setSummary(stmt.getText(colSummary));

                // MODIFIED_ON (millis -> Date)
                Long modifiedMillis = stmt.isNull(colModifiedOn) ? null : stmt.getLong(colModifiedOn);
                // MODIFIED_ON is a null Long when the column is NULL, otherwise the stored long,
                // and Converters.fromTimestamp yields the Date stored on the object.
                programFile.setModifiedOn(Converters.fromTimestamp(modifiedMillis));

                // CHALLENGE_ID (nullable string)
                if (stmt.isNull(colChallengeId)) programFile.setChallengeId(null);
                else programFile.setChallengeId(stmt.getText(colChallengeId));

                // CANVAS_TYPE (string -> enum)
                String canvasTypeStr = stmt.isNull(colCanvasType) ? null : stmt.getText(colCanvasType);
                // CANVAS_TYPE is converted as in the program loaders, and a null result is
                // rejected below.
                CanvasType canvasTypeEnum = Converters.toCanvasType(canvasTypeStr);
                // A null canvas type throws IllegalStateException; the finally block still closes
                // the statement, and invoke rethrows the exception as is.
                if (canvasTypeEnum == null) {
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                // Only a non-null canvas type gets this far.
                programFile.setCanvasType(canvasTypeEnum);

                // MEDIA (nullable string)
                if (stmt.isNull(colMedia)) programFile.setMedia(null);
                else programFile.setMedia(stmt.getText(colMedia));
                // MEDIA_CONTENT_TYPE (nullable string)
                if (stmt.isNull(colMediaContentType)) programFile.setMediaContentType(null);
                else programFile.setMediaContentType(stmt.getText(colMediaContentType));

                // LOCAL_CHALLENGE_ID (long)
                programFile.setLocalChallengeId(stmt.getLong(colLocalChallengeId));

                // SENSOR_ML_MODEL_ID (nullable string)
                if (stmt.isNull(colSensorMlModelId)) programFile.setSensorMlModelId(null);
                else programFile.setSensorMlModelId(stmt.getText(colSensorMlModelId));
                // REMOTE_SENSOR_ML_MODEL_ID (nullable long)
                if (stmt.isNull(colRemoteSensorMlModelId)) programFile.setRemoteSensorMlModelId(null);
                else programFile.setRemoteSensorMlModelId(stmt.getLong(colRemoteSensorMlModelId));

                // SENSOR_ML_ASSOCIATION_REVISION (long)
                programFile.setSensorMlAssociationRevision(stmt.getLong(colSensorMlAssociationRevision));
                // SENSOR_ML_ASSOCIATION_SYNCED_REVISION (long)
                programFile.setSensorMlAssociationSyncedRevision(stmt.getLong(colSensorMlAssociationSyncedRevision));
            }
            // Null when nothing matched; otherwise the populated Program2.
            return programFile;
        } finally {
            // Closes the statement on success, on an empty result and on the canvas-type exception
            // alike.
            stmt.close();
        }
    }

    /**
     * Identical SQL and field mapping to loadProgram, reached from invoke case 8. It returns null
     * when no row has this ID and throws IllegalStateException for a null status or canvas type.
     * Any change to the PROGRAM columns has to be made in loadProgram, here and in
     * loadProgramDetails.
     */
    private final Object loadProgramRecord(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // Same statement text as in loadProgram and loadProgramDetails; only the first matching
        // row is read.
        String sql = "SELECT * FROM PROGRAM WHERE ID = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            // Binds queryArg as the sole parameter.
            stmt.bindLong(1, param);
            // Thirty-four indices are resolved by name. The variable names here match their
            // columns, unlike in loadProgram.
            int idxId = CursorUtil.getColumnIndex(stmt, "ID");
            int idxIsTutorial = CursorUtil.getColumnIndex(stmt, "IS_TUTORIAL");
            int idxSyncState = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");
            int idxRequestType = CursorUtil.getColumnIndex(stmt, "PROGRAM_REQUEST_TYPE");
            int idxSharedTeacher = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_TEACHER");
            int idxSharedClassmates = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_CLASSMATES");
            int idxRank = CursorUtil.getColumnIndex(stmt, "RANK");
            int idxIsSample = CursorUtil.getColumnIndex(stmt, "IS_SAMPLE_PROGRAM");
            int idxSearchRank = CursorUtil.getColumnIndex(stmt, "SEARCH_RANK");
            int idxCwistId = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
            int idxKidOrParent = CursorUtil.getColumnIndex(stmt, "KID_OR_PARENT");
            int idxIsPublic = CursorUtil.getColumnIndex(stmt, "IS_PUBLIC");
            int idxCreatedDate = CursorUtil.getColumnIndex(stmt, "CREATED_DATE");
            int idxModifiedDate = CursorUtil.getColumnIndex(stmt, "MODIFIED_DATE");
            int idxParentImageUrl = CursorUtil.getColumnIndex(stmt, "PARENT_IMAGE_URL");
            int idxTitle = CursorUtil.getColumnIndex(stmt, "TITLE");
            int idxDescription = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
            int idxMedia = CursorUtil.getColumnIndex(stmt, "MEDIA");
            int idxMediaContent = CursorUtil.getColumnIndex(stmt, "MEDIA_CONTENT_TYPE");
            int idxIsFavorite = CursorUtil.getColumnIndex(stmt, "IS_FAVORITE");
            int idxIsFeatured = CursorUtil.getColumnIndex(stmt, "IS_FEATURED");
            int idxProgram = CursorUtil.getColumnIndex(stmt, "PROGRAM");
            int idxYoutubeId = CursorUtil.getColumnIndex(stmt, "YOUTUBE_ID");
            int idxExternalUrl = CursorUtil.getColumnIndex(stmt, "EXTERNAL_MEDIA_URL");
            int idxStatus = CursorUtil.getColumnIndex(stmt, "STATUS");
            int idxProgramFile = CursorUtil.getColumnIndex(stmt, "M_PROGRAM_FILE");
            int idxIsFlagged = CursorUtil.getColumnIndex(stmt, "IS_FLAGGED");
            int idxCreatorName = CursorUtil.getColumnIndex(stmt, "CREATOR_NAME");
            int idxLikeCount = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
            int idxCanvasType = CursorUtil.getColumnIndex(stmt, "CANVAS_TYPE");
            int idxIsByPartner = CursorUtil.getColumnIndex(stmt, "IS_BY_PARTNER");
            int idxRobotsMask = CursorUtil.getColumnIndex(stmt, "ROBOTS_MASK");
            int idxImages = CursorUtil.getColumnIndex(stmt, "IMAGES_JSON");
            int idxMediaLocal = CursorUtil.getColumnIndex(stmt, "MEDIA_LOCAL");

            // Returned unchanged as null when step finds no row.
            SampleProgram result = null;
            // One step, so at most one row is mapped.
            if (stmt.step()) {
                // A fresh SampleProgram is created and then filled through setters.
                result = new SampleProgram();
                result.setId(stmt.getLong(idxId));
                // The tutorial flag is the int-narrowed IS_TUTORIAL tested against zero: 0 gives
                // false, and 1 gives true.
                result.setTutorial(((int) stmt.getLong(idxIsTutorial)) != 0);

                // NULL SYNC_STATE becomes a null String before conversion.
                String syncStateStr = stmt.isNull(idxSyncState) ? null : stmt.getText(idxSyncState);
                // The result of Converters.toSyncState is stored without a null check.
                result.setSyncState(Converters.toSyncState(syncStateStr));

                // PROGRAM_REQUEST_TYPE is stored as a number; it is narrowed to int and passed to
                // Converters.toProgramRequestType, with no isNull branch.
                result.setProgramRequestType(Converters.toProgramRequestType((int) stmt.getLong(idxRequestType)));
                // The teacher-sharing flag is true for any non-zero stored value.
                result.setSharedWithTeacher(((int) stmt.getLong(idxSharedTeacher)) != 0);
                // The classmates-sharing flag uses the same non-zero test.
                result.setSharedWithClassmates(((int) stmt.getLong(idxSharedClassmates)) != 0);
                // RANK is narrowed from long to int, which keeps only the low 32 bits.
                result.setRank((int) stmt.getLong(idxRank));
                // IS_SAMPLE_PROGRAM becomes true for any non-zero value.
                result.setSampleProgram(((int) stmt.getLong(idxIsSample)) != 0);
                // SEARCH_RANK is read as a double and narrowed to float, so a stored 0.1 becomes
                // the nearest float, 0.100000001490116…
                result.setSearchRank((float) stmt.getDouble(idxSearchRank));

                // The CWIST_ID column is read as text here, whereas the Challenge mapping reads a
                // column of the same name with getLong.
                result.setCwistId(stmt.getText(idxCwistId));
                // KID_OR_PARENT is passed through as text.
                result.setKidOrParent(stmt.getText(idxKidOrParent));
                // IS_PUBLIC is true for any non-zero stored value.
                result.setPublic(((int) stmt.getLong(idxIsPublic)) != 0);

                // The creation time is a null Long for NULL, otherwise the stored number.
                Long createdMillis = stmt.isNull(idxCreatedDate) ? null : stmt.getLong(idxCreatedDate);
                // Converters.fromTimestamp turns the Long into the stored Date.
                result.setCreatedDate(Converters.fromTimestamp(createdMillis));

                // The modification time is read the same way as the creation time.
                Long modifiedMillis = stmt.isNull(idxModifiedDate) ? null : stmt.getLong(idxModifiedDate);
                // The result of converting the modification time is stored as the modified date.
                result.setModifiedDate(Converters.fromTimestamp(modifiedMillis));

                // PARENT_IMAGE_URL is passed through as text.
                result.setParentImageUrl(stmt.getText(idxParentImageUrl));
                // TITLE is passed through as text.
                result.setTitle(stmt.getText(idxTitle));

                // DESCRIPTION is the nullable text column here: NULL gives a null String.
                String desc = stmt.isNull(idxDescription) ? null : stmt.getText(idxDescription);
                // Stores the description, which may be null.
                result.setDescription(desc);

                // MEDIA is read as text without a null branch.
                result.setMedia(stmt.getText(idxMedia));
                // MEDIA_CONTENT_TYPE is read as text without a null branch.
                result.setMediaContentType(stmt.getText(idxMediaContent));

                // IS_FAVORITE is true for any non-zero stored value.
                result.setFavorite(((int) stmt.getLong(idxIsFavorite)) != 0);
                // IS_FEATURED is true for any non-zero stored value.
                result.setFeatured(((int) stmt.getLong(idxIsFeatured)) != 0);
                // The PROGRAM column text is stored unchanged.
                result.setProgram(stmt.getText(idxProgram));
                // YOUTUBE_ID is stored as text.
                result.setYoutubeId(stmt.getText(idxYoutubeId));
                // EXTERNAL_MEDIA_URL is stored as text.
                result.setExternalMediaUrl(stmt.getText(idxExternalUrl));

                // STATUS text, or null, is read before conversion.
                String statusStr = stmt.isNull(idxStatus) ? null : stmt.getText(idxStatus);
                // The text is converted to a Content.Status; null must be rejected below.
                Content.Status statusEnum = Converters.toContentStatus(statusStr);
                // A null status stops the load with IllegalStateException instead of returning a
                // program without one.
                if (statusEnum == null) {
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                }
                // Set only after the null check has passed.
                result.setStatus(statusEnum);

                // M_PROGRAM_FILE is nullable: an SQL NULL reaches setProgramFile as null.
                if (stmt.isNull(idxProgramFile)) result.setProgramFile(null);
                else result.setProgramFile(stmt.getText(idxProgramFile));

                // IS_FLAGGED is true for any non-zero stored value.
                result.setFlagged(((int) stmt.getLong(idxIsFlagged)) != 0);
                // CREATOR_NAME is passed through as text.
                result.setCreatorName(stmt.getText(idxCreatorName));
                // LIKE_COUNT is narrowed from long to int.
                result.setLikeCount((int) stmt.getLong(idxLikeCount));

                // CANVAS_TYPE text, or null, is read before conversion.
                String canvasTypeStr = stmt.isNull(idxCanvasType) ? null : stmt.getText(idxCanvasType);
                // The text is converted by Converters.toCanvasType; null is rejected just below.
                CanvasType canvasTypeEnum = Converters.toCanvasType(canvasTypeStr);
                // A null canvas type throws IllegalStateException; the finally block still closes
                // the statement.
                if (canvasTypeEnum == null) {
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                // Only a non-null canvas type is stored.
                result.setCanvasType(canvasTypeEnum);

                // IS_BY_PARTNER is true for any non-zero stored value.
                result.setByPartner(((int) stmt.getLong(idxIsByPartner)) != 0);
                // ROBOTS_MASK keeps the full 64-bit long; unlike the flag columns it is not
                // narrowed to int.
                result.setRobotsMask(stmt.getLong(idxRobotsMask));
                // IMAGES_JSON is stored as raw text; it is not parsed here.
                result.setImagesJson(stmt.getText(idxImages));
                // MEDIA_LOCAL is true for any non-zero stored value.
                result.setMediaLocal(((int) stmt.getLong(idxMediaLocal)) != 0);
            }

            // Null or the filled SampleProgram; the statement is closed afterwards.
            return result;
        } finally {
            // Runs on success, on an empty result and when either IllegalStateException is thrown.
            stmt.close();
        }
    }

    /**
     * A third copy of the PROGRAM-by-ID load, reached from invoke case 9, with the same SQL,
     * column mapping, null result on no row, and IllegalStateException for a null status or canvas
     * type as loadProgram and loadProgramRecord.
     */
    private final Object loadProgramDetails(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // Same statement text as the other two program loaders.
        String sql = "SELECT * FROM PROGRAM WHERE ID = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            // queryArg is bound as the only parameter.
            stmt.bindLong(1, param);
            // Thirty-four indices are resolved by name before reading.
            int idxId = CursorUtil.getColumnIndex(stmt, "ID");
            int idxIsTutorial = CursorUtil.getColumnIndex(stmt, "IS_TUTORIAL");
            int idxSyncState = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");
            int idxRequestType = CursorUtil.getColumnIndex(stmt, "PROGRAM_REQUEST_TYPE");
            int idxSharedTeacher = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_TEACHER");
            int idxSharedClassmates = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_CLASSMATES");
            int idxRank = CursorUtil.getColumnIndex(stmt, "RANK");
            int idxIsSample = CursorUtil.getColumnIndex(stmt, "IS_SAMPLE_PROGRAM");
            int idxSearchRank = CursorUtil.getColumnIndex(stmt, "SEARCH_RANK");
            int idxCwistId = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
            int idxKidOrParent = CursorUtil.getColumnIndex(stmt, "KID_OR_PARENT");
            int idxIsPublic = CursorUtil.getColumnIndex(stmt, "IS_PUBLIC");
            int idxCreatedDate = CursorUtil.getColumnIndex(stmt, "CREATED_DATE");
            int idxModifiedDate = CursorUtil.getColumnIndex(stmt, "MODIFIED_DATE");
            int idxParentImageUrl = CursorUtil.getColumnIndex(stmt, "PARENT_IMAGE_URL");
            int idxTitle = CursorUtil.getColumnIndex(stmt, "TITLE");
            int idxDescription = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
            int idxMedia = CursorUtil.getColumnIndex(stmt, "MEDIA");
            int idxMediaContent = CursorUtil.getColumnIndex(stmt, "MEDIA_CONTENT_TYPE");
            int idxIsFavorite = CursorUtil.getColumnIndex(stmt, "IS_FAVORITE");
            int idxIsFeatured = CursorUtil.getColumnIndex(stmt, "IS_FEATURED");
            int idxProgram = CursorUtil.getColumnIndex(stmt, "PROGRAM");
            int idxYoutubeId = CursorUtil.getColumnIndex(stmt, "YOUTUBE_ID");
            int idxExternalUrl = CursorUtil.getColumnIndex(stmt, "EXTERNAL_MEDIA_URL");
            int idxStatus = CursorUtil.getColumnIndex(stmt, "STATUS");
            int idxProgramFile = CursorUtil.getColumnIndex(stmt, "M_PROGRAM_FILE");
            int idxIsFlagged = CursorUtil.getColumnIndex(stmt, "IS_FLAGGED");
            int idxCreatorName = CursorUtil.getColumnIndex(stmt, "CREATOR_NAME");
            int idxLikeCount = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
            int idxCanvasType = CursorUtil.getColumnIndex(stmt, "CANVAS_TYPE");
            int idxIsByPartner = CursorUtil.getColumnIndex(stmt, "IS_BY_PARTNER");
            int idxRobotsMask = CursorUtil.getColumnIndex(stmt, "ROBOTS_MASK");
            int idxImages = CursorUtil.getColumnIndex(stmt, "IMAGES_JSON");
            int idxMediaLocal = CursorUtil.getColumnIndex(stmt, "MEDIA_LOCAL");

            // Remains null when no row matches.
            SampleProgram result = null;
            // A single step: only the first matching row is mapped.
            if (stmt.step()) {
                result = new SampleProgram();
                result.setId(stmt.getLong(idxId));
                // IS_TUTORIAL becomes true for any non-zero stored value.
                result.setTutorial(((int) stmt.getLong(idxIsTutorial)) != 0);

                String syncStateStr = stmt.isNull(idxSyncState) ? null : stmt.getText(idxSyncState);
                // The sync state is converted and stored without a null check.
                result.setSyncState(Converters.toSyncState(syncStateStr));

                // The numeric request type is narrowed to int before
                // Converters.toProgramRequestType.
                result.setProgramRequestType(Converters.toProgramRequestType((int) stmt.getLong(idxRequestType)));
                result.setSharedWithTeacher(((int) stmt.getLong(idxSharedTeacher)) != 0);
                result.setSharedWithClassmates(((int) stmt.getLong(idxSharedClassmates)) != 0);
                // RANK keeps only its low 32 bits after the int cast.
                result.setRank((int) stmt.getLong(idxRank));
                result.setSampleProgram(((int) stmt.getLong(idxIsSample)) != 0);
                // SEARCH_RANK is narrowed from double to float.
                result.setSearchRank((float) stmt.getDouble(idxSearchRank));
                result.setCwistId(stmt.getText(idxCwistId));
                result.setKidOrParent(stmt.getText(idxKidOrParent));
                // IS_PUBLIC is true for any non-zero stored value.
                result.setPublic(((int) stmt.getLong(idxIsPublic)) != 0);

                Long createdMillis = stmt.isNull(idxCreatedDate) ? null : stmt.getLong(idxCreatedDate);
                // The creation date comes from Converters.fromTimestamp, given a null Long for
                // NULL.
                result.setCreatedDate(Converters.fromTimestamp(createdMillis));

                Long modifiedMillis = stmt.isNull(idxModifiedDate) ? null : stmt.getLong(idxModifiedDate);
                // The modification date is converted the same way.
                result.setModifiedDate(Converters.fromTimestamp(modifiedMillis));

                result.setParentImageUrl(stmt.getText(idxParentImageUrl));
                result.setTitle(stmt.getText(idxTitle));

                String desc = stmt.isNull(idxDescription) ? null : stmt.getText(idxDescription);
                // The description may be null when the column is NULL.
                result.setDescription(desc);

                result.setMedia(stmt.getText(idxMedia));
                result.setMediaContentType(stmt.getText(idxMediaContent));
                result.setFavorite(((int) stmt.getLong(idxIsFavorite)) != 0);
                result.setFeatured(((int) stmt.getLong(idxIsFeatured)) != 0);
                result.setProgram(stmt.getText(idxProgram));
                result.setYoutubeId(stmt.getText(idxYoutubeId));
                result.setExternalMediaUrl(stmt.getText(idxExternalUrl));

                // STATUS text, or null, is read before conversion.
                String statusStr = stmt.isNull(idxStatus) ? null : stmt.getText(idxStatus);
                // The status is converted; a null result is rejected below.
                Content.Status statusEnum = Converters.toContentStatus(statusStr);
                // A null status aborts with IllegalStateException.
                if (statusEnum == null) {
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                }
                result.setStatus(statusEnum);

                // A NULL M_PROGRAM_FILE is stored as null.
                if (stmt.isNull(idxProgramFile)) result.setProgramFile(null);
                else result.setProgramFile(stmt.getText(idxProgramFile));

                result.setFlagged(((int) stmt.getLong(idxIsFlagged)) != 0);
                result.setCreatorName(stmt.getText(idxCreatorName));
                // LIKE_COUNT is narrowed from long to int.
                result.setLikeCount((int) stmt.getLong(idxLikeCount));

                // CANVAS_TYPE text, or null, is read before conversion.
                String canvasTypeStr = stmt.isNull(idxCanvasType) ? null : stmt.getText(idxCanvasType);
                // The canvas type is converted; a null result is rejected below.
                CanvasType canvasTypeEnum = Converters.toCanvasType(canvasTypeStr);
                // A null canvas type aborts with IllegalStateException.
                if (canvasTypeEnum == null) {
                    throw new IllegalStateException(
                        "Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                result.setCanvasType(canvasTypeEnum);

                result.setByPartner(((int) stmt.getLong(idxIsByPartner)) != 0);
                // ROBOTS_MASK is stored as the full long.
                result.setRobotsMask(stmt.getLong(idxRobotsMask));
                result.setImagesJson(stmt.getText(idxImages));
                result.setMediaLocal(((int) stmt.getLong(idxMediaLocal)) != 0);
            }
            // Null or the filled SampleProgram.
            return result;
        } finally {
            // Closes the statement on every exit path.
            stmt.close();
        }
    }

    /**
     * Returns one SensorMlKey from the sensor_ml_sync row whose remote_id equals queryArg, or null
     * when there is none. Reached only from invoke case 10. The row is read into locals first and
     * the key is built in one constructor call.
     */
    private final Object loadSensorMlSyncByRemoteId(Object dbObj) throws Exception {
        long param = queryArg;
        Database db = (Database) dbObj;
        // Matches remote_id; if several rows share it, only the first one stepped is used.
        String sql = "SELECT * FROM sensor_ml_sync WHERE remote_id = ?";
        SqlStatement stmt = db.prepare(sql);
        try {
            // Binds queryArg; rows with a NULL remote_id can never match it.
            stmt.bindLong(1, param);
            // get column indices
            int idxModelId = CursorUtil.getColumnIndex(stmt, "model_id");
            int idxRemoteId = CursorUtil.getColumnIndex(stmt, "remote_id");
            int idxLocalRev = CursorUtil.getColumnIndex(stmt, "local_revision");
            int idxSyncedRev = CursorUtil.getColumnIndex(stmt, "synced_revision");
            int idxRemoteUpdatedAt = CursorUtil.getColumnIndex(stmt, "remote_updated_at");
            int idxCreateAttempted = CursorUtil.getColumnIndex(stmt, "create_attempted");
            int idxPendingDelete = CursorUtil.getColumnIndex(stmt, "pending_delete");

            // Null until a row is read, and returned as null when there is none.
            SensorMlKey result = null;
            // step is called once, so only the first matching row is mapped.
            if (stmt.step()) {
                // model_id is read as text with no isNull check.
                String modelId = stmt.getText(idxModelId);
                // remote_id is kept nullable: NULL gives a null Long, otherwise the boxed value.
                Long remoteId = stmt.isNull(idxRemoteId) ? null : stmt.getLong(idxRemoteId);
                // local_revision is read as a plain long, as is synced_revision on the next line.
                long localRev = stmt.getLong(idxLocalRev);
                long syncedRev = stmt.getLong(idxSyncedRev);
                // Starts as null and is replaced only when remote_updated_at holds a value.
                Long remoteUpdatedAt = null;
                // The same nullable pattern as remote_id, written with an if block instead of a
                // ternary.
                if (!stmt.isNull(idxRemoteUpdatedAt)) {
                    remoteUpdatedAt = stmt.getLong(idxRemoteUpdatedAt);
                }
                // create_attempted, and pending_delete on the next line, become true for any
                // non-zero low 32 bits.
                boolean createAttempted = (int) stmt.getLong(idxCreateAttempted) != 0;
                boolean pendingDelete = (int) stmt.getLong(idxPendingDelete) != 0;
                // The seven values are passed in column order: model id, remote id, local
                // revision, synced revision, remote update time, then the two flags.
                result = new SensorMlKey(modelId, remoteId, localRev, syncedRev, remoteUpdatedAt, createAttempted, pendingDelete);
            }
            // Null or the built key; the statement is closed afterwards.
            return result;
        } finally {
            // Runs whether or not a row was found.
            stmt.close();
        }
    }

    /**
     * Dispatches on queryKind, runs the chosen query against dbObj and returns its result as
     * Object. holder receives exactly one value per call, because every case and the default
     * either assign it or throw. Any Throwable, checked or not, is caught and rethrown through
     * rethrowUnchecked, so the Function1 signature, which declares no checked exceptions, can
     * still pass the original exception to the caller unwrapped.
     */
    @Override
    public final Object invoke(Object dbObj) {
        try {
            // Declared without an initialiser; the compiler's definite-assignment check ensures
            // each branch sets it before the return.
            Object holder;
            // The byte is widened to int for the switch, so negative kinds go to default just like
            // kinds above 10.
            switch (queryKind) {
                // Kind 0 loads every CHALLENGE row whose ORIGINAL_ACTIVITY_ID equals queryArg. It
                // is written inline rather than as a helper, but uses the same mapping as
                // loadChallengesById.
                case 0:
                    // loadChallengesByOriginalActivityId
                    {
                        // Local names in this block are scoped to the braces, so other cases can
                        // reuse them.
                        long param = queryArg;
                        // A non-Database argument fails this cast with ClassCastException, which
                        // the outer catch rethrows.
                        Database db = (Database) dbObj;
                        String sql = "SELECT * FROM CHALLENGE WHERE ORIGINAL_ACTIVITY_ID = ?";
                        // Prepared outside the inner try, so a failing prepare leaves nothing to
                        // close.
                        SqlStatement stmt = db.prepare(sql);
                        try {
                            // bind parameter
                            stmt.bindLong(1, param);
                            // Indices are resolved once per call, before the loop.
                            int colId = CursorUtil.getColumnIndex(stmt, "ID");
                            int idxBigInteger1 = CursorUtil.getColumnIndex(stmt, "ANSWERS_URL");
                            int idxBoolean1 = CursorUtil.getColumnIndex(stmt, "APPROVED");
                            int idxString1 = CursorUtil.getColumnIndex(stmt, "ATTACHED_PROGRAM_IDENTIFIER");
                            int idxInteger = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
                            int idxString2 = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
                            int idxInteger1 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_HEIGHT");
                            int idxString3 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_URL");
                            int idxInteger2 = CursorUtil.getColumnIndex(stmt, "LARGE_IMAGE_WIDTH");
                            int idxBigInteger2 = CursorUtil.getColumnIndex(stmt, "LATEST_ACTIVITY_ID");
                            int idxInteger3 = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
                            int idxDate1 = CursorUtil.getColumnIndex(stmt, "MODIFIED");
                            int idxString4 = CursorUtil.getColumnIndex(stmt, "NAME");
                            int idxBigInteger3 = CursorUtil.getColumnIndex(stmt, "ORIGINAL_ACTIVITY_ID");
                            int idxInteger4 = CursorUtil.getColumnIndex(stmt, "PROGRESSION");
                            int idxInteger5 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_HEIGHT");
                            int idxString5 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_URL");
                            int idxInteger6 = CursorUtil.getColumnIndex(stmt, "REGULAR_IMAGE_WIDTH");
                            int idxBoolean2 = CursorUtil.getColumnIndex(stmt, "SELF_ASSIGNED");
                            int idxInteger7 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_HEIGHT");
                            int idxString6 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_URL");
                            int idxInteger8 = CursorUtil.getColumnIndex(stmt, "SMALL_IMAGE_WIDTH");
                            int idxString7 = CursorUtil.getColumnIndex(stmt, "STARTED");
                            int idxString8 = CursorUtil.getColumnIndex(stmt, "STATUS");
                            int idxInteger9 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_HEIGHT");
                            int idxString9 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_URL");
                            int idxInteger10 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL_IMAGE_WIDTH");
                            int idxString10 = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");

                            // An empty result still yields this empty list.
                            ArrayList<Challenge> list = new ArrayList<>();
                            // One Challenge per row, in the order step produces them.
                            while (stmt.step()) {
                                // Build Challenge object for each row
                                Challenge challenge = new Challenge(null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                                        null, null, null, null, null, null, 0x3FFFFFFF, null);
                                // Set ID
                                if (stmt.isNull(colId))
                                    challenge.setId(null);
                                else
                                    challenge.setId(stmt.getLong(colId));
                                // Set AnswersUrl
                                if (stmt.isNull(idxBigInteger1))
                                    challenge.setAnswersUrl(null);
                                else
                                    challenge.setAnswersUrl(stmt.getText(idxBigInteger1));
                                // Set Approved (convert long to Date)
                                Long approvedVal = stmt.isNull(idxBoolean1) ? null : stmt.getLong(idxBoolean1);
                                // APPROVED goes through Converters.fromTimestamp, with a null Long
                                // for NULL.
                                challenge.setApproved(Converters.fromTimestamp(approvedVal));
                                // Set AttachedProgramIdentifier
                                if (stmt.isNull(idxString1))
                                    challenge.setAttachedProgramIdentifier(null);
                                else
                                    challenge.setAttachedProgramIdentifier(stmt.getText(idxString1));
                                // CwistId
                                if (stmt.isNull(idxInteger)) challenge.setCwistId(null);
                                else challenge.setCwistId(stmt.getLong(idxInteger));
                                // Description
                                if (stmt.isNull(idxString2)) challenge.setDescription(null);
                                else challenge.setDescription(stmt.getText(idxString2));
                                // LargeImageHeight
                                if (stmt.isNull(idxInteger1)) challenge.setLargeImageHeight(null);
                                else challenge.setLargeImageHeight((int) stmt.getLong(idxInteger1));
                                // LargeImageUrl
                                if (stmt.isNull(idxString3)) challenge.setLargeImageUrl(null);
                                else challenge.setLargeImageUrl(stmt.getText(idxString3));
                                // LargeImageWidth
                                if (stmt.isNull(idxInteger2)) challenge.setLargeImageWidth(null);
                                else challenge.setLargeImageWidth((int) stmt.getLong(idxInteger2));
                                // LatestActivityId
                                if (stmt.isNull(idxBigInteger2)) challenge.setLatestActivityId(null);
                                else challenge.setLatestActivityId(stmt.getLong(idxBigInteger2));
                                // LikeCount
                                if (stmt.isNull(idxInteger3)) challenge.setLikeCount(null);
                                else challenge.setLikeCount((int) stmt.getLong(idxInteger3));
                                // Modified
                                Long modifiedVal = stmt.isNull(idxDate1) ? null : stmt.getLong(idxDate1);
                                // MODIFIED is converted the same way as APPROVED.
                                challenge.setModified(Converters.fromTimestamp(modifiedVal));
                                // Name
                                if (stmt.isNull(idxString4)) challenge.setName(null);
                                else challenge.setName(stmt.getText(idxString4));
                                // OriginalActivityId
                                if (stmt.isNull(idxBigInteger3)) challenge.setOriginalActivityId(null);
                                else challenge.setOriginalActivityId(stmt.getLong(idxBigInteger3));
                                // Progression
                                if (stmt.isNull(idxInteger4)) challenge.setProgression(null);
                                else challenge.setProgression((int) stmt.getLong(idxInteger4));
                                // RegularImageHeight
                                if (stmt.isNull(idxInteger5)) challenge.setRegularImageHeight(null);
                                else challenge.setRegularImageHeight((int) stmt.getLong(idxInteger5));
                                // RegularImageUrl
                                if (stmt.isNull(idxString5)) challenge.setRegularImageUrl(null);
                                else challenge.setRegularImageUrl(stmt.getText(idxString5));
                                // RegularImageWidth
                                if (stmt.isNull(idxInteger6)) challenge.setRegularImageWidth(null);
                                else challenge.setRegularImageWidth((int) stmt.getLong(idxInteger6));
                                // SelfAssigned (boolean)
                                boolean selfAssignedVal = ((int) stmt.getLong(idxBoolean2)) != 0;
                                // SELF_ASSIGNED has no null branch and is always true or false:
                                // non-zero low 32 bits give true.
                                challenge.setSelfAssigned(selfAssignedVal);
                                // SmallImageHeight
                                if (stmt.isNull(idxInteger7)) challenge.setSmallImageHeight(null);
                                else challenge.setSmallImageHeight((int) stmt.getLong(idxInteger7));
                                // SmallImageUrl
                                if (stmt.isNull(idxString6)) challenge.setSmallImageUrl(null);
                                else challenge.setSmallImageUrl(stmt.getText(idxString6));
                                // SmallImageWidth
                                if (stmt.isNull(idxInteger8)) challenge.setSmallImageWidth(null);
                                else challenge.setSmallImageWidth((int) stmt.getLong(idxInteger8));
                                // Started
                                Long startedVal = stmt.isNull(idxString7) ? null : stmt.getLong(idxString7);
                                // STARTED is read as a number despite its index name and converted
                                // to a Date.
                                challenge.setStarted(Converters.fromTimestamp(startedVal));
                                // Status
                                String statusStr = stmt.isNull(idxString8) ? null : stmt.getText(idxString8);
                                // The status from Converters.toChallengeStatus is stored even if
                                // it is null.
                                challenge.setStatus(Converters.toChallengeStatus(statusStr));
                                // ThumbnailImageHeight
                                if (stmt.isNull(idxInteger9)) challenge.setThumbnailImageHeight(null);
                                else challenge.setThumbnailImageHeight((int) stmt.getLong(idxInteger9));
                                // ThumbnailImageUrl
                                if (stmt.isNull(idxString9)) challenge.setThumbnailImageUrl(null);
                                else challenge.setThumbnailImageUrl(stmt.getText(idxString9));
                                // ThumbnailImageWidth
                                if (stmt.isNull(idxInteger10)) challenge.setThumbnailImageWidth(null);
                                else challenge.setThumbnailImageWidth((int) stmt.getLong(idxInteger10));
                                // SyncState
                                String syncStateStr = stmt.isNull(idxString10) ? null : stmt.getText(idxString10);
                                // The sync state from Converters.toSyncState is stored as
                                // returned.
                                challenge.setSyncState(Converters.toSyncState(syncStateStr));
                                // Rows are appended in step order; the query has no ORDER BY.
                                list.add(challenge);
                            }
                            // Assigned inside the try, so the list is in holder before the finally
                            // block closes the statement.
                            holder = list;
                        } finally {
                            // Closes the statement on both the normal and the exception path.
                            stmt.close();
                        }
                    }
                    break;
                // Kind 1 delegates to the ID-filtered Challenge loader and returns its list.
                case 1:
                    // loadChallengesById
                    {
                        holder = loadChallengesById(dbObj);
                    }
                    break;
                // Kind 2 deletes CHALLENGE rows whose ID equals queryArg and returns a boxed int
                // from TextViewHelperBase.getTotalChangedRows.
                case 2:
                    // deleteChallengeById
                    {
                        long param = queryArg;
                        Database db = (Database) dbObj;
                        // Deletes by exact ID; an ID with no row deletes nothing.
                        String sql = "DELETE FROM CHALLENGE WHERE ID = ?";
                        SqlStatement stmt = db.prepare(sql);
                        try {
                            // Binds queryArg as the only parameter.
                            stmt.bindLong(1, param);
                            // The deletion happens during this step. Its boolean result is not
                            // needed, because a DELETE produces no result rows.
                            stmt.step();
                            // Called after the step and before the statement is closed, with the
                            // same database, so the count it returns is read right after this
                            // delete has run.
                            int affectedRows = TextViewHelperBase.getTotalChangedRows(db);
                            // Autoboxed to Integer, which is what a kind-2 caller receives as
                            // Object.
                            holder = affectedRows;
                        } finally {
                            stmt.close();
                        }
                    }
                    break;
                // Kind 3 delegates to the LATEST_ACTIVITY_ID Challenge loader.
                case 3:
                    // loadChallengesByLatestActivityId
                    {
                        holder = loadChallengesByLatestActivityId(dbObj);
                    }
                    break;
                // Kind 4 builds one LessonEntity from the LESSON row whose ID equals queryArg.
                // Unlike the other single-row queries, an empty result throws
                // IllegalStateException instead of returning null.
                case 4:
                    // loadLesson
                    {
                        long param = queryArg;
                        Database db = (Database) dbObj;
                        // Filters on ID, while LESSON_ID is read as a separate column below.
                        String sql = "SELECT * FROM LESSON WHERE ID = ?";
                        SqlStatement stmt = db.prepare(sql);
                        try {
                            stmt.bindLong(1, param);
                            // Seventeen indices are resolved by name. idxBigInteger holds
                            // LESSON_ID and idxInteger holds ID, so follow the literals.
                            int idxBigInteger = CursorUtil.getColumnIndex(stmt, "LESSON_ID");
                            int idxInteger = CursorUtil.getColumnIndex(stmt, "ID");
                            int idxString = CursorUtil.getColumnIndex(stmt, "NAME");
                            int idxString1 = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
                            int idxString2 = CursorUtil.getColumnIndex(stmt, "CREATED");
                            int idxDate = CursorUtil.getColumnIndex(stmt, "MODIFIED");
                            int idxInteger2 = CursorUtil.getColumnIndex(stmt, "MINIMUM_GRADE");
                            int idxBigInteger2 = CursorUtil.getColumnIndex(stmt, "MAXIMUM_GRADE");
                            int idxBoolean = CursorUtil.getColumnIndex(stmt, "AUTHOR");
                            int idxInteger1 = CursorUtil.getColumnIndex(stmt, "FEATURED");
                            int idxString3 = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
                            int idxString4 = CursorUtil.getColumnIndex(stmt, "IMAGE");
                            int idxString5 = CursorUtil.getColumnIndex(stmt, "THUMBNAIL");
                            int idxString6 = CursorUtil.getColumnIndex(stmt, "URL");
                            int idxInteger3 = CursorUtil.getColumnIndex(stmt, "TAGS");
                            int idxInteger4 = CursorUtil.getColumnIndex(stmt, "PAID_CONTENT");
                            int idxBigInteger3 = CursorUtil.getColumnIndex(stmt, "CSF_TAG");

                            // A single step: only the first matching row is used, and no row at
                            // all leads to the exception in the else branch.
                            if (stmt.step()) {
                                // LESSON_ID is read into idVal with no null check and becomes the
                                // first constructor argument.
                                long idVal = stmt.getLong(idxBigInteger);
                                // ID is read into defaultId and becomes the second constructor
                                // argument, after LESSON_ID.
                                long defaultId = stmt.getLong(idxInteger);
                                // NAME and the text columns after it map SQL NULL to a null
                                // String.
                                String name = stmt.isNull(idxString) ? null : stmt.getText(idxString);
                                String description = stmt.isNull(idxString1) ? null : stmt.getText(idxString1);
                                // CREATED, like MODIFIED on the next line, is boxed to Long or set
                                // to null before Converters.fromTimestamp turns it into a Date.
                                Date created = Converters.fromTimestamp(stmt.isNull(idxString2) ? null : (Long) stmt.getLong(idxString2));
                                Date modified = Converters.fromTimestamp(stmt.isNull(idxDate) ? null : (Long) stmt.getLong(idxDate));
                                // MINIMUM_GRADE, like MAXIMUM_GRADE on the next line, is read as
                                // text, not as a number.
                                String minimumGrade = stmt.isNull(idxInteger2) ? null : stmt.getText(idxInteger2);
                                String maximumGrade = stmt.isNull(idxBigInteger2) ? null : stmt.getText(idxBigInteger2);
                                String author = stmt.isNull(idxBoolean) ? null : stmt.getText(idxBoolean);
                                // FEATURED keeps three states: NULL gives a null Number, otherwise
                                // the int-narrowed value boxed as Integer.
                                Number featuredNum = stmt.isNull(idxInteger1) ? null : (Number) (int) stmt.getLong(idxInteger1);
                                // Converts the Number to a Boolean only when present: NULL stays
                                // null, 0 gives false, 3 gives true.
                                Boolean featuredVal = featuredNum != null ? Boolean.valueOf(featuredNum.intValue() != 0) : null;
                                // LIKE_COUNT is null for NULL, otherwise the int-narrowed value
                                // boxed as Integer.
                                Integer likeCount = stmt.isNull(idxString3) ? null : Integer.valueOf((int) stmt.getLong(idxString3));
                                String image = stmt.isNull(idxString4) ? null : stmt.getText(idxString4);
                                String thumbnail = stmt.isNull(idxString5) ? null : stmt.getText(idxString5);
                                String url = stmt.isNull(idxString6) ? null : stmt.getText(idxString6);
                                // The TAGS text, or null, is handed to Converters.toList, and the
                                // result is passed on as a raw List.
                                List tags = Converters.toList(stmt.isNull(idxInteger3) ? null : stmt.getText(idxInteger3));
                                // PAID_CONTENT keeps the same three states as FEATURED, null,
                                // false or true, through the same Number-then-Boolean steps below.
                                Number paidContentNum = stmt.isNull(idxInteger4) ? null : (Number) (int) stmt.getLong(idxInteger4);
                                Boolean paidContentVal = paidContentNum != null ? Boolean.valueOf(paidContentNum.intValue() != 0) : null;
                                // CSF_TAG is read as nullable text and passed as the last
                                // constructor argument.
                                String cookField = stmt.isNull(idxBigInteger3) ? null : stmt.getText(idxBigInteger3);
                                // The seventeen values are passed in index order, so a reordering
                                // of the LessonEntity parameters must be mirrored here.
                                holder = new LessonEntity(idVal, defaultId, name, description, created, modified, minimumGrade, maximumGrade, author, featuredVal, likeCount, image, thumbnail, url, tags, paidContentVal, cookField);
                            } else {
                                // Reached when step finds no row: the lesson query never returns
                                // null. The finally block still closes the statement and the outer
                                // catch rethrows this exception unchanged.
                                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.bravelio.sprk.dataaccess.activities.LessonEntity>.");
                            }
                        } finally {
                            stmt.close();
                        }
                    }
                    break;
                // Kind 5 delegates to loadMessage, which may return null.
                case 5:
                    // loadMessage
                    {
                        holder = loadMessage(dbObj);
                    }
                    break;
                // Kind 6 delegates to loadProgram.
                case 6:
                    // loadProgram
                    {
                        holder = loadProgram(dbObj);
                    }
                    break;
                // Kind 7 delegates to loadProgramFile.
                case 7:
                    // loadProgramFile
                    {
                        holder = loadProgramFile(dbObj);
                    }
                    break;
                // Kind 8 delegates to loadProgramRecord, which gives the same result as kind 6.
                case 8:
                    // loadProgramRecord
                    {
                        holder = loadProgramRecord(dbObj);
                    }
                    break;
                // Kind 9 delegates to loadProgramDetails, which gives the same result as kinds 6
                // and 8.
                case 9:
                    // loadProgramDetails
                    {
                        holder = loadProgramDetails(dbObj);
                    }
                    break;
                // Kind 10 delegates to loadSensorMlSyncByRemoteId.
                case 10:
                    // loadSensorMlSyncByRemoteId
                    {
                        holder = loadSensorMlSyncByRemoteId(dbObj);
                    }
                    break;
                // Every queryKind outside 0 to 10, negative values included, runs this branch.
                // queryArg is then a lower bound on last_enqueue_time rather than an ID.
                default:
                    // load work specs enqueued since the given time in states 2, 3 or 5
                    {
                        long param = queryArg;
                        Database db = (Database) dbObj;
                        // With queryArg 1000 and rows (1500, state 2), (1000, state 5), (900,
                        // state 2) and (2000, state 1), only the first two qualify, and they are
                        // returned as 1500 then 1000: newest first, with the bound itself
                        // included.
                        String sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                        SqlStatement stmt = db.prepare(sql);
                        try {
                            // Binds queryArg into the single ? of the last_enqueue_time
                            // comparison.
                            stmt.bindLong(1, param);
                            // Thirty-three indices are resolved by name before the loop. The
                            // variable names do not match the columns, so follow the literals.
                            int colId = CursorUtil.getColumnIndex(stmt, "id");
                            int idxInteger = CursorUtil.getColumnIndex(stmt, "state");
                            int idxString = CursorUtil.getColumnIndex(stmt, "worker_class_name");
                            int idxString1 = CursorUtil.getColumnIndex(stmt, "input_merger_class_name");
                            int idxBigInteger = CursorUtil.getColumnIndex(stmt, "input");
                            int idxInteger1 = CursorUtil.getColumnIndex(stmt, "output");
                            int idxString2 = CursorUtil.getColumnIndex(stmt, "initial_delay");
                            int idxDate = CursorUtil.getColumnIndex(stmt, "interval_duration");
                            int idxString3 = CursorUtil.getColumnIndex(stmt, "flex_duration");
                            int idxInteger2 = CursorUtil.getColumnIndex(stmt, "run_attempt_count");
                            int idxBigInteger2 = CursorUtil.getColumnIndex(stmt, "backoff_policy");
                            int idxInteger3 = CursorUtil.getColumnIndex(stmt, "backoff_delay_duration");
                            int idxBoolean = CursorUtil.getColumnIndex(stmt, "last_enqueue_time");
                            int idxInteger4 = CursorUtil.getColumnIndex(stmt, "minimum_retention_duration");
                            int idxString4 = CursorUtil.getColumnIndex(stmt, "schedule_requested_at");
                            int idxInteger5 = CursorUtil.getColumnIndex(stmt, "run_in_foreground");
                            int idxString5 = CursorUtil.getColumnIndex(stmt, "out_of_quota_policy");
                            int idxString6 = CursorUtil.getColumnIndex(stmt, "period_count");
                            int idxInteger6 = CursorUtil.getColumnIndex(stmt, "generation");
                            int idxString7 = CursorUtil.getColumnIndex(stmt, "next_schedule_time_override");
                            int idxInteger7 = CursorUtil.getColumnIndex(stmt, "next_schedule_time_override_generation");
                            int idxString8 = CursorUtil.getColumnIndex(stmt, "stop_reason");
                            int idxInteger8 = CursorUtil.getColumnIndex(stmt, "trace_tag");
                            int idxBoolean1 = CursorUtil.getColumnIndex(stmt, "backoff_on_system_interruptions");
                            int idxInteger9 = CursorUtil.getColumnIndex(stmt, "required_network_type");
                            int idxInteger10 = CursorUtil.getColumnIndex(stmt, "required_network_request");
                            int idxString9 = CursorUtil.getColumnIndex(stmt, "requires_charging");
                            int idxBoolean2 = CursorUtil.getColumnIndex(stmt, "requires_device_idle");
                            int idxInteger11 = CursorUtil.getColumnIndex(stmt, "requires_battery_not_low");
                            int idxBigInteger3 = CursorUtil.getColumnIndex(stmt, "requires_storage_not_low");
                            int idxInteger12 = CursorUtil.getColumnIndex(stmt, "trigger_content_update_delay");
                            int idxBigInteger4 = CursorUtil.getColumnIndex(stmt, "trigger_max_content_delay");
                            int idxBigInteger5 = CursorUtil.getColumnIndex(stmt, "content_uri_triggers");

                            // An empty list is returned when no row is in range.
                            ArrayList<WorkSpecRecord> list = new ArrayList<>();
                            // One WorkSpecRecord per row, in descending last_enqueue_time order,
                            // as set by the SQL.
                            while (stmt.step()) {
                                // id is read as text with no null check.
                                String id = stmt.getText(colId);
                                // The numeric state is narrowed to int and converted by
                                // Preconditions.toState.
                                WorkInfoState state = Preconditions.toState((int) stmt.getLong(idxInteger));
                                String workerClass = stmt.getText(idxString);
                                String inputMergerClass = stmt.getText(idxString1);
                                // The input blob, and the output blob on the next line, are passed
                                // as byte arrays to CoroutineLauncher.fromByteArray.
                                ByteData input = CoroutineLauncher.fromByteArray(stmt.getBlob(idxBigInteger));
                                ByteData output = CoroutineLauncher.fromByteArray(stmt.getBlob(idxInteger1));
                                // The three durations, initial_delay, interval_duration and
                                // flex_duration, are kept as full longs.
                                long initialDelay = stmt.getLong(idxString2);
                                long intervalDuration = stmt.getLong(idxDate);
                                long flexDuration = stmt.getLong(idxString3);
                                int runAttemptCount = (int) stmt.getLong(idxInteger2);
                                // backoff_policy is narrowed to int and converted by
                                // Preconditions.toBackoffPolicy.
                                BackoffPolicy backoffPolicy = Preconditions.toBackoffPolicy((int) stmt.getLong(idxBigInteger2));
                                long backoffDelayDuration = stmt.getLong(idxInteger3);
                                // last_enqueue_time is kept as a long; for every row here it is at
                                // least queryArg.
                                long lastEnqueueTime = stmt.getLong(idxBoolean);
                                long minimumRetentionDuration = stmt.getLong(idxInteger4);
                                long scheduleRequestedAt = stmt.getLong(idxString4);
                                // run_in_foreground is true for any non-zero low 32 bits.
                                boolean runInForeground = ((int) stmt.getLong(idxInteger5)) != 0;
                                // out_of_quota_policy is narrowed to int and converted to an
                                // ExpeditedWorkPolicy.
                                ExpeditedWorkPolicy expeditedWorkPolicy = Preconditions.toExpeditedWorkPolicy((int) stmt.getLong(idxString5));
                                int periodCount = (int) stmt.getLong(idxString6);
                                int generation = (int) stmt.getLong(idxInteger6);
                                // next_schedule_time_override is a full long; its generation on
                                // the next line is narrowed to int.
                                long nextScheduleTimeOverride = stmt.getLong(idxString7);
                                int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(idxInteger7);
                                int stopReason = (int) stmt.getLong(idxString8);
                                // trace_tag is one of only two nullable reads in this branch: NULL
                                // gives a null String.
                                String traceTag = stmt.isNull(idxInteger8) ? null : stmt.getText(idxInteger8);
                                // backoff_on_system_interruptions keeps three states: NULL gives a
                                // null Number, otherwise the int-narrowed value.
                                Number backoffOnSystemInterruptionsNum = stmt.isNull(idxBoolean1) ? null : (Number) (int) stmt.getLong(idxBoolean1);
                                // NULL stays null, 0 gives false, and any other value such as 1
                                // gives true.
                                Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsNum != null ? Boolean.valueOf(backoffOnSystemInterruptionsNum.intValue() != 0) : null;
                                // required_network_type is narrowed to int and converted by
                                // Preconditions.toNetworkType.
                                NetworkType requiredNetworkType = Preconditions.toNetworkType((int) stmt.getLong(idxInteger9));
                                // required_network_request is read as a blob and converted by
                                // Preconditions.toNetworkRequest.
                                NetworkRequest2 requiredNetworkRequest = Preconditions.toNetworkRequest(stmt.getBlob(idxInteger10));
                                // This requirement and the three after it are true for any
                                // non-zero low 32 bits.
                                boolean requiresCharging = ((int) stmt.getLong(idxString9)) != 0;
                                boolean requiresDeviceIdle = ((int) stmt.getLong(idxBoolean2)) != 0;
                                boolean requiresBatteryNotLow = ((int) stmt.getLong(idxInteger11)) != 0;
                                boolean requiresStorageNotLow = ((int) stmt.getLong(idxBigInteger3)) != 0;
                                // Both trigger delays are kept as full longs.
                                long triggerContentUpdateDelay = stmt.getLong(idxInteger12);
                                long triggerMaxContentDelay = stmt.getLong(idxBigInteger4);
                                // The content_uri_triggers blob is converted into a LinkedHashSet
                                // by Preconditions.toContentUriTriggers.
                                LinkedHashSet contentUriTriggers = Preconditions.toContentUriTriggers(stmt.getBlob(idxBigInteger5));
                                // The nine constraint values are grouped into one Constraints
                                // object before the record is built.
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                        requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                        triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                // Constraints is passed as the tenth argument, after flexDuration.
                                // The other values follow in the order they were read, so a change
                                // to the WorkSpecRecord parameters must be mirrored here.
                                WorkSpecRecord record = new WorkSpecRecord(id, state, workerClass, inputMergerClass,
                                        input, output, initialDelay, intervalDuration, flexDuration,
                                        constraints, runAttemptCount, backoffPolicy,
                                        backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                                        scheduleRequestedAt, runInForeground, expeditedWorkPolicy,
                                        periodCount, generation, nextScheduleTimeOverride,
                                        nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                                        backoffOnSystemInterruptions);
                                // Appended in the SQL's descending order.
                                list.add(record);
                            }
                            // Set inside the try, so the list is in holder before the statement is
                            // closed.
                            holder = list;
                        } finally {
                            stmt.close();
                        }
                    }
                    break;
            }
            // Returns whichever value the chosen branch stored, typed as Object.
            return holder;
        } catch (Throwable thrown) {
            // Catches everything, including the checked exceptions the helpers declare and the
            // IllegalStateExceptions above. The leading throw only satisfies the compiler;
            // rethrowUnchecked itself never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, without wrapping. Because T is inferred as an unchecked type at the call site,
        // the caller needs no throws clause.
        throw (T) thrown;
    }

}
