/*
 * One callable that runs one of several fixed database or preference operations, chosen by the
 * kind byte set at construction. call receives the Database, or a key prefix in the default
 * branch, and binds index and target into the chosen SQL. It returns rows mapped to
 * ChallengeAnswer or SampleProgram lists, a single SystemIdInfo or null, or Unit after an update
 * or preference write. Each statement is closed in a finally block, and any exception leaves call
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.util.ArrayList;
import java.util.Date;
import androidx.room.util.CursorUtil;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.ChallengeAnswer;

public final class QueryCallable implements ResultCallback2 {

    /**
     * Selects the branch in call: 0 reads challenge answers, 1 and 2 read program lists, 3 looks
     * up a SystemIdInfo, and 4 and 5 update workspec. Every other value writes the speaker-volume
     * preference.
     */
    public final byte kind;

    /**
     * Meaning depends on kind: sort order for 0, program request type for 1 and 2, generation for
     * 3 and 4, stop reason for 5, and the stored volume for the preference write.
     */
    public final int index;

    /**
     * A String for kinds 0 to 5 (challenge, CWIST_ID or work spec id) and a Context for the
     * preference write. call casts it, so a value of the wrong type fails with ClassCastException.
     */
    public final Object target;

    /**
     * Sets the three fields from the arguments, and the caller's kind picks the branch.
     */
    public QueryCallable(int index, String target, ProgramLocalStore store, byte kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * input must be a Database for kinds 0 to 5 and a String for the preference branch; the cast
     * in each branch enforces this.
     */
    @Override
    public Object call(Object input) {
        // The outer catch passes every throwable to sneakyThrow, so checked exceptions and the
        // IllegalStateException thrown below reach the caller as they are, not wrapped.
        try {
            byte kind = this.kind;
            // Returned by the update and preference branches, which break out of the switch
            // instead of returning a value.
            Unit unit = Unit.INSTANCE;
            int index = this.index;
            Object target = this.target;
            // The fields are copied to locals before the switch, and each case casts target and
            // input to the types it needs.
            switch (kind) {
                case 0: {
                    String challenge = (String) target;
                    Database database = (Database) input;
                    // Both values are bound as parameters, so the challenge string is never
                    // spliced into the SQL text.
                    SqlStatement statement = database.compileStatement("SELECT * FROM CHALLENGE_ANSWER WHERE CHALLENGE = ? AND SORT_ORDER = ?");
                    ArrayList answers;
                    try {
                        // Parameters are 1-based: position 1 is the challenge and position 2 the
                        // sort order taken from index.
                        statement.bindString(1, challenge);
                        statement.bindLong(2, (long) index);
                        // Column positions are looked up by name once, before stepping, so the row
                        // loop reads each column by position.
                        int idColumn = CursorUtil.getColumnIndex(statement, "ID");
                        int answerColumn = CursorUtil.getColumnIndex(statement, "ANSWER");
                        int challengeColumn = CursorUtil.getColumnIndex(statement, "CHALLENGE");
                        int cwistIdColumn = CursorUtil.getColumnIndex(statement, "CWIST_ID");
                        int sortOrderColumn = CursorUtil.getColumnIndex(statement, "SORT_ORDER");
                        int timestampColumn = CursorUtil.getColumnIndex(statement, "TIMESTAMP");
                        // With no matching rows the loop never runs, and an empty list is
                        // returned, not null.
                        answers = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            // Nullable columns are tested with isNull first, so a SQL NULL becomes
                            // a Java null; only ID is read without that check.
                            String answer = statement.isNull(answerColumn) ? null : statement.getString(answerColumn);
                            Long challengeId = statement.isNull(challengeColumn) ? null : Long.valueOf(statement.getLong(challengeColumn));
                            Long cwistId = statement.isNull(cwistIdColumn) ? null : Long.valueOf(statement.getLong(cwistIdColumn));
                            // SORT_ORDER is read as a long and cast to int before boxing.
                            Integer sortOrder = statement.isNull(sortOrderColumn) ? null : Integer.valueOf((int) statement.getLong(sortOrderColumn));
                            // A NULL timestamp is passed on as null for Converters.fromTimestamp
                            // to handle.
                            Date timestamp = Converters.fromTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
                            // The six values go to the ChallengeAnswer constructor in this order:
                            // id, answer, challenge, CWIST id, sort order, timestamp.
                            answers.add(new ChallengeAnswer(id, answer, challengeId, cwistId, sortOrder, timestamp));
                        }
                    } finally {
                        // Closing in finally frees the statement even when mapping a row throws.
                        statement.close();
                    }
                    return answers;
                }
                case 1: {
                    String cwistId = (String) target;
                    Database database = (Database) input;
                    // Binds like kind 2, but the SQL also requires IS_SAMPLE_PROGRAM = 0. index is
                    // bound to the request type and target to CWIST_ID.
                    SqlStatement statement = database.compileStatement("SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND CWIST_ID = ?");
                    ArrayList programs;
                    try {
                        statement.bindLong(1, (long) index);
                        statement.bindString(2, cwistId);
                        // Every PROGRAM column read below is looked up by name once, before
                        // stepping.
                        int idColumn = CursorUtil.getColumnIndex(statement, "ID");
                        int isTutorialColumn = CursorUtil.getColumnIndex(statement, "IS_TUTORIAL");
                        int syncStateColumn = CursorUtil.getColumnIndex(statement, "SYNC_STATE");
                        int programRequestTypeColumn = CursorUtil.getColumnIndex(statement, "PROGRAM_REQUEST_TYPE");
                        int sharedWithTeacherColumn = CursorUtil.getColumnIndex(statement, "SHARED_WITH_TEACHER");
                        int sharedWithClassmatesColumn = CursorUtil.getColumnIndex(statement, "SHARED_WITH_CLASSMATES");
                        int rankColumn = CursorUtil.getColumnIndex(statement, "RANK");
                        int isSampleProgramColumn = CursorUtil.getColumnIndex(statement, "IS_SAMPLE_PROGRAM");
                        int searchRankColumn = CursorUtil.getColumnIndex(statement, "SEARCH_RANK");
                        int cwistIdColumn = CursorUtil.getColumnIndex(statement, "CWIST_ID");
                        int kidOrParentColumn = CursorUtil.getColumnIndex(statement, "KID_OR_PARENT");
                        int isPublicColumn = CursorUtil.getColumnIndex(statement, "IS_PUBLIC");
                        int createdDateColumn = CursorUtil.getColumnIndex(statement, "CREATED_DATE");
                        int modifiedDateColumn = CursorUtil.getColumnIndex(statement, "MODIFIED_DATE");
                        int parentImageUrlColumn = CursorUtil.getColumnIndex(statement, "PARENT_IMAGE_URL");
                        int titleColumn = CursorUtil.getColumnIndex(statement, "TITLE");
                        int descriptionColumn = CursorUtil.getColumnIndex(statement, "DESCRIPTION");
                        int mediaColumn = CursorUtil.getColumnIndex(statement, "MEDIA");
                        int mediaContentTypeColumn = CursorUtil.getColumnIndex(statement, "MEDIA_CONTENT_TYPE");
                        int isFavoriteColumn = CursorUtil.getColumnIndex(statement, "IS_FAVORITE");
                        int isFeaturedColumn = CursorUtil.getColumnIndex(statement, "IS_FEATURED");
                        int programColumn = CursorUtil.getColumnIndex(statement, "PROGRAM");
                        int youtubeIdColumn = CursorUtil.getColumnIndex(statement, "YOUTUBE_ID");
                        int externalMediaUrlColumn = CursorUtil.getColumnIndex(statement, "EXTERNAL_MEDIA_URL");
                        int statusColumn = CursorUtil.getColumnIndex(statement, "STATUS");
                        int programFileColumn = CursorUtil.getColumnIndex(statement, "M_PROGRAM_FILE");
                        int isFlaggedColumn = CursorUtil.getColumnIndex(statement, "IS_FLAGGED");
                        int creatorNameColumn = CursorUtil.getColumnIndex(statement, "CREATOR_NAME");
                        int likeCountColumn = CursorUtil.getColumnIndex(statement, "LIKE_COUNT");
                        int canvasTypeColumn = CursorUtil.getColumnIndex(statement, "CANVAS_TYPE");
                        int isByPartnerColumn = CursorUtil.getColumnIndex(statement, "IS_BY_PARTNER");
                        int robotsMaskColumn = CursorUtil.getColumnIndex(statement, "ROBOTS_MASK");
                        int imagesJsonColumn = CursorUtil.getColumnIndex(statement, "IMAGES_JSON");
                        int mediaLocalColumn = CursorUtil.getColumnIndex(statement, "MEDIA_LOCAL");
                        programs = new ArrayList();
                        // Each row becomes a new SampleProgram filled through setters; the
                        // CWIST_ID column goes to setUuid.
                        while (statement.step()) {
                            SampleProgram sampleProgram = new SampleProgram();
                            sampleProgram.setId(statement.getLong(idColumn));
                            // Integer flags become booleans by comparison with zero: 0 gives
                            // false, and 1 or any other non-zero value, such as 2, gives true.
                            sampleProgram.setTutorial(((int) statement.getLong(isTutorialColumn)) != 0);
                            // SYNC_STATE may be NULL and then reaches toSyncStatus as null.
                            sampleProgram.setSyncState(Converters.toSyncStatus(statement.isNull(syncStateColumn) ? null : statement.getString(syncStateColumn)));
                            sampleProgram.setProgramRequestType(Converters.toLessonAudience((int) statement.getLong(programRequestTypeColumn)));
                            sampleProgram.setSharedWithTeacher(((int) statement.getLong(sharedWithTeacherColumn)) != 0);
                            sampleProgram.setSharedWithClassmates(((int) statement.getLong(sharedWithClassmatesColumn)) != 0);
                            sampleProgram.setRank((int) statement.getLong(rankColumn));
                            sampleProgram.setSampleProgram(((int) statement.getLong(isSampleProgramColumn)) != 0);
                            // SEARCH_RANK is read as a double and narrowed to float.
                            sampleProgram.setSearchRank((float) statement.getDouble(searchRankColumn));
                            sampleProgram.setUuid(statement.getString(cwistIdColumn));
                            sampleProgram.setKidOrParent(statement.getString(kidOrParentColumn));
                            sampleProgram.setPublic(((int) statement.getLong(isPublicColumn)) != 0);
                            // A NULL date column passes null to fromTimestamp.
                            sampleProgram.setCreatedDate(Converters.fromTimestamp(statement.isNull(createdDateColumn) ? null : Long.valueOf(statement.getLong(createdDateColumn))));
                            sampleProgram.setModifiedDate(Converters.fromTimestamp(statement.isNull(modifiedDateColumn) ? null : Long.valueOf(statement.getLong(modifiedDateColumn))));
                            sampleProgram.setParentImageUrl(statement.getString(parentImageUrlColumn));
                            sampleProgram.setTitle(statement.getString(titleColumn));
                            // DESCRIPTION gets an explicit NULL check, while most other text
                            // columns here are read with getString directly.
                            if (statement.isNull(descriptionColumn)) {
                                sampleProgram.setDescription(null);
                            } else {
                                sampleProgram.setDescription(statement.getString(descriptionColumn));
                            }
                            sampleProgram.setMedia(statement.getString(mediaColumn));
                            sampleProgram.setMediaContentType(statement.getString(mediaContentTypeColumn));
                            sampleProgram.setFavourite(((int) statement.getLong(isFavoriteColumn)) != 0);
                            sampleProgram.setFeatured(((int) statement.getLong(isFeaturedColumn)) != 0);
                            // PROGRAM and M_PROGRAM_FILE are separate columns: the first goes to
                            // setProgram, the second to setProgramFileId.
                            sampleProgram.setProgram(statement.getString(programColumn));
                            sampleProgram.setYoutubeId(statement.getString(youtubeIdColumn));
                            sampleProgram.setExternalMediaUrl(statement.getString(externalMediaUrlColumn));
                            // STATUS and CANVAS_TYPE must convert to non-null values. Whenever the
                            // converter yields null, an IllegalStateException ends the whole query
                            // with no partial list, and the finally block still closes the
                            // statement.
                            Program.Status privacyStatus = Converters.toPrivacyStatus(statement.isNull(statusColumn) ? null : statement.getString(statusColumn));
                            if (privacyStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                            }
                            sampleProgram.setStatus(privacyStatus);
                            // M_PROGRAM_FILE may be NULL and is then stored as a null program file
                            // id.
                            if (statement.isNull(programFileColumn)) {
                                sampleProgram.setProgramFileId(null);
                            } else {
                                sampleProgram.setProgramFileId(statement.getString(programFileColumn));
                            }
                            sampleProgram.setFlagged(((int) statement.getLong(isFlaggedColumn)) != 0);
                            sampleProgram.setCreatorName(statement.getString(creatorNameColumn));
                            sampleProgram.setLikeCount((int) statement.getLong(likeCountColumn));
                            CanvasType blockType = Converters.toBlockType(statement.isNull(canvasTypeColumn) ? null : statement.getString(canvasTypeColumn));
                            if (blockType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                            }
                            sampleProgram.setCanvasType(blockType);
                            sampleProgram.setByPartner(((int) statement.getLong(isByPartnerColumn)) != 0);
                            // ROBOTS_MASK keeps the full long value, unlike RANK and LIKE_COUNT,
                            // which are cast to int.
                            sampleProgram.setRobotsMask(statement.getLong(robotsMaskColumn));
                            sampleProgram.setImagesJson(statement.getString(imagesJsonColumn));
                            sampleProgram.setMediaLocal(((int) statement.getLong(mediaLocalColumn)) != 0);
                            // Rows are added in the order the query steps through them, since the
                            // SQL has no ORDER BY.
                            programs.add(sampleProgram);
                        }
                    } finally {
                        // The statement is closed both before the list is returned and when a row
                        // throws.
                        statement.close();
                    }
                    return programs;
                }
                case 2: {
                    String cwistId = (String) target;
                    Database database = (Database) input;
                    // Differs from kind 1 only in the WHERE clause: without the IS_SAMPLE_PROGRAM
                    // filter, sample rows are returned too. The row mapping below is the same,
                    // column for column.
                    SqlStatement statement = database.compileStatement("SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND CWIST_ID = ?");
                    ArrayList programs;
                    try {
                        statement.bindLong(1, (long) index);
                        statement.bindString(2, cwistId);
                        int idColumn = CursorUtil.getColumnIndex(statement, "ID");
                        int isTutorialColumn = CursorUtil.getColumnIndex(statement, "IS_TUTORIAL");
                        int syncStateColumn = CursorUtil.getColumnIndex(statement, "SYNC_STATE");
                        int programRequestTypeColumn = CursorUtil.getColumnIndex(statement, "PROGRAM_REQUEST_TYPE");
                        int sharedWithTeacherColumn = CursorUtil.getColumnIndex(statement, "SHARED_WITH_TEACHER");
                        int sharedWithClassmatesColumn = CursorUtil.getColumnIndex(statement, "SHARED_WITH_CLASSMATES");
                        int rankColumn = CursorUtil.getColumnIndex(statement, "RANK");
                        int isSampleProgramColumn = CursorUtil.getColumnIndex(statement, "IS_SAMPLE_PROGRAM");
                        int searchRankColumn = CursorUtil.getColumnIndex(statement, "SEARCH_RANK");
                        int cwistIdColumn = CursorUtil.getColumnIndex(statement, "CWIST_ID");
                        int kidOrParentColumn = CursorUtil.getColumnIndex(statement, "KID_OR_PARENT");
                        int isPublicColumn = CursorUtil.getColumnIndex(statement, "IS_PUBLIC");
                        int createdDateColumn = CursorUtil.getColumnIndex(statement, "CREATED_DATE");
                        int modifiedDateColumn = CursorUtil.getColumnIndex(statement, "MODIFIED_DATE");
                        int parentImageUrlColumn = CursorUtil.getColumnIndex(statement, "PARENT_IMAGE_URL");
                        int titleColumn = CursorUtil.getColumnIndex(statement, "TITLE");
                        int descriptionColumn = CursorUtil.getColumnIndex(statement, "DESCRIPTION");
                        int mediaColumn = CursorUtil.getColumnIndex(statement, "MEDIA");
                        int mediaContentTypeColumn = CursorUtil.getColumnIndex(statement, "MEDIA_CONTENT_TYPE");
                        int isFavoriteColumn = CursorUtil.getColumnIndex(statement, "IS_FAVORITE");
                        int isFeaturedColumn = CursorUtil.getColumnIndex(statement, "IS_FEATURED");
                        int programColumn = CursorUtil.getColumnIndex(statement, "PROGRAM");
                        int youtubeIdColumn = CursorUtil.getColumnIndex(statement, "YOUTUBE_ID");
                        int externalMediaUrlColumn = CursorUtil.getColumnIndex(statement, "EXTERNAL_MEDIA_URL");
                        int statusColumn = CursorUtil.getColumnIndex(statement, "STATUS");
                        int programFileColumn = CursorUtil.getColumnIndex(statement, "M_PROGRAM_FILE");
                        int isFlaggedColumn = CursorUtil.getColumnIndex(statement, "IS_FLAGGED");
                        int creatorNameColumn = CursorUtil.getColumnIndex(statement, "CREATOR_NAME");
                        int likeCountColumn = CursorUtil.getColumnIndex(statement, "LIKE_COUNT");
                        int canvasTypeColumn = CursorUtil.getColumnIndex(statement, "CANVAS_TYPE");
                        int isByPartnerColumn = CursorUtil.getColumnIndex(statement, "IS_BY_PARTNER");
                        int robotsMaskColumn = CursorUtil.getColumnIndex(statement, "ROBOTS_MASK");
                        int imagesJsonColumn = CursorUtil.getColumnIndex(statement, "IMAGES_JSON");
                        int mediaLocalColumn = CursorUtil.getColumnIndex(statement, "MEDIA_LOCAL");
                        programs = new ArrayList();
                        // An empty result gives an empty list, and a null STATUS or CANVAS_TYPE
                        // conversion in any row throws as in kind 1.
                        while (statement.step()) {
                            SampleProgram sampleProgram = new SampleProgram();
                            sampleProgram.setId(statement.getLong(idColumn));
                            sampleProgram.setTutorial(((int) statement.getLong(isTutorialColumn)) != 0);
                            sampleProgram.setSyncState(Converters.toSyncStatus(statement.isNull(syncStateColumn) ? null : statement.getString(syncStateColumn)));
                            sampleProgram.setProgramRequestType(Converters.toLessonAudience((int) statement.getLong(programRequestTypeColumn)));
                            sampleProgram.setSharedWithTeacher(((int) statement.getLong(sharedWithTeacherColumn)) != 0);
                            sampleProgram.setSharedWithClassmates(((int) statement.getLong(sharedWithClassmatesColumn)) != 0);
                            sampleProgram.setRank((int) statement.getLong(rankColumn));
                            sampleProgram.setSampleProgram(((int) statement.getLong(isSampleProgramColumn)) != 0);
                            sampleProgram.setSearchRank((float) statement.getDouble(searchRankColumn));
                            sampleProgram.setUuid(statement.getString(cwistIdColumn));
                            sampleProgram.setKidOrParent(statement.getString(kidOrParentColumn));
                            sampleProgram.setPublic(((int) statement.getLong(isPublicColumn)) != 0);
                            sampleProgram.setCreatedDate(Converters.fromTimestamp(statement.isNull(createdDateColumn) ? null : Long.valueOf(statement.getLong(createdDateColumn))));
                            sampleProgram.setModifiedDate(Converters.fromTimestamp(statement.isNull(modifiedDateColumn) ? null : Long.valueOf(statement.getLong(modifiedDateColumn))));
                            sampleProgram.setParentImageUrl(statement.getString(parentImageUrlColumn));
                            sampleProgram.setTitle(statement.getString(titleColumn));
                            if (statement.isNull(descriptionColumn)) {
                                sampleProgram.setDescription(null);
                            } else {
                                sampleProgram.setDescription(statement.getString(descriptionColumn));
                            }
                            sampleProgram.setMedia(statement.getString(mediaColumn));
                            sampleProgram.setMediaContentType(statement.getString(mediaContentTypeColumn));
                            sampleProgram.setFavourite(((int) statement.getLong(isFavoriteColumn)) != 0);
                            sampleProgram.setFeatured(((int) statement.getLong(isFeaturedColumn)) != 0);
                            sampleProgram.setProgram(statement.getString(programColumn));
                            sampleProgram.setYoutubeId(statement.getString(youtubeIdColumn));
                            sampleProgram.setExternalMediaUrl(statement.getString(externalMediaUrlColumn));
                            Program.Status privacyStatus = Converters.toPrivacyStatus(statement.isNull(statusColumn) ? null : statement.getString(statusColumn));
                            if (privacyStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                            }
                            sampleProgram.setStatus(privacyStatus);
                            if (statement.isNull(programFileColumn)) {
                                sampleProgram.setProgramFileId(null);
                            } else {
                                sampleProgram.setProgramFileId(statement.getString(programFileColumn));
                            }
                            sampleProgram.setFlagged(((int) statement.getLong(isFlaggedColumn)) != 0);
                            sampleProgram.setCreatorName(statement.getString(creatorNameColumn));
                            sampleProgram.setLikeCount((int) statement.getLong(likeCountColumn));
                            CanvasType blockType = Converters.toBlockType(statement.isNull(canvasTypeColumn) ? null : statement.getString(canvasTypeColumn));
                            if (blockType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                            }
                            sampleProgram.setCanvasType(blockType);
                            sampleProgram.setByPartner(((int) statement.getLong(isByPartnerColumn)) != 0);
                            sampleProgram.setRobotsMask(statement.getLong(robotsMaskColumn));
                            sampleProgram.setImagesJson(statement.getString(imagesJsonColumn));
                            sampleProgram.setMediaLocal(((int) statement.getLong(mediaLocalColumn)) != 0);
                            programs.add(sampleProgram);
                        }
                    } finally {
                        statement.close();
                    }
                    // Each call builds and returns a new list.
                    return programs;
                }
                case 3: {
                    String workSpecId = (String) target;
                    Database database = (Database) input;
                    // Selects by work spec id and generation, with index as the generation.
                    SqlStatement statement = database.compileStatement("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    SystemIdInfo systemIdInfo;
                    try {
                        // Position 1 is the work spec id and position 2 the generation taken from
                        // index.
                        statement.bindString(1, workSpecId);
                        statement.bindLong(2, (long) index);
                        int workSpecIdColumn = CursorUtil.getColumnIndex(statement, "work_spec_id");
                        int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                        int systemIdColumn = CursorUtil.getColumnIndex(statement, "system_id");
                        // Only the first row is read, and when none matches the result is null
                        // rather than an exception.
                        if (statement.step()) {
                            // Generation and system id are read as longs and cast to int.
                            systemIdInfo = new SystemIdInfo(statement.getString(workSpecIdColumn), (int) statement.getLong(generationColumn), (int) statement.getLong(systemIdColumn));
                        } else {
                            systemIdInfo = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return systemIdInfo;
                }
                case 4: {
                    String workSpecId = (String) target;
                    Database database = (Database) input;
                    // 9223372036854775807 is Long.MAX_VALUE. The row changes only if both the id
                    // and the stored override generation match, so a stale generation in index
                    // leaves the row untouched.
                    SqlStatement statement = database.compileStatement("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindString(1, workSpecId);
                        statement.bindLong(2, (long) index);
                        // A single step runs the update. The count of changed rows is not read,
                        // and the branch returns Unit.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // break leaves the switch, so call returns Unit.
                    break;
                }
                case 5: {
                    String workSpecId = (String) target;
                    Database database = (Database) input;
                    // Parameter order is the reverse of kind 4: position 1 is the stop reason from
                    // index, and position 2 is the work spec id.
                    SqlStatement statement = database.compileStatement("UPDATE workspec SET stop_reason=? WHERE id=?");
                    try {
                        statement.bindLong(1, (long) index);
                        statement.bindString(2, workSpecId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    // Here target is a Context and input the key prefix. With the prefix "robot1"
                    // the key is "robot1/key-robot-speaker-volume", and the stored int is index.
                    Context context = (Context) target;
                    String keyPrefix = (String) input;
                    SharedPreferences.Editor editor = PrefsManager.getEditor(context, false);
                    // When no editor is returned, nothing is written and call still returns Unit.
                    if (editor != null) {
                        editor.putInt(keyPrefix.concat("/key-robot-speaker-volume"), index);
                        // commit writes synchronously before call returns, unlike apply.
                        editor.commit();
                    }
                    break;
                }
            }
            // Reached by kinds 4 and 5 and by the preference branch; the query branches return
            // earlier.
            return unit;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * General form that takes kind as given, so any branch can be built from it, including the
     * preference write with a Context target.
     */
    public QueryCallable(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Fixes kind at 0: target is the challenge and index the sort order.
     */
    public QueryCallable(String target, int index, ChallengeDao2 challengeDao) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }

    /**
     * Fixes kind at 5: index is the stop reason and target the work spec id.
     */
    public QueryCallable(int index, String target) {
        this.kind = 5;
        this.index = index;
        this.target = target;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
