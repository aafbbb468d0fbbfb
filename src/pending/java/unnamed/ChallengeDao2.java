/*
 * Loads Challenge records whose CWIST_ID is in a given list, and maps statement rows into
 * Challenge objects. transform builds the SELECT with an IN clause sized to the list, then hands
 * the SQL, the list and this DAO to a ChallengeQuery that is run against the database.
 * readChallenge maps one row by column name. Every column is optional, and a field whose column is
 * absent keeps the value from the Challenge constructor. Nullable columns map SQL NULL to null,
 * and timestamps, status and sync state pass through static Converters methods.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bravelio.sprk.model.Challenge;

import java.util.List;

public final class ChallengeDao2 extends ListTransformer {
    public final Converters converters = new Converters();
    public final MultiEntityInsertAdapter runner;
    public final ChallengeMapper mapper;
    public final ChallengeCleanup cleanup;
    public final ChallengeIoCallback ioCallback;
    public final SprkDatabase database;

    public ChallengeDao2(SprkDatabase database) {
        // Only the database comes from the caller; the runner is created with a reference back to
        // this DAO.
        this.database = database;
        this.mapper = new ChallengeMapper();
        this.runner = new MultiEntityInsertAdapter(this, (byte) 3);
        this.cleanup = new ChallengeCleanup((byte) 0);
        this.ioCallback = new ChallengeIoCallback();
    }

    /**
     * Input elements are not inspected here; the list is only counted for the SQL and then passed
     * through to the query.
     */
    @Override
    public final List transform(@NonNull List list) {
        // The SQL is rebuilt on each call because its placeholder count follows list.size(). No
        // list element is written into the string; the values travel to ChallengeQuery with the
        // list.
        StringBuilder queryBuilder = new StringBuilder("SELECT * FROM CHALLENGE WHERE CWIST_ID IN (");
        // Example: a three-element list passes 3, and the single ')' appended next closes the
        // clause; an empty list passes 0.
        ViewFinder.appendPlaceholders(list.size(), queryBuilder);
        queryBuilder.append(")");
        String sql = queryBuilder.toString();
        ChallengeQuery query = new ChallengeQuery(sql, list, this);
        // The boolean flags go to runQuery unchanged, and its result is cast to a raw List without
        // checking element types.
        return (List) ClientConnectionBase.runQuery(this.database, true, false, query);
    }


    /**
     * Reads only the row the statement is currently on and does not advance it, so the caller
     * controls stepping through results.
     */
    public final Challenge readChallenge(SqlStatement sqlStatement) {
        // All indexes are looked up before any value is read. Each is later compared with -1,
        // which marks a column to skip.
        int ID = ContinuationHelper.getColumnIndex(sqlStatement, "ID");
        int ANSWERS_URL = ContinuationHelper.getColumnIndex(sqlStatement, "ANSWERS_URL");
        int APPROVED = ContinuationHelper.getColumnIndex(sqlStatement, "APPROVED");
        int ATTACHED_PROGRAM_IDENTIFIER = ContinuationHelper.getColumnIndex(sqlStatement, "ATTACHED_PROGRAM_IDENTIFIER");
        int CWIST_ID = ContinuationHelper.getColumnIndex(sqlStatement, "CWIST_ID");
        int DESCRIPTION = ContinuationHelper.getColumnIndex(sqlStatement, "DESCRIPTION");
        int LARGE_IMAGE_HEIGHT = ContinuationHelper.getColumnIndex(sqlStatement, "LARGE_IMAGE_HEIGHT");
        int LARGE_IMAGE_URL = ContinuationHelper.getColumnIndex(sqlStatement, "LARGE_IMAGE_URL");
        int LARGE_IMAGE_WIDTH = ContinuationHelper.getColumnIndex(sqlStatement, "LARGE_IMAGE_WIDTH");
        int LATEST_ACTIVITY_ID = ContinuationHelper.getColumnIndex(sqlStatement, "LATEST_ACTIVITY_ID");
        int LIKE_COUNT = ContinuationHelper.getColumnIndex(sqlStatement, "LIKE_COUNT");
        int MODIFIED = ContinuationHelper.getColumnIndex(sqlStatement, "MODIFIED");
        int NAME = ContinuationHelper.getColumnIndex(sqlStatement, "NAME");
        int ORIGINAL_ACTIVITY_ID = ContinuationHelper.getColumnIndex(sqlStatement, "ORIGINAL_ACTIVITY_ID");
        int PROGRESSION = ContinuationHelper.getColumnIndex(sqlStatement, "PROGRESSION");
        int REGULAR_IMAGE_HEIGHT = ContinuationHelper.getColumnIndex(sqlStatement, "REGULAR_IMAGE_HEIGHT");
        int REGULAR_IMAGE_URL = ContinuationHelper.getColumnIndex(sqlStatement, "REGULAR_IMAGE_URL");
        int REGULAR_IMAGE_WIDTH = ContinuationHelper.getColumnIndex(sqlStatement, "REGULAR_IMAGE_WIDTH");
        int SELF_ASSIGNED = ContinuationHelper.getColumnIndex(sqlStatement, "SELF_ASSIGNED");
        int SMALL_IMAGE_HEIGHT = ContinuationHelper.getColumnIndex(sqlStatement, "SMALL_IMAGE_HEIGHT");
        int SMALL_IMAGE_URL = ContinuationHelper.getColumnIndex(sqlStatement, "SMALL_IMAGE_URL");
        int SMALL_IMAGE_WIDTH = ContinuationHelper.getColumnIndex(sqlStatement, "SMALL_IMAGE_WIDTH");
        int STARTED = ContinuationHelper.getColumnIndex(sqlStatement, "STARTED");
        int STATUS = ContinuationHelper.getColumnIndex(sqlStatement, "STATUS");
        int THUMBNAIL_IMAGE_HEIGHT = ContinuationHelper.getColumnIndex(sqlStatement, "THUMBNAIL_IMAGE_HEIGHT");
        int THUMBNAIL_IMAGE_URL = ContinuationHelper.getColumnIndex(sqlStatement, "THUMBNAIL_IMAGE_URL");
        int THUMBNAIL_IMAGE_WIDTH = ContinuationHelper.getColumnIndex(sqlStatement, "THUMBNAIL_IMAGE_WIDTH");
        int SYNC_STATE = ContinuationHelper.getColumnIndex(sqlStatement, "SYNC_STATE");
        // Every argument is null or false apart from the fixed final int, so any skipped column
        // leaves its field at whatever this constructor sets.
        Challenge challenge = new Challenge(null, null, null, null, null
                , null, null, null, null, null,
                null, null, null, null, null
                , null, null, null, false, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, 1073741823,
                null);

        // Nullable column pattern used below: an absent column leaves the field untouched, SQL
        // NULL sets null, and otherwise the typed value is read.
        if (ID != -1) {
            if (sqlStatement.isNull(ID)) {
                challenge.setId(null);
            } else {
                challenge.setId(sqlStatement.getLong(ID));
            }
        }

        if (ANSWERS_URL != -1) {
            if (sqlStatement.isNull(ANSWERS_URL)) {
                challenge.setAnswersUrl(null);
            } else {
                challenge.setAnswersUrl(sqlStatement.getText(ANSWERS_URL));
            }
        }

        if (APPROVED != -1) {
            // The long is read only when the column is not NULL, so fromTimestamp receives either
            // null or the stored number. Its result is set even when that result is null.
            challenge.setApproved(Converters.fromTimestamp(sqlStatement.isNull(APPROVED) ? null : sqlStatement.getLong(APPROVED)));
        }

        if (ATTACHED_PROGRAM_IDENTIFIER != -1) {
            if (sqlStatement.isNull(ATTACHED_PROGRAM_IDENTIFIER)) {
                challenge.setAttachedProgramIdentifier(null);
            } else {
                challenge.setAttachedProgramIdentifier(sqlStatement.getText(ATTACHED_PROGRAM_IDENTIFIER));
            }
        }

        // CWIST_ID is the column transform filters on; it is read like ID, as a nullable long.
        if (CWIST_ID != -1) {
            if (sqlStatement.isNull(CWIST_ID)) {
                challenge.setCwistId(null);
            } else {
                challenge.setCwistId(sqlStatement.getLong(CWIST_ID));
            }
        }

        if (DESCRIPTION != -1) {
            if (sqlStatement.isNull(DESCRIPTION)) {
                challenge.setDescription(null);
            } else {
                challenge.setDescription(sqlStatement.getText(DESCRIPTION));
            }
        }

        if (LARGE_IMAGE_HEIGHT != -1) {
            if (sqlStatement.isNull(LARGE_IMAGE_HEIGHT)) {
                challenge.setLargeImageHeight(null);
            } else {
                // Integer columns are read as long and then narrowed. A value outside int range
                // keeps only its low 32 bits, so 4294967297 becomes 1.
                challenge.setLargeImageHeight((int) sqlStatement.getLong(LARGE_IMAGE_HEIGHT));
            }
        }

        if (LARGE_IMAGE_URL != -1) {
            if (sqlStatement.isNull(LARGE_IMAGE_URL)) {
                challenge.setLargeImageUrl(null);
            } else {
                challenge.setLargeImageUrl(sqlStatement.getText(LARGE_IMAGE_URL));
            }
        }

        if (LARGE_IMAGE_WIDTH != -1) {
            if (sqlStatement.isNull(LARGE_IMAGE_WIDTH)) {
                challenge.setLargeImageWidth(null);
            } else {
                challenge.setLargeImageWidth((int) sqlStatement.getLong(LARGE_IMAGE_WIDTH));
            }
        }

        if (LATEST_ACTIVITY_ID != -1) {
            if (sqlStatement.isNull(LATEST_ACTIVITY_ID)) {
                challenge.setLatestActivityId(null);
            } else {
                challenge.setLatestActivityId(sqlStatement.getLong(LATEST_ACTIVITY_ID));
            }
        }

        if (LIKE_COUNT != -1) {
            if (sqlStatement.isNull(LIKE_COUNT)) {
                challenge.setLikeCount(null);
            } else {
                challenge.setLikeCount((int) sqlStatement.getLong(LIKE_COUNT));
            }
        }

        // MODIFIED gets the same timestamp handling as APPROVED, so a NULL column yields whatever
        // fromTimestamp returns for null.
        if (MODIFIED != -1) {
            challenge.setModified(Converters.fromTimestamp(sqlStatement.isNull(MODIFIED) ? null : sqlStatement.getLong(MODIFIED)));
        }

        if (NAME != -1) {
            if (sqlStatement.isNull(NAME)) {
                challenge.setName(null);
            } else {
                challenge.setName(sqlStatement.getText(NAME));
            }
        }

        if (ORIGINAL_ACTIVITY_ID != -1) {
            if (sqlStatement.isNull(ORIGINAL_ACTIVITY_ID)) {
                challenge.setOriginalActivityId(null);
            } else {
                challenge.setOriginalActivityId(sqlStatement.getLong(ORIGINAL_ACTIVITY_ID));
            }
        }

        if (PROGRESSION != -1) {
            if (sqlStatement.isNull(PROGRESSION)) {
                challenge.setProgression(null);
            } else {
                challenge.setProgression((int) sqlStatement.getLong(PROGRESSION));
            }
        }

        if (REGULAR_IMAGE_HEIGHT != -1) {
            if (sqlStatement.isNull(REGULAR_IMAGE_HEIGHT)) {
                challenge.setRegularImageHeight(null);
            } else {
                challenge.setRegularImageHeight((int) sqlStatement.getLong(REGULAR_IMAGE_HEIGHT));
            }
        }

        if (REGULAR_IMAGE_URL != -1) {
            if (sqlStatement.isNull(REGULAR_IMAGE_URL)) {
                challenge.setRegularImageUrl(null);
            } else {
                challenge.setRegularImageUrl(sqlStatement.getText(REGULAR_IMAGE_URL));
            }
        }

        if (REGULAR_IMAGE_WIDTH != -1) {
            if (sqlStatement.isNull(REGULAR_IMAGE_WIDTH)) {
                challenge.setRegularImageWidth(null);
            } else {
                challenge.setRegularImageWidth((int) sqlStatement.getLong(REGULAR_IMAGE_WIDTH));
            }
        }

        if (SELF_ASSIGNED != -1) {
            // Read with no isNull check and narrowed to int before comparing with 0. So 1 gives
            // true, 0 gives false, and 4294967296 also gives false.
            challenge.setSelfAssigned((int) sqlStatement.getLong(SELF_ASSIGNED) != 0);
        }

        if (SMALL_IMAGE_HEIGHT != -1) {
            if (sqlStatement.isNull(SMALL_IMAGE_HEIGHT)) {
                challenge.setSmallImageHeight(null);
            } else {
                challenge.setSmallImageHeight((int) sqlStatement.getLong(SMALL_IMAGE_HEIGHT));
            }
        }

        if (SMALL_IMAGE_URL != -1) {
            if (sqlStatement.isNull(SMALL_IMAGE_URL)) {
                challenge.setSmallImageUrl(null);
            } else {
                challenge.setSmallImageUrl(sqlStatement.getText(SMALL_IMAGE_URL));
            }
        }

        if (SMALL_IMAGE_WIDTH != -1) {
            if (sqlStatement.isNull(SMALL_IMAGE_WIDTH)) {
                challenge.setSmallImageWidth(null);
            } else {
                challenge.setSmallImageWidth((int) sqlStatement.getLong(SMALL_IMAGE_WIDTH));
            }
        }

        if (STARTED != -1) {
            challenge.setStarted(Converters.fromTimestamp(sqlStatement.isNull(STARTED) ? null : sqlStatement.getLong(STARTED)));
        }

        if (STATUS != -1) {
            // Status and sync state text is converted by Converters, which receives null for SQL
            // NULL.
            challenge.setStatus(Converters.toActivityStatus(sqlStatement.isNull(STATUS) ? null : sqlStatement.getText(STATUS)));
        }

        if (THUMBNAIL_IMAGE_HEIGHT != -1) {
            if (sqlStatement.isNull(THUMBNAIL_IMAGE_HEIGHT)) {
                challenge.setThumbnailImageHeight(null);
            } else {
                challenge.setThumbnailImageHeight((int) sqlStatement.getLong(THUMBNAIL_IMAGE_HEIGHT));
            }
        }

        if (THUMBNAIL_IMAGE_URL != -1) {
            if (sqlStatement.isNull(THUMBNAIL_IMAGE_URL)) {
                challenge.setThumbnailImageUrl(null);
            } else {
                challenge.setThumbnailImageUrl(sqlStatement.getText(THUMBNAIL_IMAGE_URL));
            }
        }

        if (THUMBNAIL_IMAGE_WIDTH != -1) {
            if (sqlStatement.isNull(THUMBNAIL_IMAGE_WIDTH)) {
                challenge.setThumbnailImageWidth(null);
            } else {
                challenge.setThumbnailImageWidth((int) sqlStatement.getLong(THUMBNAIL_IMAGE_WIDTH));
            }
        }

        if (SYNC_STATE != -1) {
            challenge.setSyncState(Converters.toSyncStatus(sqlStatement.isNull(SYNC_STATE) ? null : sqlStatement.getText(SYNC_STATE)));
        }

        // The object is returned even when none of the listed columns was present, in which case
        // it holds only constructor values.
        return challenge;
    }

}
