/*
 * Implements the program and lesson data methods of InstructorDao on top of SprkDatabase. Each
 * method wraps its SQL or a task object, usually built with this store and a byte code, and hands
 * it to ClientConnectionBase.performBlocking. The method then casts the returned value to the
 * list, entity or number it promises. Reads pass the flags true, false and writes pass false,
 * true, while getLessonsByUuid uses the write flags even though it returns a list.
 * mapCursorToProgram turns one result row into a SampleProgram by looking up columns by name.
 */
package unnamed;

import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.programs.CanvasType;

public final class ProgramLocalStore extends InstructorDao {
    public final SprkDatabase database;
    public final Converters converters = new Converters();
    public final ProgramQueries programQueries;
    public final MultiEntityInsertAdapter programQuery;
    public final QueryAdapter idQuery;
    public final QueryAdapter uidQuery;
    public final LessonQuery lessonQuery;
    public final QueryAdapter syncStateQuery;

    public ProgramLocalStore(SprkDatabase sprkDatabase) {
        this.database = sprkDatabase;
        this.programQueries = new ProgramQueries();
        this.programQuery = new MultiEntityInsertAdapter(this, (byte) 18);
        this.idQuery = new QueryAdapter((byte) 3);
        this.uidQuery = new QueryAdapter((byte) 4);
        this.lessonQuery = new LessonQuery();
        this.syncStateQuery = new QueryAdapter(this, (byte) 5);
    }

    @Override
    public List queryPrograms(SupportQuery supportSQLiteQuery) {
        TreeMap pool = SqlProgram.POOL;
        // The support query is copied and converted to raw form; its first element is the SQL
        // text, and the callback receives both that text and the whole holder.
        TaggedHolder taggedHolder = ViewFinder.copyFrom(supportSQLiteQuery).toRawQuery();
        String sql = (String) taggedHolder.first;
        ProgramSaveCallback programSaveCallback = new ProgramSaveCallback(sql, taggedHolder, this, (byte) 6);
        return (List) ClientConnectionBase.performBlocking(this.database, true, false, programSaveCallback);
    }

    @Override
    public List queryProgramsByTypeAndName(int type, String name) {
        // getClass() rejects a null name with NullPointerException before any database work
        // starts.
        name.getClass();
        TypedNameQuery typedNameQuery = new TypedNameQuery(type, name, this, (byte) 1);
        return (List) ClientConnectionBase.performBlocking(this.database, true, false, typedNameQuery);
    }

    @Override
    public SampleProgram getProgramById(long id) {
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(id, this, (byte) 9);
        return (SampleProgram) ClientConnectionBase.performBlocking(this.database, true, false, databaseQueryTask);
    }

    @Override
    public Program2 getLessonByUid(String uid) {
        uid.getClass();
        SensorDatabaseTask sensorDatabaseTask = new SensorDatabaseTask((byte) 18, this, uid);
        return (Program2) ClientConnectionBase.performBlocking(this.database, true, false, sensorDatabaseTask);
    }

    @Override
    public Program2 getLessonById(long id) {
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(id, this, (byte) 7);
        return (Program2) ClientConnectionBase.performBlocking(this.database, true, false, databaseQueryTask);
    }

    @Override
    public List getProgramsBySyncStates(ArrayList states) {
        // Only the IN list varies: its placeholder count comes from states.size() and the same
        // list is handed to SqlQuery, so the two stay in step. Sample programs and rows with a
        // request type other than 0 are always excluded.
        StringBuilder query = new StringBuilder("SELECT * FROM PROGRAM WHERE SYNC_STATE IN (");
        ViewFinder.appendPlaceholders(states.size(), query);
        query.append(") AND IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0");
        SqlQuery sqlQuery = new SqlQuery(query.toString(), states, this, (byte) 2);
        return (List) ClientConnectionBase.performBlocking(this.database, true, false, sqlQuery);
    }

    @Override
    public long insertLesson(Program2 program2) {
        program2.getClass();
        ItemUpdateFunction itemUpdateFunction = new ItemUpdateFunction(this, program2, (byte) 2);
        // The task's result arrives as a Number and is narrowed with longValue().
        return ((Number) ClientConnectionBase.performBlocking(this.database, false, true, itemUpdateFunction)).longValue();
    }

    @Override
    public long upsertLesson(Program2 program2) {
        program2.getClass();
        // This differs from insertLesson, deleteLesson and insertLessonRow only in the byte code
        // given to ItemUpdateFunction, so the choice of operation lives in that class.
        ItemUpdateFunction itemUpdateFunction = new ItemUpdateFunction(this, program2, (byte) 1);
        return ((Number) ClientConnectionBase.performBlocking(this.database, false, true, itemUpdateFunction)).longValue();
    }

    @Override
    public List getLessonsByUuid(String uuid) {
        uuid.getClass();
        OperationTask task = new OperationTask(this, uuid, (byte) 0);
        // Unlike the other list queries, this one passes the write flags false, true to
        // performBlocking.
        return (List) ClientConnectionBase.performBlocking(this.database, false, true, task);
    }

    @Override
    public int deleteLesson(Program2 program2) {
        ItemUpdateFunction itemUpdateFunction = new ItemUpdateFunction(this, program2, (byte) 0);
        // The Number result is narrowed with intValue() rather than longValue().
        return ((Number) ClientConnectionBase.performBlocking(this.database, false, true, itemUpdateFunction)).intValue();
    }

    @Override
    public long insertProgram(SampleProgram program) {
        program.getClass();
        ProgramWriteTask programWriteTask = new ProgramWriteTask(this, program, (byte) 5);
        return ((Number) ClientConnectionBase.performBlocking(this.database, false, true, programWriteTask)).longValue();
    }

    @Override
    public long insertLessonRow(Program2 lesson) {
        lesson.getClass();
        ItemUpdateFunction itemUpdateFunction = new ItemUpdateFunction(this, lesson, (byte) 3);
        return ((Number) ClientConnectionBase.performBlocking(this.database, false, true, itemUpdateFunction)).longValue();
    }

    /**
     * Builds a new SampleProgram from the current row. A column missing from the result has index
     * -1, and its property is then left at SampleProgram's default, so narrower projections still
     * map. A STATUS or CANVAS_TYPE that converts to null aborts the whole mapping with
     * IllegalStateException.
     */
    public SampleProgram mapCursorToProgram(SqlStatement sqlStatement) {
        int idIdx = ContinuationHelper.getColumnIndex(sqlStatement, "ID");
        int isTutorialIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_TUTORIAL");
        int syncStateIdx = ContinuationHelper.getColumnIndex(sqlStatement, "SYNC_STATE");
        int programRequestTypeIdx = ContinuationHelper.getColumnIndex(sqlStatement, "PROGRAM_REQUEST_TYPE");
        int sharedWithTeacherIdx = ContinuationHelper.getColumnIndex(sqlStatement, "SHARED_WITH_TEACHER");
        int sharedWithClassmatesIdx = ContinuationHelper.getColumnIndex(sqlStatement, "SHARED_WITH_CLASSMATES");
        int rankIdx = ContinuationHelper.getColumnIndex(sqlStatement, "RANK");
        int isSampleProgramIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_SAMPLE_PROGRAM");
        int searchRankIdx = ContinuationHelper.getColumnIndex(sqlStatement, "SEARCH_RANK");
        int cwistIdIdx = ContinuationHelper.getColumnIndex(sqlStatement, "CWIST_ID");
        int kidOrParentIdx = ContinuationHelper.getColumnIndex(sqlStatement, "KID_OR_PARENT");
        int isPublicIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_PUBLIC");
        int createdDateIdx = ContinuationHelper.getColumnIndex(sqlStatement, "CREATED_DATE");
        int modifiedDateIdx = ContinuationHelper.getColumnIndex(sqlStatement, "MODIFIED_DATE");
        int parentImageUrlIdx = ContinuationHelper.getColumnIndex(sqlStatement, "PARENT_IMAGE_URL");
        int titleIdx = ContinuationHelper.getColumnIndex(sqlStatement, "TITLE");
        int descriptionIdx = ContinuationHelper.getColumnIndex(sqlStatement, "DESCRIPTION");
        int mediaIdx = ContinuationHelper.getColumnIndex(sqlStatement, "MEDIA");
        int mediaContentTypeIdx = ContinuationHelper.getColumnIndex(sqlStatement, "MEDIA_CONTENT_TYPE");
        int isFavoriteIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_FAVORITE");
        int isFeaturedIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_FEATURED");
        int programIdx = ContinuationHelper.getColumnIndex(sqlStatement, "PROGRAM");
        int youtubeIdIdx = ContinuationHelper.getColumnIndex(sqlStatement, "YOUTUBE_ID");
        int externalMediaUrlIdx = ContinuationHelper.getColumnIndex(sqlStatement, "EXTERNAL_MEDIA_URL");
        int statusIdx = ContinuationHelper.getColumnIndex(sqlStatement, "STATUS");
        int programFileIdIdx = ContinuationHelper.getColumnIndex(sqlStatement, "M_PROGRAM_FILE");
        int isFlaggedIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_FLAGGED");
        int creatorNameIdx = ContinuationHelper.getColumnIndex(sqlStatement, "CREATOR_NAME");
        int likeCountIdx = ContinuationHelper.getColumnIndex(sqlStatement, "LIKE_COUNT");
        int canvasTypeIdx = ContinuationHelper.getColumnIndex(sqlStatement, "CANVAS_TYPE");
        int isByPartnerIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IS_BY_PARTNER");
        int robotsMaskIdx = ContinuationHelper.getColumnIndex(sqlStatement, "ROBOTS_MASK");
        int imagesJsonIdx = ContinuationHelper.getColumnIndex(sqlStatement, "IMAGES_JSON");
        int mediaLocalIdx = ContinuationHelper.getColumnIndex(sqlStatement, "MEDIA_LOCAL");

        SampleProgram program = new SampleProgram();
        if (idIdx != -1) {
            program.setId(sqlStatement.getLong(idIdx));
        }
        if (isTutorialIdx != -1) {
            // Integer flag columns become booleans by testing for non-zero: a stored 2 reads as
            // true and 0 as false, and every boolean column below follows the same rule.
            program.setTutorial((int) sqlStatement.getLong(isTutorialIdx) != 0);
        }
        if (syncStateIdx != -1) {
            // NULL is checked first so the converter receives a real null instead of a value read
            // from an empty cell.
            String syncState = sqlStatement.isNull(syncStateIdx) ? null : sqlStatement.getString(syncStateIdx);
            program.setSyncState(Converters.toSyncStatus(syncState));
        }
        if (programRequestTypeIdx != -1) {
            int requestType = (int) sqlStatement.getLong(programRequestTypeIdx);
            program.setProgramRequestType(Converters.toLessonAudience(requestType));
        }
        if (sharedWithTeacherIdx != -1) {
            program.setSharedWithTeacher((int) sqlStatement.getLong(sharedWithTeacherIdx) != 0);
        }
        if (sharedWithClassmatesIdx != -1) {
            program.setSharedWithClassmates((int) sqlStatement.getLong(sharedWithClassmatesIdx) != 0);
        }
        if (rankIdx != -1) {
            // RANK, like LIKE_COUNT below, is narrowed from long to int by a cast, so 4294967297
            // would become 1.
            program.setRank((int) sqlStatement.getLong(rankIdx));
        }
        if (isSampleProgramIdx != -1) {
            program.setSampleProgram((int) sqlStatement.getLong(isSampleProgramIdx) != 0);
        }
        if (searchRankIdx != -1) {
            // The value is read as a double and narrowed to float, keeping only about seven
            // significant digits.
            program.setSearchRank((float) sqlStatement.getDouble(searchRankIdx));
        }
        if (cwistIdIdx != -1) {
            // The CWIST_ID column feeds the program's uuid.
            program.setUuid(sqlStatement.getString(cwistIdIdx));
        }
        if (kidOrParentIdx != -1) {
            program.setKidOrParent(sqlStatement.getString(kidOrParentIdx));
        }
        if (isPublicIdx != -1) {
            program.setPublic((int) sqlStatement.getLong(isPublicIdx) != 0);
        }
        if (createdDateIdx != -1) {
            // A NULL date is passed to fromTimestamp as a null Long, because getLong on a NULL
            // cell would yield 0.
            Long createdDate = sqlStatement.isNull(createdDateIdx) ? null : Long.valueOf(sqlStatement.getLong(createdDateIdx));
            program.setCreatedDate(Converters.fromTimestamp(createdDate));
        }
        if (modifiedDateIdx != -1) {
            Long modifiedDate = sqlStatement.isNull(modifiedDateIdx) ? null : Long.valueOf(sqlStatement.getLong(modifiedDateIdx));
            program.setModifiedDate(Converters.fromTimestamp(modifiedDate));
        }
        if (parentImageUrlIdx != -1) {
            program.setParentImageUrl(sqlStatement.getString(parentImageUrlIdx));
        }
        if (titleIdx != -1) {
            program.setTitle(sqlStatement.getString(titleIdx));
        }
        if (descriptionIdx != -1) {
            if (sqlStatement.isNull(descriptionIdx)) {
                program.setDescription(null);
            } else {
                program.setDescription(sqlStatement.getString(descriptionIdx));
            }
        }
        if (mediaIdx != -1) {
            program.setMedia(sqlStatement.getString(mediaIdx));
        }
        if (mediaContentTypeIdx != -1) {
            program.setMediaContentType(sqlStatement.getString(mediaContentTypeIdx));
        }
        if (isFavoriteIdx != -1) {
            program.setFavourite((int) sqlStatement.getLong(isFavoriteIdx) != 0);
        }
        if (isFeaturedIdx != -1) {
            program.setFeatured((int) sqlStatement.getLong(isFeaturedIdx) != 0);
        }
        if (programIdx != -1) {
            program.setProgram(sqlStatement.getString(programIdx));
        }
        if (youtubeIdIdx != -1) {
            program.setYoutubeId(sqlStatement.getString(youtubeIdIdx));
        }
        if (externalMediaUrlIdx != -1) {
            program.setExternalMediaUrl(sqlStatement.getString(externalMediaUrlIdx));
        }
        if (statusIdx != -1) {
            String statusStr = sqlStatement.isNull(statusIdx) ? null : sqlStatement.getString(statusIdx);
            Content.Status status = Converters.toPrivacyStatus(statusStr);
            if (status == null) {
                // throwIllegalState throws IllegalStateException, so the return after it is never
                // reached and no partial program escapes.
                Intrinsics.throwIllegalState("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                return null;
            }
            program.setStatus(status);
        }
        // The M_PROGRAM_FILE column feeds programFileId, and a NULL stays null.
        if (programFileIdIdx != -1) {
            if (sqlStatement.isNull(programFileIdIdx)) {
                program.setProgramFileId(null);
            } else {
                program.setProgramFileId(sqlStatement.getString(programFileIdIdx));
            }
        }
        if (isFlaggedIdx != -1) {
            program.setFlagged((int) sqlStatement.getLong(isFlaggedIdx) != 0);
        }
        if (creatorNameIdx != -1) {
            program.setCreatorName(sqlStatement.getString(creatorNameIdx));
        }
        if (likeCountIdx != -1) {
            program.setLikeCount((int) sqlStatement.getLong(likeCountIdx));
        }
        if (canvasTypeIdx != -1) {
            String blockType = sqlStatement.isNull(canvasTypeIdx) ? null : sqlStatement.getString(canvasTypeIdx);
            CanvasType canvasType = Converters.toBlockType(blockType);
            if (canvasType == null) {
                // CANVAS_TYPE follows the same rule as STATUS: a null converted value aborts the
                // mapping.
                Intrinsics.throwIllegalState("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                return null;
            }
            program.setCanvasType(canvasType);
        }
        if (isByPartnerIdx != -1) {
            program.setByPartner((int) sqlStatement.getLong(isByPartnerIdx) != 0);
        }
        if (robotsMaskIdx != -1) {
            // ROBOTS_MASK is kept as a full long, so all 64 bits survive.
            program.setRobotsMask(sqlStatement.getLong(robotsMaskIdx));
        }
        if (imagesJsonIdx != -1) {
            program.setImagesJson(sqlStatement.getString(imagesJsonIdx));
        }
        if (mediaLocalIdx != -1) {
            program.setMediaLocal((int) sqlStatement.getLong(mediaLocalIdx) != 0);
        }
        return program;
    }

    public int markPendingUpload(ArrayList list) {
        // Rows already marked PENDING_DELETE are left alone, so a pending deletion is never turned
        // back into an upload; the IN list is sized from list.size() as in
        // getProgramsBySyncStates.
        StringBuilder query = new StringBuilder("UPDATE PROGRAM SET SYNC_STATE = 'PENDING_UPLOAD' WHERE SYNC_STATE != 'PENDING_DELETE' AND CWIST_ID IN (");
        ViewFinder.appendPlaceholders(list.size(), query);
        query.append(")");
        SqlQuery sqlQuery = new SqlQuery(query.toString(), list, (byte) 4);
        // The task's Number result is returned as an int.
        return ((Number) ClientConnectionBase.performBlocking(this.database, false, true, sqlQuery)).intValue();
    }
}
