/*
 * Loads Program rows page by page from a SQL query for a positional paging source. The constructor
 * wraps the source query into a row-count query and a LIMIT/OFFSET page query, then registers a
 * table observer with the database's invalidation tracker; the loaded flag ensures this happens at
 * most once per instance. loadInitial counts the rows and reads one page-aligned block in a single
 * transaction, checks the block against the tiling rules and delivers it to the callback.
 * loadRange reads later blocks, and both loaders turn cursor rows into SampleProgram objects
 * through toPrograms. Each instance must also be a ScopedSubscriptionTask, because the constructor
 * and toPrograms cast this to that type.
 */
package unnamed;

import android.database.Cursor;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.programs.CanvasType;

public abstract class ProgramPositionalDataSource extends BasePositionalDataSource {

    public final SprkDatabase database;
    public final SqlProgram sourceQuery;
    /**
     * The count query uses the source query as a subquery, so it sees the same filters and needs
     * the same bound arguments.
     */
    public final String countSql;
    /**
     * In the page query the source's own placeholders come first, then the LIMIT and OFFSET
     * placeholders last.
     */
    public final String pageSql;
    public final SetRunnableTask tableObserver;
    /**
     * Becomes true once observer registration has been claimed. compareAndSet lets only the first
     * caller register, even across threads.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public ProgramPositionalDataSource(SprkDatabase database, SqlProgram sourceQuery, String... tables) {
        super((byte)3);
        this.database = database;
        this.sourceQuery = sourceQuery;
        // A source of "SELECT * FROM PROGRAM WHERE RANK > ?" becomes "SELECT COUNT(*) FROM (
        // SELECT * FROM PROGRAM WHERE RANK > ? )".
        countSql = "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )";
        pageSql = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT ? OFFSET ?";
        // The observer must exist before registerObserver on the next line runs, because
        // registerObserver reads this field.
        tableObserver = new SetRunnableTask((ScopedSubscriptionTask)this, tables);
        registerObserver();
    }

    /**
     * Builds a page statement for the given offset and row count. The caller owns the result and
     * must release it, as loadInitial and loadRange do in their finally blocks.
     */
    public final SqlProgram queryPage(int position, int loadSize) {
        SqlProgram sqlProgram1 = sourceQuery;
        int i = sqlProgram1.argCount;
        TreeMap map = SqlProgram.POOL;
        // Two slots beyond the source's arguments hold LIMIT and OFFSET; copyFrom then carries
        // over the source's bound values.
        SqlProgram sqlProgram2 = ViewFinder.compileStatement(i + 2, pageSql);
        sqlProgram2.copyFrom(sqlProgram1);
        // The row count is bound before the offset, matching the order of the two trailing
        // placeholders in pageSql.
        sqlProgram2.bindLong(sqlProgram2.argCount - 1, loadSize);
        sqlProgram2.bindLong(sqlProgram2.argCount, position);
        return sqlProgram2;
    }

    /**
     * Called from the constructor, isInvalid, loadInitial and countItems, so the observer is in
     * place before any read. Every call after the first returns at once.
     */
    public final void registerObserver() {
        if (loaded.compareAndSet(false, true)) {
            TableInvalidationTracker invalidationTracker = database.getInvalidationTracker();
            SetRunnableTask tableObserver = this.tableObserver;
            tableObserver.getClass();
            // The follow-up tracker task is launched only when addObserver reports true.
            if (invalidationTracker.addObserver(new TrackerObserverTask(invalidationTracker, tableObserver))) {
                MediaUtils.launch(new ResumeLambda(invalidationTracker, null, (byte)0));
            }
        }
    }

    /**
     * Every check first runs registerObserver and launches a kind-1 tracker task, then reads the
     * invalid flag kept by the base class.
     */
    @Override
    public final boolean isInvalid() {
        registerObserver();
        TableInvalidationTracker invalidationTracker = database.getInvalidationTracker();
        MediaUtils.launch(new ResumeLambda(invalidationTracker, null, (byte)1));
        return ((AtomicBoolean)invalid).get();
    }

    @Override
    public final void loadInitial(RangeBuilder params, VarintReader callback) {
        registerObserver();
        // The list stays empty when the count is zero, which leads to an empty initial result at
        // position 0.
        List data = Collections.EMPTY_LIST;
        SprkDatabase database = this.database;
        // The count and the page read share one transaction, so the page is taken against the same
        // row count.
        database.beginTransaction();
        Cursor cursor = null;
        SqlProgram sqlProgram2 = null;
        int position;
        int totalCount;
        try {
            totalCount = countItems();
            if (totalCount != 0) {
                int startPosition = params.requestedStartPosition;
                int loadSize = params.requestedLoadSize;
                int tilePageSize = params.pageSize;
                // Page-aligned start, clamped so the load stays within the data set
                int pageStart = startPosition / tilePageSize * tilePageSize;
                // Example with totalCount 95, loadSize 30, pageSize 10 and requested start 83:
                // pageStart is 80, and the last aligned start that still fits a full load is
                // (95-30+9)/10*10 = 70. So position becomes 70 and min(95-70, 30) = 25 rows are
                // read, items 70 to 94. With totalCount 5 the bound turns negative (-10), and max
                // lifts it to 0.
                position = Math.max(0, Math.min((totalCount - loadSize + tilePageSize - 1) / tilePageSize * tilePageSize, pageStart));
                sqlProgram2 = queryPage(position, Math.min(totalCount - position, loadSize));
                cursor = database.query(sqlProgram2);
                data = toPrograms(cursor);
                // Only the non-empty branch marks the transaction successful.
                database.setTransactionSuccessful();
            } else {
                position = 0;
            }
        } finally {
            // Cleanup runs even when counting or mapping throws: first the cursor, then the
            // transaction, then the pooled statement.
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
            if (sqlProgram2 != null) {
                sqlProgram2.release();
            }
        }
        // The page size used for the tiling check comes from the callback, not from params.
        int pageSize = callback.varintLength;
        OnceResultCallback receiver = (OnceResultCallback)callback.buffer;
        // If the owning source became invalid during the load, the data is dropped and an empty
        // result is delivered instead.
        if (receiver.owner.isInvalid()) {
            receiver.deliverResult(LoadResult.EMPTY);
        } else if (position >= 0) {
            if (data.size() + position <= totalCount) {
                if (data.size() == 0 && totalCount > 0) {
                    Intrinsics.throwIllegalState("Initial result cannot be empty if items are present in data set.");
                    return;
                } else if (data.size() + position != totalCount && data.size() % pageSize != 0) {
                    // A load that is not a multiple of the page size is allowed only when it
                    // reaches the end of the data. With position 0, totalCount 95 and pageSize 10,
                    // a 25-row load fails here while a 30-row load passes.
                    throw new IllegalArgumentException("PositionalDataSource requires initial load size to be a multiple of page size to support internal tiling. loadSize " + data.size() + ", position " + position + ", totalCount " + totalCount + ", pageSize " + pageSize);
                } else if (callback.lengthKnown) {
                    // With a known length, the count of items after the block is passed as well.
                    // In the 70/25/95 example it is 0.
                    int trailingUnloadedCount = totalCount - position - data.size();
                    receiver.deliverResult(new LoadResult(position, trailingUnloadedCount, 0, data));
                } else {
                    receiver.deliverResult(new LoadResult(position, data));
                }
            } else {
                Intrinsics.throwIllegalState("List size + position too large, last item in list beyond totalCount.");
            }
        } else {
            Intrinsics.throwIllegalState("Position must be non-negative");
        }
    }

    /**
     * params.x is the start position and params.y the row count. Unlike loadInitial, this method
     * opens no transaction and does not call registerObserver.
     */
    @Override
    public final void loadRange(LayoutPosition params, LoadEventInfo callback) {
        SqlProgram sqlProgram = queryPage(params.x, params.y);
        Cursor cursor = database.query(sqlProgram);

        List data;
        try {
            data = toPrograms(cursor);
        } finally {
            // The cursor and statement are freed before the callback runs, and also when mapping
            // throws, in which case onResult is never reached.
            cursor.close();
            sqlProgram.release();
        }

        callback.onResult(data);
    }

    /**
     * Maps every remaining cursor row to a SampleProgram. Column positions are looked up by name
     * once, before the loop, and reused for every row.
     */
    public final ArrayList toPrograms(Cursor cursor) {
        CursorWindowHelper cursorWindow = new CursorWindowHelper(cursor);
        // The cast gives access to the converters held by the subclass's observer holder.
        ScopedSubscriptionTask task = (ScopedSubscriptionTask)this;
        int _cursorIndexOfId = CursorUtil.getColumnIndex(cursorWindow, "ID");
        int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndex(cursorWindow, "IS_TUTORIAL");
        int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursorWindow, "SYNC_STATE");
        int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndex(cursorWindow, "PROGRAM_REQUEST_TYPE");
        int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndex(cursorWindow, "SHARED_WITH_TEACHER");
        int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndex(cursorWindow, "SHARED_WITH_CLASSMATES");
        int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursorWindow, "RANK");
        int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndex(cursorWindow, "IS_SAMPLE_PROGRAM");
        int _cursorIndexOfSearchRank = CursorUtil.getColumnIndex(cursorWindow, "SEARCH_RANK");
        int _cursorIndexOfuuid = CursorUtil.getColumnIndex(cursorWindow, "CWIST_ID");
        int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndex(cursorWindow, "KID_OR_PARENT");
        int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursorWindow, "IS_PUBLIC");
        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursorWindow, "CREATED_DATE");
        int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(cursorWindow, "MODIFIED_DATE");
        int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndex(cursorWindow, "PARENT_IMAGE_URL");
        int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursorWindow, "TITLE");
        int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursorWindow, "DESCRIPTION");
        int _cursorIndexOfMedia = CursorUtil.getColumnIndex(cursorWindow, "MEDIA");
        int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(cursorWindow, "MEDIA_CONTENT_TYPE");
        int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(cursorWindow, "IS_FAVORITE");
        int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndex(cursorWindow, "IS_FEATURED");
        int _cursorIndexOfProgram = CursorUtil.getColumnIndex(cursorWindow, "PROGRAM");
        int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndex(cursorWindow, "YOUTUBE_ID");
        int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndex(cursorWindow, "EXTERNAL_MEDIA_URL");
        int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursorWindow, "STATUS");
        int _cursorIndexOfProgramFileId = CursorUtil.getColumnIndex(cursorWindow, "M_PROGRAM_FILE");
        int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndex(cursorWindow, "IS_FLAGGED");
        int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(cursorWindow, "CREATOR_NAME");
        int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(cursorWindow, "LIKE_COUNT");
        int _cursorIndexOfBlockType = CursorUtil.getColumnIndex(cursorWindow, "CANVAS_TYPE");
        int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndex(cursorWindow, "IS_BY_PARTNER");
        int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndex(cursorWindow, "ROBOTS_MASK");
        int _cursorIndexOfImagesJson = CursorUtil.getColumnIndex(cursorWindow, "IMAGES_JSON");
        int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndex(cursorWindow, "MEDIA_LOCAL");
        ArrayList list = new ArrayList();

        while(true) {
            Cursor cursor1 = cursorWindow.cursor;
            if (!cursor1.moveToNext()) {
                return list;
            }
            SampleProgram sampleProgram = new SampleProgram();
            sampleProgram.setId(cursor1.getLong(_cursorIndexOfId));
            // Integer columns stand for booleans here and below: any non-zero value is true.
            sampleProgram.setTutorial((int)cursor1.getLong(_cursorIndexOfIsTutorial) != 0);
            // Nullable text columns are checked with isNull first, so the converter receives an
            // explicit null.
            String nullableStatus = cursor1.isNull(_cursorIndexOfSyncState) ? null : cursorWindow.getString(_cursorIndexOfSyncState);
            Converters converters = task.observerHolder.converters;
            sampleProgram.setSyncState(Converters.toSyncStatus(nullableStatus));
            sampleProgram.setProgramRequestType(Converters.toLessonAudience((int)cursor1.getLong(_cursorIndexOfProgramRequestType)));
            sampleProgram.setSharedWithTeacher((int)cursor1.getLong(_cursorIndexOfSharedWithTeacher) != 0);
            sampleProgram.setSharedWithClassmates((int)cursor1.getLong(_cursorIndexOfSharedWithClassmates) != 0);
            sampleProgram.setRank((int)cursor1.getLong(_cursorIndexOfRank));
            sampleProgram.setSampleProgram((int)cursor1.getLong(_cursorIndexOfIsSampleProgram) != 0);
            // The search rank is read as a double and narrowed to float.
            sampleProgram.setSearchRank((float)cursor1.getDouble(_cursorIndexOfSearchRank));
            sampleProgram.setUuid(cursorWindow.getString(_cursorIndexOfuuid));
            sampleProgram.setKidOrParent(cursorWindow.getString(_cursorIndexOfKidOrParent));
            sampleProgram.setPublic((int)cursor1.getLong(_cursorIndexOfIsPublic) != 0);
            // A null timestamp column reaches fromTimestamp as null; otherwise the long value is
            // boxed.
            sampleProgram.setCreatedDate(Converters.fromTimestamp(cursor1.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(cursor1.getLong(_cursorIndexOfCreatedDate))));
            sampleProgram.setModifiedDate(Converters.fromTimestamp(cursor1.isNull(_cursorIndexOfModifiedDate) ? null : Long.valueOf(cursor1.getLong(_cursorIndexOfModifiedDate))));
            sampleProgram.setParentImageUrl(cursorWindow.getString(_cursorIndexOfParentImageUrl));
            sampleProgram.setTitle(cursorWindow.getString(_cursorIndexOfTitle));
            if (!cursor1.isNull(_cursorIndexOfDescription)) {
                sampleProgram.setDescription(cursorWindow.getString(_cursorIndexOfDescription));
            } else {
                sampleProgram.setDescription((String)null);
            }

            sampleProgram.setMedia(cursorWindow.getString(_cursorIndexOfMedia));
            sampleProgram.setMediaContentType(cursorWindow.getString(_cursorIndexOfMediaContentType));
            sampleProgram.setFavourite((int)cursor1.getLong(_cursorIndexOfIsFavorite) != 0);
            sampleProgram.setFeatured((int)cursor1.getLong(_cursorIndexOfIsFeatured) != 0);
            sampleProgram.setProgram(cursorWindow.getString(_cursorIndexOfProgram));
            sampleProgram.setYoutubeId(cursorWindow.getString(_cursorIndexOfYoutubeId));
            sampleProgram.setExternalMediaUrl(cursorWindow.getString(_cursorIndexOfExternalMediaUrl));
            String nullableStatus1 = cursor1.isNull(_cursorIndexOfStatus) ? null : cursorWindow.getString(_cursorIndexOfStatus);
            Program.Status2 privacyStatus = Converters.toPrivacyStatus(nullableStatus1);
            // A null privacy status stops the mapping of the whole block, not just this row.
            if (privacyStatus == null) {
                Intrinsics.throwIllegalState("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                return null;
            }

            sampleProgram.setStatus(privacyStatus);
            if (!cursor1.isNull(_cursorIndexOfProgramFileId)) {
                sampleProgram.setProgramFileId(cursorWindow.getString(_cursorIndexOfProgramFileId));
            } else {
                sampleProgram.setProgramFileId((String)null);
            }

            sampleProgram.setFlagged((int)cursor1.getLong(_cursorIndexOfIsFlagged) != 0);
            sampleProgram.setCreatorName(cursorWindow.getString(_cursorIndexOfCreatorName));
            sampleProgram.setLikeCount((int)cursor1.getLong(_cursorIndexOfLikeCount));
            String nullableCanvasType = cursor1.isNull(_cursorIndexOfBlockType) ? null : cursorWindow.getString(_cursorIndexOfBlockType);
            CanvasType canvasType = Converters.toBlockType(nullableCanvasType);
            // The same rule applies to canvas type: one row that does not convert fails the whole
            // block.
            if (canvasType == null) {
                Intrinsics.throwIllegalState("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                return null;
            }

            sampleProgram.setCanvasType(canvasType);
            sampleProgram.setByPartner((int)cursor1.getLong(_cursorIndexOfIsByPartner) != 0);
            // The robots mask keeps its full long width, unlike the other integer columns, which
            // are narrowed to int.
            sampleProgram.setRobotsMask(cursor1.getLong(_cursorIndexOfRobotsMask));
            sampleProgram.setImagesJson(cursorWindow.getString(_cursorIndexOfImagesJson));
            sampleProgram.setMediaLocal((int)cursor1.getLong(_cursorIndexOfMediaLocal) != 0);
            list.add(sampleProgram);
        }
    }

    /**
     * Counts the rows of the source query under its bound arguments; a cursor with no first row
     * counts as 0.
     */
    public final int countItems() {
        registerObserver();
        SqlProgram sqlProgram = sourceQuery;
        int argCount = sqlProgram.argCount;
        TreeMap treeMap = SqlProgram.POOL;
        // Uses the same number of slots as the source, since countSql adds no placeholders.
        SqlProgram sqlProgram1 = ViewFinder.compileStatement(argCount, countSql);
        sqlProgram1.copyFrom(sqlProgram);
        Cursor cursor = database.query(sqlProgram1);

        try {
            if (!cursor.moveToFirst()) {
                return 0;
            } else {
                return cursor.getInt(0);
            }
        } finally {
            // On both return paths, the cursor is closed before the statement goes back to the
            // pool.
            cursor.close();
            sqlProgram1.release();
        }
    }
}
