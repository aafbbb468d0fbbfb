/*
 * A Kotlin Function1 in which the kind byte picks what to do with the int argument. Kind 0 throws
 * IndexOutOfBoundsException naming the argument as the index. Kind 1 reads non-sample PROGRAM rows
 * of that request type, skips pending deletions, sorts them by modified date, newest first, and
 * maps each row to a SampleProgram. Kind 2 deletes every row of that request type, and any other
 * kind deletes only synced non-sample rows; both return the changed-row count. Every throwable,
 * checked ones included, is rethrown through sneakyThrow without wrapping.
 */
package unnamed;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;

public final class ProgramQuery implements Function1 {
    public final byte kind;
    /**
     * Serves as the element index for kind 0, and as the PROGRAM_REQUEST_TYPE value, bound as a
     * long, for every other kind.
     */
    public final int argument;

    public ProgramQuery(int i, byte b) {
        this.kind = b;
        this.argument = i;
    }

    /**
     * The dao argument is not stored; this constructor only fixes kind 1, the list query.
     */
    public ProgramQuery(int i, ProgramDao dao) {
        this.kind = 1;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object result;
            switch (this.kind) {
                case 0:
                    ((Integer) obj).intValue();
                    // With argument 3, for example, the message reads "Collection doesn't contain
                    // element at index 3.".
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.argument + ".");
                case 1:
                    Database db = (Database) obj;
                    // Only the request type is bound. Sample programs and pending deletions are
                    // filtered out in SQL, and rows come back most recently modified first.
                    SqlStatement statement = db.prepare("SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC");
                    ArrayList list = null;
                    try {
                        long j = this.argument;
                        statement.bindLong(1, j);
                        // Each column index is looked up by name once, before any row is read, and
                        // the loop then reads by index. A missing column throws before the first
                        // step.
                        int n = CursorUtil.getColumnIndexOrThrow(statement, "ID");
                        int n2 = CursorUtil.getColumnIndexOrThrow(statement, "IS_TUTORIAL");
                        int n3 = CursorUtil.getColumnIndexOrThrow(statement, "SYNC_STATE");
                        int n4 = CursorUtil.getColumnIndexOrThrow(statement, "PROGRAM_REQUEST_TYPE");
                        int n5 = CursorUtil.getColumnIndexOrThrow(statement, "SHARED_WITH_TEACHER");
                        int n6 = CursorUtil.getColumnIndexOrThrow(statement, "SHARED_WITH_CLASSMATES");
                        int n7 = CursorUtil.getColumnIndexOrThrow(statement, "RANK");
                        int n8 = CursorUtil.getColumnIndexOrThrow(statement, "IS_SAMPLE_PROGRAM");
                        int n9 = CursorUtil.getColumnIndexOrThrow(statement, "SEARCH_RANK");
                        int n10 = CursorUtil.getColumnIndexOrThrow(statement, "CWIST_ID");
                        int n11 = CursorUtil.getColumnIndexOrThrow(statement, "KID_OR_PARENT");
                        int n12 = CursorUtil.getColumnIndexOrThrow(statement, "IS_PUBLIC");
                        int n13 = CursorUtil.getColumnIndexOrThrow(statement, "CREATED_DATE");
                        int n14 = CursorUtil.getColumnIndexOrThrow(statement, "MODIFIED_DATE");
                        int n15 = CursorUtil.getColumnIndexOrThrow(statement, "PARENT_IMAGE_URL");
                        int n16 = CursorUtil.getColumnIndexOrThrow(statement, "TITLE");
                        int n17 = CursorUtil.getColumnIndexOrThrow(statement, "DESCRIPTION");
                        int n18 = CursorUtil.getColumnIndexOrThrow(statement, "MEDIA");
                        int n19 = CursorUtil.getColumnIndexOrThrow(statement, "MEDIA_CONTENT_TYPE");
                        int n20 = CursorUtil.getColumnIndexOrThrow(statement, "IS_FAVORITE");
                        int n21 = CursorUtil.getColumnIndexOrThrow(statement, "IS_FEATURED");
                        int n22 = CursorUtil.getColumnIndexOrThrow(statement, "PROGRAM");
                        int n23 = CursorUtil.getColumnIndexOrThrow(statement, "YOUTUBE_ID");
                        int n24 = CursorUtil.getColumnIndexOrThrow(statement, "EXTERNAL_MEDIA_URL");
                        int n25 = CursorUtil.getColumnIndexOrThrow(statement, "STATUS");
                        int n26 = CursorUtil.getColumnIndexOrThrow(statement, "M_PROGRAM_FILE");
                        int n27 = CursorUtil.getColumnIndexOrThrow(statement, "IS_FLAGGED");
                        int n28 = CursorUtil.getColumnIndexOrThrow(statement, "CREATOR_NAME");
                        int n29 = CursorUtil.getColumnIndexOrThrow(statement, "LIKE_COUNT");
                        int n30 = CursorUtil.getColumnIndexOrThrow(statement, "CANVAS_TYPE");
                        int n31 = CursorUtil.getColumnIndexOrThrow(statement, "IS_BY_PARTNER");
                        int n32 = CursorUtil.getColumnIndexOrThrow(statement, "ROBOTS_MASK");
                        int n33 = CursorUtil.getColumnIndexOrThrow(statement, "IMAGES_JSON");
                        int n34 = CursorUtil.getColumnIndexOrThrow(statement, "MEDIA_LOCAL");
                        ArrayList arrayList = new ArrayList();
                        // Each successful step moves to the next row and fills a new
                        // SampleProgram; the loop ends when step returns false.
                        while (statement.step()) {
                            SampleProgram cursorProgram = new SampleProgram();
                            cursorProgram.setId(statement.getLong(n));
                            // Integer columns are read as longs and narrowed. Boolean columns are
                            // true for any non-zero value, so 2 reads as true.
                            cursorProgram.setTutorial(((int) statement.getLong(n2)) != 0);
                            // Nullable text goes through isNull first, so the converter gets null
                            // for SQL NULL.
                            cursorProgram.setSyncState(Converters.toSyncStatus(statement.isNull(n3) ? null : statement.getText(n3)));
                            // The stored int code is converted into an audience value.
                            cursorProgram.setProgramRequestType(Converters.toLessonAudience((int) statement.getLong(n4)));
                            cursorProgram.setSharedWithTeacher(((int) statement.getLong(n5)) != 0);
                            cursorProgram.setSharedWithClassmates(((int) statement.getLong(n6)) != 0);
                            cursorProgram.setRank((int) statement.getLong(n7));
                            cursorProgram.setSampleProgram(((int) statement.getLong(n8)) != 0);
                            // SEARCH_RANK is read as a double and narrowed to float.
                            cursorProgram.setSearchRank((float) statement.getDouble(n9));
                            cursorProgram.setUuid(statement.getText(n10));
                            cursorProgram.setKidOrParent(statement.getText(n11));
                            cursorProgram.setPublic(((int) statement.getLong(n12)) != 0);
                            // Nullable timestamps are boxed as Long, or passed as null, before
                            // Converters.fromTimestamp turns them into dates.
                            cursorProgram.setCreatedDate(Converters.fromTimestamp(statement.isNull(n13) ? null : Long.valueOf(statement.getLong(n13))));
                            cursorProgram.setModifiedDate(Converters.fromTimestamp(statement.isNull(n14) ? null : Long.valueOf(statement.getLong(n14))));
                            cursorProgram.setParentImageUrl(statement.getText(n15));
                            cursorProgram.setTitle(statement.getText(n16));
                            if (statement.isNull(n17)) {
                                cursorProgram.setDescription(null);
                            } else {
                                cursorProgram.setDescription(statement.getText(n17));
                            }
                            cursorProgram.setMedia(statement.getText(n18));
                            cursorProgram.setMediaContentType(statement.getText(n19));
                            cursorProgram.setFavourite(((int) statement.getLong(n20)) != 0);
                            cursorProgram.setFeatured(((int) statement.getLong(n21)) != 0);
                            cursorProgram.setProgram(statement.getText(n22));
                            cursorProgram.setYoutubeId(statement.getText(n23));
                            cursorProgram.setExternalMediaUrl(statement.getText(n24));
                            // A status that converts to null aborts the whole query with
                            // IllegalStateException. Rows already built are discarded, and the
                            // finally block still closes the statement.
                            Program.Status2 status = Converters.toPrivacyStatus(statement.isNull(n25) ? null : statement.getText(n25));
                            if (status != null) {
                                cursorProgram.setStatus(status);
                                if (statement.isNull(n26)) {
                                    cursorProgram.setProgramFileId(null);
                                } else {
                                    cursorProgram.setProgramFileId(statement.getText(n26));
                                }
                                cursorProgram.setFlagged(((int) statement.getLong(n27)) != 0);
                                cursorProgram.setCreatorName(statement.getText(n28));
                                cursorProgram.setLikeCount((int) statement.getLong(n29));
                                // The canvas type is checked the same way: a null conversion
                                // throws and no list is returned.
                                CanvasType2 type = Converters.toBlockType(statement.isNull(n30) ? null : statement.getText(n30));
                                if (type != null) {
                                    cursorProgram.setCanvasType(type);
                                    cursorProgram.setByPartner(((int) statement.getLong(n31)) != 0);
                                    // ROBOTS_MASK keeps its full long value without narrowing.
                                    cursorProgram.setRobotsMask(statement.getLong(n32));
                                    cursorProgram.setImagesJson(statement.getText(n33));
                                    cursorProgram.setMediaLocal(((int) statement.getLong(n34)) != 0);
                                    // A row is added only after every column, including both
                                    // required converted values, has been set.
                                    arrayList.add(cursorProgram);
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                            }
                        }
                        list = arrayList;
                        // The return is inside try, so finally closes the statement after the list
                        // is built. A query with no rows returns an empty list, not null.
                        return list;
                    } finally {
                        // Closing here releases the statement on every path, including a converter
                        // check throwing midway through a row.
                        statement.close();
                    }
                case 2:
                    Database db2 = (Database) obj;
                    // Removes every program of the bound request type, sample or not, whatever its
                    // sync state.
                    SqlStatement deleteStatement = db2.prepare("DELETE FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ?");
                    try {
                        deleteStatement.bindLong(1, (long) this.argument);
                        deleteStatement.step();
                        // The changed-row count is read from the database after the step and
                        // before the statement is closed.
                        result = TextViewHelperBase.changedRowCount(db2);
                    } finally {
                        deleteStatement.close();
                    }
                    return result;
                default:
                    Database db3 = (Database) obj;
                    // Deletes only synced non-sample rows of the request type, so pending and
                    // sample rows stay.
                    SqlStatement deleteSyncedStatement = db3.prepare("DELETE FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND SYNC_STATE = \"SYNCED\" AND IS_SAMPLE_PROGRAM = 0");
                    try {
                        deleteSyncedStatement.bindLong(1, (long) this.argument);
                        deleteSyncedStatement.step();
                        result = TextViewHelperBase.changedRowCount(db3);
                    } finally {
                        deleteSyncedStatement.close();
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            // Rethrows SQL errors and the null-conversion IllegalStateExceptions unchanged,
            // without wrapping them in another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
