/*
 * Runs one of twenty-nine small jobs through the single Kotlin Function1 entry point invoke, with
 * the job chosen by a byte code fixed at construction. Most jobs take a Database and run one fixed
 * SQL statement through query. Each such job steps the statement, maps any rows into entity or
 * summary objects, and closes the statement in a finally block. The other jobs convert an argument
 * already in memory, such as a home feed response, a dialog, a byte or a list of messages. The
 * argument's type depends wholly on the code, so a caller must pair each code with the matching
 * argument or the cast in that case fails. Nothing but the code is kept between calls, so one
 * instance can be invoked any number of times.
 */
package unnamed;

import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.ui.landing.MainLandingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;
import com.bravelio.sprk.programs.CanvasType;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Implements the raw Function1 so one object can be handed to anything expecting a one-argument
 * Kotlin function; the Object returned is Unit, null, a boxed number, a string, an entity or a
 * list, depending on taskId.
 */
public final class DatabaseTask2 implements Function1 {
    /**
     * Selector read by the switch in invoke: values 0 through 28 pick the numbered cases, and
     * every other byte, negative ones included, falls through to the default program-key query.
     */
    public final byte taskId;

    /**
     * Stores the selector that invoke switches on for every later call.
     */
    public DatabaseTask2(ProgramLocalStore store, byte taskId) {
        this.taskId = taskId;
    }

    /**
     * Builds a task from the selector alone; invoke reads nothing else from the instance.
     */
    public DatabaseTask2(byte taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object o) {
        // Checked exceptions from the statements are rethrown unchanged.
        try {
            // Shared return value for jobs that produce no data, so those jobs hand back a
            // non-null Object.
            Unit unit = Unit.INSTANCE;
            switch (this.taskId) {
                case 0: { // clearAllEduThemes
                    Database db = (Database) o;
                    // Dereferencing db makes a null argument throw NullPointerException here,
                    // before any SQL is prepared; every Database and list case below repeats this
                    // guard.
                    db.getClass();
                    String sql = "DELETE FROM EDU_THEME_TAGS";
                    SqlStatement stmt = db.query(sql);
                    try {
                        // A DELETE yields no rows, so a single step executes it; the step result
                        // is ignored, and this case returns Unit rather than a change count.
                        stmt.step();
                    } finally {
                        // Closing in finally releases the statement even when step throws, so a
                        // failed delete does not leave it open.
                        stmt.close();
                    }
                    return unit;
                }
                case 1: { // getFastClass
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "SELECT * FROM fastclass LIMIT 1";
                    SqlStatement stmt = db.query(sql);
                    try {
                        // Column indices are resolved by name once, before any row is read, so the
                        // mapping does not depend on the column order that SELECT * produces.
                        int classCodeIdx = CursorUtil.getColumnIndex(stmt, "class_code");
                        int nameIdx = CursorUtil.getColumnIndex(stmt, "name");
                        int idIdx = CursorUtil.getColumnIndex(stmt, "id");
                        // Stays null when the table is empty, so a missing row gives the caller
                        // null rather than an exception.
                        WriteRequestF result = null;
                        // LIMIT 1 plus a single step means at most one row is read; with two
                        // stored rows, only the first one the engine yields becomes the result.
                        if (stmt.step()) {
                            String classCode = stmt.getString(classCodeIdx);
                            String name = stmt.getString(nameIdx);
                            long id = stmt.getLong(idIdx);
                            result = new WriteRequestF(id, classCode, name);
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                case 2: { // clearFastClass
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "DELETE FROM fastclass";
                    SqlStatement stmt = db.query(sql);
                    try {
                        stmt.step();
                        // The change count is taken from db after stepping but before close, so it
                        // reflects this DELETE; the finally runs after the value is computed.
                        return TextViewHelperBase.changes(db);
                    } finally {
                        stmt.close();
                    }
                }
                case 3: { // getFastClassId
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "SELECT id FROM fastclass LIMIT 1";
                    SqlStatement stmt = db.query(sql);
                    try {
                        if (stmt.step()) {
                            // A NULL id and an empty table both give null, so the result cannot
                            // tell those two cases apart.
                            Boolean isNull = stmt.isNull(0);
                            // Otherwise the value is boxed; a stored id of 42 returns Long 42.
                            return isNull ? null : stmt.getLong(0);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 4: { // getFastClassCode
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "SELECT class_code FROM fastclass LIMIT 1";
                    SqlStatement stmt = db.query(sql);
                    try {
                        if (stmt.step()) {
                            Boolean isNull = stmt.isNull(0);
                            // Same null rule as the id lookup: a NULL class_code or no row at all
                            // both return null, and otherwise the text is returned.
                            return isNull ? null : stmt.getString(0);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 5: { // toFastClassInfo1
                    WriteRequestF entity = (WriteRequestF) o;
                    // A null entity maps to null; otherwise the info carries an empty learner
                    // list, so this mapping never shows learners.
                    return entity == null ? null :
                            new FastClassInfo(entity.id, entity.classCode, entity.name,
                                    kotlin.collections.EmptyList.INSTANCE);
                }
                case 6: { // toFastClassInfo2
                    FastClassWithLearners item = (FastClassWithLearners) o;
                    // A null item maps to null, matching the handling in case 5.
                    if (item == null) {
                        return null;
                    }
                    WriteRequestF entity = item.entity;
                    Iterable<FastClassLearnerEntity> learners = (Iterable<FastClassLearnerEntity>) item.learners;
                    // Capacity is the exact size when learners is a Collection and 10 otherwise;
                    // three learners held in a list pre-size the array to 3.
                    int capacity = CollectionsKt.collectionSizeOrDefault(learners, 10);
                    ArrayList<UserPreview> previews = new ArrayList<>(capacity);
                    for (FastClassLearnerEntity learner : learners) {
                        // Each learner becomes one preview in iteration order, copying only the
                        // first name, avatar and initial.
                        previews.add(new UserPreview(learner.firstName, learner.avatar, learner.initial));
                    }
                    return new FastClassInfo(entity.id, entity.classCode, entity.name, previews);
                }
                case 7: { // clearGettingStarted
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "DELETE FROM GETTING_STARTED";
                    SqlStatement stmt = db.query(sql);
                    try {
                        stmt.step();
                        // Returns the change count the same way the fastclass delete does, read
                        // before the statement is closed.
                        return TextViewHelperBase.changes(db);
                    } finally {
                        stmt.close();
                    }
                }
                case 8: { // signOutGoogleSSO
                    // The argument is ignored entirely; the job only writes a log line and returns
                    // Unit.
                    AppLog.INSTANCE.log("signOutGoogleSSO success");
                    return unit;
                }
                case 9: { // gyroscope sensor session counts
                    Database db = (Database) o;
                    db.getClass();
                    // Yields one row per distinct programId and sessionIndex pair, along with that
                    // group's row count; readings (A,0), (A,0), (B,1) give two summaries with
                    // counts 2 and 1.
                    String sql = "select count(*) AS numberRows, programId, sessionIndex from gyroscopeSensor group by programId, sessionIndex order by date desc";
                    SqlStatement stmt = db.query(sql);
                    try {
                        List<SensorSessionSummary> rows = new ArrayList<>();
                        while (stmt.step()) {
                            // count(*) arrives as a long and is narrowed to int before it is
                            // stored in the summary.
                            int count = (int) stmt.getLong(0);
                            // A NULL programId forms its own group and is passed on as null
                            // instead of being read as text.
                            String programId = stmt.isNull(1) ? null : stmt.getString(1);
                            long sessionIndex = stmt.getLong(2);
                            // Rows are appended in the order the query returns them, so the list
                            // keeps the SQL ordering.
                            rows.add(new SensorSessionSummary(programId, sessionIndex, count));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 10: { // deleteFeaturedLessonsNullCsf
                    Database db = (Database) o;
                    db.getClass();
                    // Cases 10 and 11 together remove lessons with a null CSF_TAG whose FEATURED
                    // is 1 or 0; case 12 removes every lesson that has a tag.
                    String sql = "DELETE FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL";
                    SqlStatement stmt = db.query(sql);
                    try {
                        stmt.step();
                        return TextViewHelperBase.changes(db);
                    } finally {
                        stmt.close();
                    }
                }
                case 11: { // deleteUnfeaturedLessonsNullCsf
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "DELETE FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL";
                    SqlStatement stmt = db.query(sql);
                    try {
                        stmt.step();
                        return TextViewHelperBase.changes(db);
                    } finally {
                        stmt.close();
                    }
                }
                case 12: { // deleteLessonsWithCsf
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "DELETE FROM LESSON WHERE CSF_TAG IS NOT NULL";
                    SqlStatement stmt = db.query(sql);
                    try {
                        stmt.step();
                        return TextViewHelperBase.changes(db);
                    } finally {
                        stmt.close();
                    }
                }
                case 13: { // getAllBufferedLocationSensors
                    Database db = (Database) o;
                    db.getClass();
                    // Same grouping and mapping as the gyroscope query, but over location
                    // readings, producing the same summary type.
                    String sql = "select count(*) AS numberRows, programId, sessionIndex from locationSensor group by programId, sessionIndex order by date desc";
                    SqlStatement stmt = db.query(sql);
                    try {
                        List<SensorSessionSummary> rows = new ArrayList<>();
                        while (stmt.step()) {
                            int count = (int) stmt.getLong(0);
                            String programId = stmt.isNull(1) ? null : stmt.getString(1);
                            long sessionIndex = stmt.getLong(2);
                            rows.add(new SensorSessionSummary(programId, sessionIndex, count));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 14: { // getGettingStarted1
                    // Cases 14 through 18 each return one section of the home feed response as is;
                    // a null argument throws NullPointerException at the getter call.
                    return ((HomeFeedResponse) o).getGettingStarted();
                }
                case 15: { // getFeaturedPrograms1
                    return ((HomeFeedResponse) o).getFeaturedPrograms();
                }
                case 16: { // getFeaturedActivities1
                    return ((HomeFeedResponse) o).getFeaturedActivities();
                }
                case 17: { // getRecentPrograms1
                    return ((HomeFeedResponse) o).getRecentPrograms();
                }
                case 18: { // getRecentActivities1
                    return ((HomeFeedResponse) o).getRecentActivities();
                }
                case 19: { // refresh the landing dialog
                    LandingDialogBase dialog = (LandingHelpDialog) o;
                    int noFlags = MainLandingActivity.NO_FLAGS;
                    // Refreshes with all three flags false; the argument must be a
                    // LandingHelpDialog, or the cast fails with ClassCastException.
                    dialog.refresh(false, false, false);
                    return unit;
                }
                case 20: { // count unviewed messages
                    List<Message> messages = (List<Message>) o;
                    messages.getClass();
                    // Builds a filtered copy only to count it; five messages with two viewed give
                    // an Integer of 3.
                    ArrayList<Message> unviewed = new ArrayList<>();
                    for (Message message : messages) {
                        if (!message.viewed) {
                            unviewed.add(message);
                        }
                    }
                    // Gives the same number as case 27, which counts without building a list.
                    return unviewed.size();
                }
                case 21: { // getAllMessageEntity1
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "SELECT * FROM message";
                    SqlStatement stmt = db.query(sql);
                    try {
                        int idIdx = CursorUtil.getColumnIndex(stmt, "id");
                        int dateIdx = CursorUtil.getColumnIndex(stmt, "date");
                        int titleIdx = CursorUtil.getColumnIndex(stmt, "title");
                        int bodyIdx = CursorUtil.getColumnIndex(stmt, "body");
                        int linkIdx = CursorUtil.getColumnIndex(stmt, "link");
                        int viewedIdx = CursorUtil.getColumnIndex(stmt, "is_viewed");
                        List<LessonWriteRequest> rows = new ArrayList<>();
                        while (stmt.step()) {
                            long id = stmt.getLong(idIdx);
                            long date = stmt.getLong(dateIdx);
                            String title = stmt.getString(titleIdx);
                            String body = stmt.getString(bodyIdx);
                            String link = stmt.getString(linkIdx);
                            // is_viewed is stored as an integer, and any nonzero value reads as
                            // viewed; a stored 1 gives true and a stored 0 gives false.
                            boolean viewed = ((int) stmt.getLong(viewedIdx)) != 0;
                            rows.add(new LessonWriteRequest(id, date, title, body, link, viewed));
                        }
                        // An empty message table returns an empty list, never null.
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                // Runs the same query and mapping as case 21, so both codes return equal lists for
                // the same table contents.
                case 22: { // getAllMessageEntitySuspend
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "SELECT * FROM message";
                    SqlStatement stmt = db.query(sql);
                    try {
                        int idIdx = CursorUtil.getColumnIndex(stmt, "id");
                        int dateIdx = CursorUtil.getColumnIndex(stmt, "date");
                        int titleIdx = CursorUtil.getColumnIndex(stmt, "title");
                        int bodyIdx = CursorUtil.getColumnIndex(stmt, "body");
                        int linkIdx = CursorUtil.getColumnIndex(stmt, "link");
                        int viewedIdx = CursorUtil.getColumnIndex(stmt, "is_viewed");
                        List<LessonWriteRequest> rows = new ArrayList<>();
                        while (stmt.step()) {
                            long id = stmt.getLong(idIdx);
                            long date = stmt.getLong(dateIdx);
                            String title = stmt.getString(titleIdx);
                            String body = stmt.getString(bodyIdx);
                            String link = stmt.getString(linkIdx);
                            boolean viewed = ((int) stmt.getLong(viewedIdx)) != 0;
                            rows.add(new LessonWriteRequest(id, date, title, body, link, viewed));
                        }
                        return rows;
                    } finally {
                        stmt.close();
                    }
                }
                case 23: { // clearAllMessages
                    Database db = (Database) o;
                    db.getClass();
                    String sql = "DELETE FROM message";
                    SqlStatement stmt = db.query(sql);
                    try {
                        stmt.step();
                        // Returns the change count for the message delete, read before close like
                        // the other deletes.
                        return TextViewHelperBase.changes(db);
                    } finally {
                        stmt.close();
                    }
                }
                case 24: { // toMessageList
                    List<LessonWriteRequest> entities = (List<LessonWriteRequest>) o;
                    entities.getClass();
                    // Capacity is the list's size, since a List is always a Collection; this
                    // avoids growing the array during the copy.
                    int capacity = CollectionsKt.collectionSizeOrDefault(entities, 10);
                    ArrayList<Message> messages = new ArrayList<>(capacity);
                    for (LessonWriteRequest entity : entities) {
                        // Copies the entity field by field into a Message, keeping id, date,
                        // title, body, link and the viewed flag.
                        messages.add(new Message(entity.id, entity.date, entity.title, entity.body,
                                entity.link, entity.viewed));
                    }
                    // sortedWith returns a new sorted list; the order comes from the comparator
                    // built with selector 16, not from table order.
                    return CollectionsKt.sortedWith(messages, new AreaComparator((byte) 16));
                }
                case 25: { // format a byte
                    PrivateUtilities.Companion companion = PrivateUtilities.Companion;
                    // The argument must be a Byte, or the cast fails with ClassCastException; the
                    // formatted string is returned unchanged.
                    return companion.formatByteAsHex((Byte) o);
                }
                case 26: { // message count as text
                    List<Message> messages = (List<Message>) o;
                    messages.getClass();
                    // Returns the size as decimal text; three messages give "3", and an empty list
                    // gives "0".
                    return Integer.toString(messages.size());
                }
                case 27: { // count unviewed messages
                    List<Message> messages = (List<Message>) o;
                    messages.getClass();
                    int count;
                    // Because messages is a List, the instanceof test always holds, and an empty
                    // list short-circuits to 0 without iterating.
                    if (messages instanceof Collection && ((Collection<?>) messages).isEmpty()) {
                        count = 0;
                    } else {
                        count = 0;
                        for (Message message : messages) {
                            // Because && short-circuits, ++count runs only for unviewed messages;
                            // if count wraps past Integer.MAX_VALUE, it turns negative and the
                            // overflow path is taken.
                            if (!message.viewed && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                // throw null ensures this branch ends with an exception even if
                                // throwCountOverflow were to return normally.
                                throw null;
                            }
                        }
                    }
                    return count;
                }
                case 28: { // getProgramsAndActivitiesNonSample
                    Database db = (Database) o;
                    db.getClass();
                    // Selects only non-sample rows whose PROGRAM_REQUEST_TYPE is 0, then maps
                    // every column into a program object.
                    String sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0";
                    SqlStatement stmt = db.query(sql);
                    try {
                        // Every column index is resolved by name once before the loop, and each
                        // row reuses those indices.
                        int idIdx = CursorUtil.getColumnIndex(stmt, "ID");
                        int isTutorialIdx = CursorUtil.getColumnIndex(stmt, "IS_TUTORIAL");
                        int syncStateIdx = CursorUtil.getColumnIndex(stmt, "SYNC_STATE");
                        int requestTypeIdx = CursorUtil.getColumnIndex(stmt, "PROGRAM_REQUEST_TYPE");
                        int sharedWithTeacherIdx = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_TEACHER");
                        int sharedWithClassmatesIdx = CursorUtil.getColumnIndex(stmt, "SHARED_WITH_CLASSMATES");
                        int rankIdx = CursorUtil.getColumnIndex(stmt, "RANK");
                        int isSampleIdx = CursorUtil.getColumnIndex(stmt, "IS_SAMPLE_PROGRAM");
                        int searchRankIdx = CursorUtil.getColumnIndex(stmt, "SEARCH_RANK");
                        int cwistIdIdx = CursorUtil.getColumnIndex(stmt, "CWIST_ID");
                        int kidOrParentIdx = CursorUtil.getColumnIndex(stmt, "KID_OR_PARENT");
                        int isPublicIdx = CursorUtil.getColumnIndex(stmt, "IS_PUBLIC");
                        int createdDateIdx = CursorUtil.getColumnIndex(stmt, "CREATED_DATE");
                        int modifiedDateIdx = CursorUtil.getColumnIndex(stmt, "MODIFIED_DATE");
                        int parentImageUrlIdx = CursorUtil.getColumnIndex(stmt, "PARENT_IMAGE_URL");
                        int titleIdx = CursorUtil.getColumnIndex(stmt, "TITLE");
                        int descriptionIdx = CursorUtil.getColumnIndex(stmt, "DESCRIPTION");
                        int mediaIdx = CursorUtil.getColumnIndex(stmt, "MEDIA");
                        int mediaContentTypeIdx = CursorUtil.getColumnIndex(stmt, "MEDIA_CONTENT_TYPE");
                        int isFavoriteIdx = CursorUtil.getColumnIndex(stmt, "IS_FAVORITE");
                        int isFeaturedIdx = CursorUtil.getColumnIndex(stmt, "IS_FEATURED");
                        int programIdx = CursorUtil.getColumnIndex(stmt, "PROGRAM");
                        int youtubeIdIdx = CursorUtil.getColumnIndex(stmt, "YOUTUBE_ID");
                        int externalMediaUrlIdx = CursorUtil.getColumnIndex(stmt, "EXTERNAL_MEDIA_URL");
                        int statusIdx = CursorUtil.getColumnIndex(stmt, "STATUS");
                        int mProgramFileIdx = CursorUtil.getColumnIndex(stmt, "M_PROGRAM_FILE");
                        int isFlaggedIdx = CursorUtil.getColumnIndex(stmt, "IS_FLAGGED");
                        int creatorNameIdx = CursorUtil.getColumnIndex(stmt, "CREATOR_NAME");
                        int likeCountIdx = CursorUtil.getColumnIndex(stmt, "LIKE_COUNT");
                        int canvasTypeIdx = CursorUtil.getColumnIndex(stmt, "CANVAS_TYPE");
                        int isByPartnerIdx = CursorUtil.getColumnIndex(stmt, "IS_BY_PARTNER");
                        int robotsMaskIdx = CursorUtil.getColumnIndex(stmt, "ROBOTS_MASK");
                        int imagesJsonIdx = CursorUtil.getColumnIndex(stmt, "IMAGES_JSON");
                        int mediaLocalIdx = CursorUtil.getColumnIndex(stmt, "MEDIA_LOCAL");
                        List<com.bravelio.sprk.model.SampleProgram> result = new ArrayList<>();
                        while (stmt.step()) {
                            com.bravelio.sprk.model.SampleProgram program = new com.bravelio.sprk.model.SampleProgram();
                            program.setId(stmt.getLong(idIdx));
                            // Flags are stored as integers, and any nonzero value reads as true;
                            // an IS_TUTORIAL of 1 gives true.
                            program.setTutorial(((int) stmt.getLong(isTutorialIdx)) != 0);
                            String syncStatusStr = stmt.isNull(syncStateIdx) ? null : stmt.getString(syncStateIdx);
                            // Sync state is read as nullable text and passed to the converter, and
                            // its result is set with no null check, unlike status and canvas type
                            // below.
                            program.setSyncState(ProgramConverters.toSyncStatus(syncStatusStr));
                            program.setProgramRequestType(ProgramConverters.toLessonAudience((int) stmt.getLong(requestTypeIdx)));
                            program.setSharedWithTeacher(((int) stmt.getLong(sharedWithTeacherIdx)) != 0);
                            program.setSharedWithClassmates(((int) stmt.getLong(sharedWithClassmatesIdx)) != 0);
                            program.setRank((int) stmt.getLong(rankIdx));
                            program.setSampleProgram(((int) stmt.getLong(isSampleIdx)) != 0);
                            // SEARCH_RANK is read as a double and narrowed to float, so very
                            // precise values lose digits.
                            program.setSearchRank((float) stmt.getDouble(searchRankIdx));
                            program.setUuid(stmt.getString(cwistIdIdx));
                            program.setKidOrParent(stmt.getString(kidOrParentIdx));
                            program.setPublic(((int) stmt.getLong(isPublicIdx)) != 0);
                            // Timestamps are passed as a nullable Long, so a NULL column reaches
                            // fromTimestamp as null rather than as 0.
                            Long createdLong = stmt.isNull(createdDateIdx) ? null : stmt.getLong(createdDateIdx);
                            program.setCreatedDate(ProgramConverters.fromTimestamp(createdLong));
                            Long modifiedLong = stmt.isNull(modifiedDateIdx) ? null : stmt.getLong(modifiedDateIdx);
                            program.setModifiedDate(ProgramConverters.fromTimestamp(modifiedLong));
                            program.setParentImageUrl(stmt.getString(parentImageUrlIdx));
                            program.setTitle(stmt.getString(titleIdx));
                            // DESCRIPTION is checked for NULL before reading, so a NULL column is
                            // stored as an explicit null.
                            if (stmt.isNull(descriptionIdx)) {
                                program.setDescription(null);
                            } else {
                                program.setDescription(stmt.getString(descriptionIdx));
                            }
                            program.setMedia(stmt.getString(mediaIdx));
                            program.setMediaContentType(stmt.getString(mediaContentTypeIdx));
                            program.setFavourite(((int) stmt.getLong(isFavoriteIdx)) != 0);
                            program.setFeatured(((int) stmt.getLong(isFeaturedIdx)) != 0);
                            program.setProgram(stmt.getString(programIdx));
                            program.setYoutubeId(stmt.getString(youtubeIdIdx));
                            program.setExternalMediaUrl(stmt.getString(externalMediaUrlIdx));
                            String statusStr = stmt.isNull(statusIdx) ? null : stmt.getString(statusIdx);
                            com.bravelio.sprk.model.Content.Status status = ProgramConverters.toPrivacyStatus(statusStr);
                            // If the converter returns null for a status, the whole query aborts
                            // with IllegalStateException; the finally still closes the statement,
                            // and no partial list is returned.
                            if (status == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                            }
                            program.setStatus(status);
                            if (stmt.isNull(mProgramFileIdx)) {
                                program.setProgramFileId(null);
                            } else {
                                program.setProgramFileId(stmt.getString(mProgramFileIdx));
                            }
                            program.setFlagged(((int) stmt.getLong(isFlaggedIdx)) != 0);
                            program.setCreatorName(stmt.getString(creatorNameIdx));
                            program.setLikeCount((int) stmt.getLong(likeCountIdx));
                            String canvasTypeStr = stmt.isNull(canvasTypeIdx) ? null : stmt.getString(canvasTypeIdx);
                            CanvasType canvasType = ProgramConverters.toBlockType(canvasTypeStr);
                            // Canvas type follows the same rule: a value that converts to null
                            // fails the entire call rather than skipping the row.
                            if (canvasType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                            }
                            program.setCanvasType(canvasType);
                            program.setByPartner(((int) stmt.getLong(isByPartnerIdx)) != 0);
                            program.setRobotsMask(stmt.getLong(robotsMaskIdx));
                            program.setImagesJson(stmt.getString(imagesJsonIdx));
                            program.setMediaLocal(((int) stmt.getLong(mediaLocalIdx)) != 0);
                            result.add(program);
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                // Reached by every selector not listed above, including all negative bytes.
                default: { // getNonSampleProgramKeys
                    Database db = (Database) o;
                    db.getClass();
                    // Columns are then read by position (0 ID, 1 SYNC_STATE, 2 MODIFIED_DATE),
                    // matching the order in this SELECT.
                    String sql = "SELECT ID, SYNC_STATE, MODIFIED_DATE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0";
                    SqlStatement stmt = db.query(sql);
                    try {
                        List<ProgramKey> keys = new ArrayList<>();
                        while (stmt.step()) {
                            long programId = stmt.getLong(0);
                            String syncStateStr = stmt.isNull(1) ? null : stmt.getString(1);
                            SyncState syncState = ProgramConverters.toSyncStatus(syncStateStr);
                            // A row whose sync state converts to null aborts the whole call; keys
                            // already collected are discarded.
                            if (syncState == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.SyncState', but it was NULL.");
                            }
                            Long modifiedDateLong = stmt.isNull(2) ? null : stmt.getLong(2);
                            Date modifiedDate = ProgramConverters.fromTimestamp(modifiedDateLong);
                            // The modified date must also convert to non-null, so a NULL
                            // MODIFIED_DATE that converts to null fails the entire query.
                            if (modifiedDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            keys.add(new ProgramKey(programId, syncState, modifiedDate));
                        }
                        return keys;
                    } finally {
                        stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, Errors included, and hands it to rethrow; the throw keyword lets
            // this statement end the method under Java's definite-return rules.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type variable is erased at run time, so any Throwable, checked ones
     * included, is thrown as is, without wrapping and without a throws clause on invoke; the
     * RuntimeException return type is never produced and exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
