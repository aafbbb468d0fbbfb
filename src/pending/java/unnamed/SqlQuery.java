/*
 * Runs one prepared SQL statement on the database connection passed to invoke, and returns either
 * a list of mapped rows or the value of TextViewHelperBase.getUpdateCount for that connection. The
 * byte type fixed at construction picks the branch: 0 reads Challenge rows; 2, 3 and 5 read
 * SampleProgram rows from the same 34 columns; 1 binds numeric arguments and runs a write; 4 and
 * any other value bind text arguments and run a write. Every branch prepares the statement and
 * binds bindArgs to placeholders 1..n in list order. It then steps the statement and closes it in
 * a finally block. Any throwable is rethrown unchanged through sneakyThrow, so checked exceptions
 * can escape invoke even though Function1 declares none.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;
import com.bravelio.sprk.programs.CanvasType;

/**
 * A Function1 that expects a Database as its argument; passing any other object fails with a
 * ClassCastException at the first cast, before any statement is prepared.
 */
public final class SqlQuery implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 5 have their own cases; any other value falls to
     * the default branch, which behaves the same as case 4.
     */
    public final byte type;
    /**
     * Statement text handed to Database.prepare on every invoke; this class never changes it, so
     * repeated calls prepare the same text again.
     */
    public final String sql;
    /**
     * Positional arguments: element i is bound to placeholder i + 1. Elements must be Strings for
     * every type except 1, where they must be Numbers; a mismatched element throws
     * ClassCastException at the bind step.
     */
    public final ArrayList bindArgs;

    /**
     * The third argument is accepted but not stored, so this constructor builds the same object as
     * the three-argument one.
     */
    public SqlQuery(final String sql, final ArrayList bindArgs, final Object unused, final byte type) {
        this.type = type;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * Stores the three values as given; a null bindArgs is not rejected here and only fails later
     * in invoke, when size() is called.
     */
    public SqlQuery(final String sql, final ArrayList bindArgs, final byte type) {
        this.type = type;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * Handles type 3. It binds text arguments, resolves all 34 column positions once, then builds
     * one SampleProgram per row until step() reports no more rows. The list is returned only after
     * the last row, so an exception on any row discards the rows already read.
     */
    private final Object readPrograms(final Object o) throws Exception {
        ArrayList bindArgs = this.bindArgs;
        // The cast ties this method to the Database type; invoke passes its argument through
        // unchanged.
        final SqlStatement prepare = ((Database) o).prepare(this.sql);
        try {
            // n is the 1-based placeholder index and i is the 0-based list index, so they always
            // differ by one: for ["a", "b"], "a" goes to placeholder 1 and "b" to placeholder 2.
            int n = 1;
            final int size = bindArgs.size();
            int i = 0;
            while (i < size) {
                final Object value = bindArgs.get(i);
                ++i;
                prepare.bindText(n, (String) value);
                ++n;
            }
            // Column positions are looked up by name once, before any row is read, so a result set
            // missing one of these names fails here before any object is built; the query's column
            // order does not matter.
            final int n2 = CursorUtil.getColumnIndexOrThrow(prepare, "ID");
            final int n3 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_TUTORIAL");
            final int n4 = CursorUtil.getColumnIndexOrThrow(prepare, "SYNC_STATE");
            final int n5 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRAM_REQUEST_TYPE");
            final int n6 = CursorUtil.getColumnIndexOrThrow(prepare, "SHARED_WITH_TEACHER");
            final int n7 = CursorUtil.getColumnIndexOrThrow(prepare, "SHARED_WITH_CLASSMATES");
            final int n8 = CursorUtil.getColumnIndexOrThrow(prepare, "RANK");
            final int n9 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_SAMPLE_PROGRAM");
            final int n10 = CursorUtil.getColumnIndexOrThrow(prepare, "SEARCH_RANK");
            final int n11 = CursorUtil.getColumnIndexOrThrow(prepare, "CWIST_ID");
            final int n12 = CursorUtil.getColumnIndexOrThrow(prepare, "KID_OR_PARENT");
            final int n13 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_PUBLIC");
            final int n14 = CursorUtil.getColumnIndexOrThrow(prepare, "CREATED_DATE");
            final int n15 = CursorUtil.getColumnIndexOrThrow(prepare, "MODIFIED_DATE");
            final int n16 = CursorUtil.getColumnIndexOrThrow(prepare, "PARENT_IMAGE_URL");
            final int n17 = CursorUtil.getColumnIndexOrThrow(prepare, "TITLE");
            final int n18 = CursorUtil.getColumnIndexOrThrow(prepare, "DESCRIPTION");
            final int n19 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA");
            final int n20 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA_CONTENT_TYPE");
            final int n21 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FAVORITE");
            final int n22 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FEATURED");
            final int n23 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRAM");
            final int n24 = CursorUtil.getColumnIndexOrThrow(prepare, "YOUTUBE_ID");
            final int n25 = CursorUtil.getColumnIndexOrThrow(prepare, "EXTERNAL_MEDIA_URL");
            final int n26 = CursorUtil.getColumnIndexOrThrow(prepare, "STATUS");
            final int n27 = CursorUtil.getColumnIndexOrThrow(prepare, "M_PROGRAM_FILE");
            final int n28 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FLAGGED");
            final int n29 = CursorUtil.getColumnIndexOrThrow(prepare, "CREATOR_NAME");
            final int n30 = CursorUtil.getColumnIndexOrThrow(prepare, "LIKE_COUNT");
            final int n31 = CursorUtil.getColumnIndexOrThrow(prepare, "CANVAS_TYPE");
            final int n32 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_BY_PARTNER");
            final int n33 = CursorUtil.getColumnIndexOrThrow(prepare, "ROBOTS_MASK");
            final int n34 = CursorUtil.getColumnIndexOrThrow(prepare, "IMAGES_JSON");
            final int n35 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA_LOCAL");
            // An empty result set skips the loop entirely and yields an empty list, not null.
            final ArrayList<Object> list = new ArrayList<Object>();
            // step() both advances to the next row and reports whether one exists, so no row
            // getter may run before the first call.
            while (prepare.step()) {
                final SampleProgram sampleProgram = new SampleProgram();
                sampleProgram.setId(prepare.getLong(n2));
                // Integer columns are read as flags: 0 gives false and any other value gives true,
                // so 1 and 2 both map to true.
                sampleProgram.setTutorial((int) prepare.getLong(n3) != 0);
                // SYNC_STATE is null-checked before conversion, so a SQL NULL reaches
                // Converters.toSyncStatus as a Java null instead of going through getText.
                sampleProgram.setSyncState(Converters.toSyncStatus(prepare.isNull(n4) ? null : prepare.getText(n4)));
                // PROGRAM_REQUEST_TYPE is read as a number without a null check and passed to
                // Converters.toLessonAudience as an int.
                sampleProgram.setProgramRequestType(Converters.toLessonAudience((int) prepare.getLong(n5)));
                sampleProgram.setSharedWithTeacher((int) prepare.getLong(n6) != 0);
                sampleProgram.setSharedWithClassmates((int) prepare.getLong(n7) != 0);
                sampleProgram.setRank((int) prepare.getLong(n8));
                sampleProgram.setSampleProgram((int) prepare.getLong(n9) != 0);
                // The double from the row is narrowed to float, so for example 0.1 is stored with
                // float precision.
                sampleProgram.setSearchRank((float) prepare.getDouble(n10));
                sampleProgram.setUuid(prepare.getText(n11));
                sampleProgram.setKidOrParent(prepare.getText(n12));
                sampleProgram.setPublic((int) prepare.getLong(n13) != 0);
                // Timestamps are handed to Converters.fromTimestamp as a boxed Long, or as null
                // when the column is SQL NULL; that null check happens before getLong, so it is
                // never read as 0.
                sampleProgram.setCreatedDate(Converters.fromTimestamp(prepare.isNull(n14) ? null : Long.valueOf(prepare.getLong(n14))));
                sampleProgram.setModifiedDate(Converters.fromTimestamp(prepare.isNull(n15) ? null : Long.valueOf(prepare.getLong(n15))));
                sampleProgram.setParentImageUrl(prepare.getText(n16));
                sampleProgram.setTitle(prepare.getText(n17));
                // DESCRIPTION is one of only two SampleProgram text columns checked for NULL; the
                // others are read with getText directly.
                if (prepare.isNull(n18)) {
                    sampleProgram.setDescription(null);
                }
                else {
                    sampleProgram.setDescription(prepare.getText(n18));
                }
                sampleProgram.setMedia(prepare.getText(n19));
                sampleProgram.setMediaContentType(prepare.getText(n20));
                sampleProgram.setFavourite((int) prepare.getLong(n21) != 0);
                sampleProgram.setFeatured((int) prepare.getLong(n22) != 0);
                sampleProgram.setProgram(prepare.getText(n23));
                sampleProgram.setYoutubeId(prepare.getText(n24));
                sampleProgram.setExternalMediaUrl(prepare.getText(n25));
                // STATUS must convert to a non-null value. A NULL column, or any text the
                // converter maps to null, throws IllegalStateException, and that aborts the whole
                // read instead of skipping the row.
                final Program.Status status = Converters.toPrivacyStatus(prepare.isNull(n26) ? null : prepare.getText(n26));
                if (status == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                }
                sampleProgram.setStatus(status);
                if (prepare.isNull(n27)) {
                    sampleProgram.setProgramFileId(null);
                }
                else {
                    sampleProgram.setProgramFileId(prepare.getText(n27));
                }
                sampleProgram.setFlagged((int) prepare.getLong(n28) != 0);
                sampleProgram.setCreatorName(prepare.getText(n29));
                sampleProgram.setLikeCount((int) prepare.getLong(n30));
                // CANVAS_TYPE follows the same rule as STATUS: a null conversion result throws and
                // ends the read.
                final CanvasType canvasType = Converters.toBlockType(prepare.isNull(n31) ? null : prepare.getText(n31));
                if (canvasType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                sampleProgram.setCanvasType(canvasType);
                sampleProgram.setByPartner((int) prepare.getLong(n32) != 0);
                // ROBOTS_MASK keeps the full 64-bit value, unlike the neighbouring integer
                // columns, which are cut to int.
                sampleProgram.setRobotsMask(prepare.getLong(n33));
                sampleProgram.setImagesJson(prepare.getText(n34));
                sampleProgram.setMediaLocal((int) prepare.getLong(n35) != 0);
                // Rows are appended in the order step() yields them, so the list order follows the
                // query's ORDER BY, if any.
                list.add(sampleProgram);
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed after the list is complete.
            return list;
        }
        finally {
            // Closing in finally releases the statement on success and on every exception,
            // including the IllegalStateException thrown for a null STATUS or CANVAS_TYPE.
            prepare.close();
        }
    }

    /**
     * Handles type 5 with the same binding, the same 34 columns and the same per-row mapping and
     * null rules as readPrograms; an edit to either column list has to be made in both to keep
     * types 3 and 5 returning identical objects.
     */
    private final Object readProgramsAlt(final Object o) throws Exception {
        ArrayList bindArgs = this.bindArgs;
        // Prepared from the same sql field as the other branches; this method differs from
        // readPrograms only in which type value routes here.
        final SqlStatement prepare = ((Database) o).prepare(this.sql);
        try {
            int n = 1;
            final int size = bindArgs.size();
            int i = 0;
            while (i < size) {
                final Object value = bindArgs.get(i);
                ++i;
                prepare.bindText(n, (String) value);
                ++n;
            }
            final int n2 = CursorUtil.getColumnIndexOrThrow(prepare, "ID");
            final int n3 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_TUTORIAL");
            final int n4 = CursorUtil.getColumnIndexOrThrow(prepare, "SYNC_STATE");
            final int n5 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRAM_REQUEST_TYPE");
            final int n6 = CursorUtil.getColumnIndexOrThrow(prepare, "SHARED_WITH_TEACHER");
            final int n7 = CursorUtil.getColumnIndexOrThrow(prepare, "SHARED_WITH_CLASSMATES");
            final int n8 = CursorUtil.getColumnIndexOrThrow(prepare, "RANK");
            final int n9 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_SAMPLE_PROGRAM");
            final int n10 = CursorUtil.getColumnIndexOrThrow(prepare, "SEARCH_RANK");
            final int n11 = CursorUtil.getColumnIndexOrThrow(prepare, "CWIST_ID");
            final int n12 = CursorUtil.getColumnIndexOrThrow(prepare, "KID_OR_PARENT");
            final int n13 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_PUBLIC");
            final int n14 = CursorUtil.getColumnIndexOrThrow(prepare, "CREATED_DATE");
            final int n15 = CursorUtil.getColumnIndexOrThrow(prepare, "MODIFIED_DATE");
            final int n16 = CursorUtil.getColumnIndexOrThrow(prepare, "PARENT_IMAGE_URL");
            final int n17 = CursorUtil.getColumnIndexOrThrow(prepare, "TITLE");
            final int n18 = CursorUtil.getColumnIndexOrThrow(prepare, "DESCRIPTION");
            final int n19 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA");
            final int n20 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA_CONTENT_TYPE");
            final int n21 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FAVORITE");
            final int n22 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FEATURED");
            final int n23 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRAM");
            final int n24 = CursorUtil.getColumnIndexOrThrow(prepare, "YOUTUBE_ID");
            final int n25 = CursorUtil.getColumnIndexOrThrow(prepare, "EXTERNAL_MEDIA_URL");
            final int n26 = CursorUtil.getColumnIndexOrThrow(prepare, "STATUS");
            final int n27 = CursorUtil.getColumnIndexOrThrow(prepare, "M_PROGRAM_FILE");
            final int n28 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FLAGGED");
            final int n29 = CursorUtil.getColumnIndexOrThrow(prepare, "CREATOR_NAME");
            final int n30 = CursorUtil.getColumnIndexOrThrow(prepare, "LIKE_COUNT");
            final int n31 = CursorUtil.getColumnIndexOrThrow(prepare, "CANVAS_TYPE");
            final int n32 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_BY_PARTNER");
            final int n33 = CursorUtil.getColumnIndexOrThrow(prepare, "ROBOTS_MASK");
            final int n34 = CursorUtil.getColumnIndexOrThrow(prepare, "IMAGES_JSON");
            final int n35 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA_LOCAL");
            final ArrayList<Object> list = new ArrayList<Object>();
            while (prepare.step()) {
                final SampleProgram sampleProgram = new SampleProgram();
                sampleProgram.setId(prepare.getLong(n2));
                sampleProgram.setTutorial((int) prepare.getLong(n3) != 0);
                sampleProgram.setSyncState(Converters.toSyncStatus(prepare.isNull(n4) ? null : prepare.getText(n4)));
                sampleProgram.setProgramRequestType(Converters.toLessonAudience((int) prepare.getLong(n5)));
                sampleProgram.setSharedWithTeacher((int) prepare.getLong(n6) != 0);
                sampleProgram.setSharedWithClassmates((int) prepare.getLong(n7) != 0);
                sampleProgram.setRank((int) prepare.getLong(n8));
                sampleProgram.setSampleProgram((int) prepare.getLong(n9) != 0);
                sampleProgram.setSearchRank((float) prepare.getDouble(n10));
                sampleProgram.setUuid(prepare.getText(n11));
                sampleProgram.setKidOrParent(prepare.getText(n12));
                sampleProgram.setPublic((int) prepare.getLong(n13) != 0);
                sampleProgram.setCreatedDate(Converters.fromTimestamp(prepare.isNull(n14) ? null : Long.valueOf(prepare.getLong(n14))));
                sampleProgram.setModifiedDate(Converters.fromTimestamp(prepare.isNull(n15) ? null : Long.valueOf(prepare.getLong(n15))));
                sampleProgram.setParentImageUrl(prepare.getText(n16));
                sampleProgram.setTitle(prepare.getText(n17));
                if (prepare.isNull(n18)) {
                    sampleProgram.setDescription(null);
                }
                else {
                    sampleProgram.setDescription(prepare.getText(n18));
                }
                sampleProgram.setMedia(prepare.getText(n19));
                sampleProgram.setMediaContentType(prepare.getText(n20));
                sampleProgram.setFavourite((int) prepare.getLong(n21) != 0);
                sampleProgram.setFeatured((int) prepare.getLong(n22) != 0);
                sampleProgram.setProgram(prepare.getText(n23));
                sampleProgram.setYoutubeId(prepare.getText(n24));
                sampleProgram.setExternalMediaUrl(prepare.getText(n25));
                final Program.Status status = Converters.toPrivacyStatus(prepare.isNull(n26) ? null : prepare.getText(n26));
                if (status == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                }
                sampleProgram.setStatus(status);
                if (prepare.isNull(n27)) {
                    sampleProgram.setProgramFileId(null);
                }
                else {
                    sampleProgram.setProgramFileId(prepare.getText(n27));
                }
                sampleProgram.setFlagged((int) prepare.getLong(n28) != 0);
                sampleProgram.setCreatorName(prepare.getText(n29));
                sampleProgram.setLikeCount((int) prepare.getLong(n30));
                final CanvasType canvasType = Converters.toBlockType(prepare.isNull(n31) ? null : prepare.getText(n31));
                if (canvasType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                }
                sampleProgram.setCanvasType(canvasType);
                sampleProgram.setByPartner((int) prepare.getLong(n32) != 0);
                sampleProgram.setRobotsMask(prepare.getLong(n33));
                sampleProgram.setImagesJson(prepare.getText(n34));
                sampleProgram.setMediaLocal((int) prepare.getLong(n35) != 0);
                list.add(sampleProgram);
            }
            return list;
        }
        finally {
            prepare.close();
        }
    }

    /**
     * Entry point called with the database connection. It dispatches on type and returns either a
     * List of mapped rows or the getUpdateCount value, so callers must know which type they built
     * in order to cast the result.
     */
    @Override
    public final Object invoke(final Object o) {
        // The outer try covers every branch, so any throwable from prepare, bind, step, a
        // converter or a cast reaches sneakyThrow unchanged.
        try {
            ArrayList bindArgs;
            String sql;
            // Because default comes first in the source, it only matches values with no case of
            // their own; case order has no effect on which branch runs.
            switch (this.type) {
            // Used for any type other than 0 to 5. It binds each argument as text, runs the
            // statement once and returns the update count.
            default: {
                bindArgs = this.bindArgs;
                sql = this.sql;
                // The statement is created before the try, so if prepare throws there is nothing
                // to close and the finally block is not entered.
                final SqlStatement prepare = ((Database) o).prepare(sql);
                try {
                    final int size = bindArgs.size();
                    int n = 0;
                    int n2 = 1;
                    while (n < size) {
                        final Object value = bindArgs.get(n);
                        ++n;
                        prepare.bindText(n2, (String) value);
                        ++n2;
                    }
                    // The boolean from step() is ignored: a write is expected to produce no rows,
                    // and one step is enough to execute it.
                    prepare.step();
                    // The update count is read from the connection, not from the statement, and
                    // this happens before the statement is closed in finally.
                    return TextViewHelperBase.getUpdateCount((Database) o);
                }
                finally {
                    // Closing after the count has been read keeps the count tied to the statement
                    // just stepped.
                    prepare.close();
                }
            }
            // Type 4 takes the same path as the default branch: text binds, one step, then the
            // update count.
            case 4: {
                bindArgs = this.bindArgs;
                sql = this.sql;
                final SqlStatement prepare = ((Database) o).prepare(sql);
                try {
                    final int size = bindArgs.size();
                    int n = 0;
                    int n2 = 1;
                    while (n < size) {
                        final Object value = bindArgs.get(n);
                        ++n;
                        prepare.bindText(n2, (String) value);
                        ++n2;
                    }
                    prepare.step();
                    return TextViewHelperBase.getUpdateCount((Database) o);
                }
                finally {
                    prepare.close();
                }
            }
            // Type 5 delegates to readProgramsAlt, which maps rows exactly as case 2 and
            // readPrograms do.
            case 5: {
                return this.readProgramsAlt(o);
            }
            // Type 3 delegates to readPrograms; its result is the same List of SampleProgram
            // objects that case 2 builds inline.
            case 3: {
                return this.readPrograms(o);
            }
            // Type 2 maps SampleProgram rows inline, with the same columns, conversions and null
            // checks as readPrograms.
            case 2: {
                bindArgs = this.bindArgs;
                sql = this.sql;
                final SqlStatement prepare = ((Database) o).prepare(sql);
                try {
                    int n = 1;
                    final int size = bindArgs.size();
                    int i = 0;
                    while (i < size) {
                        final Object value = bindArgs.get(i);
                        ++i;
                        prepare.bindText(n, (String) value);
                        ++n;
                    }
                    // As in readPrograms, all column positions are resolved before the first step,
                    // so a missing column fails before any row is read.
                    final int n2 = CursorUtil.getColumnIndexOrThrow(prepare, "ID");
                    final int n3 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_TUTORIAL");
                    final int n4 = CursorUtil.getColumnIndexOrThrow(prepare, "SYNC_STATE");
                    final int n5 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRAM_REQUEST_TYPE");
                    final int n6 = CursorUtil.getColumnIndexOrThrow(prepare, "SHARED_WITH_TEACHER");
                    final int n7 = CursorUtil.getColumnIndexOrThrow(prepare, "SHARED_WITH_CLASSMATES");
                    final int n8 = CursorUtil.getColumnIndexOrThrow(prepare, "RANK");
                    final int n9 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_SAMPLE_PROGRAM");
                    final int n10 = CursorUtil.getColumnIndexOrThrow(prepare, "SEARCH_RANK");
                    final int n11 = CursorUtil.getColumnIndexOrThrow(prepare, "CWIST_ID");
                    final int n12 = CursorUtil.getColumnIndexOrThrow(prepare, "KID_OR_PARENT");
                    final int n13 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_PUBLIC");
                    final int n14 = CursorUtil.getColumnIndexOrThrow(prepare, "CREATED_DATE");
                    final int n15 = CursorUtil.getColumnIndexOrThrow(prepare, "MODIFIED_DATE");
                    final int n16 = CursorUtil.getColumnIndexOrThrow(prepare, "PARENT_IMAGE_URL");
                    final int n17 = CursorUtil.getColumnIndexOrThrow(prepare, "TITLE");
                    final int n18 = CursorUtil.getColumnIndexOrThrow(prepare, "DESCRIPTION");
                    final int n19 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA");
                    final int n20 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA_CONTENT_TYPE");
                    final int n21 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FAVORITE");
                    final int n22 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FEATURED");
                    final int n23 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRAM");
                    final int n24 = CursorUtil.getColumnIndexOrThrow(prepare, "YOUTUBE_ID");
                    final int n25 = CursorUtil.getColumnIndexOrThrow(prepare, "EXTERNAL_MEDIA_URL");
                    final int n26 = CursorUtil.getColumnIndexOrThrow(prepare, "STATUS");
                    final int n27 = CursorUtil.getColumnIndexOrThrow(prepare, "M_PROGRAM_FILE");
                    final int n28 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_FLAGGED");
                    final int n29 = CursorUtil.getColumnIndexOrThrow(prepare, "CREATOR_NAME");
                    final int n30 = CursorUtil.getColumnIndexOrThrow(prepare, "LIKE_COUNT");
                    final int n31 = CursorUtil.getColumnIndexOrThrow(prepare, "CANVAS_TYPE");
                    final int n32 = CursorUtil.getColumnIndexOrThrow(prepare, "IS_BY_PARTNER");
                    final int n33 = CursorUtil.getColumnIndexOrThrow(prepare, "ROBOTS_MASK");
                    final int n34 = CursorUtil.getColumnIndexOrThrow(prepare, "IMAGES_JSON");
                    final int n35 = CursorUtil.getColumnIndexOrThrow(prepare, "MEDIA_LOCAL");
                    final ArrayList<Object> list = new ArrayList<Object>();
                    // Each row yields a fresh SampleProgram; no object is reused between rows.
                    while (prepare.step()) {
                        final SampleProgram sampleProgram = new SampleProgram();
                        sampleProgram.setId(prepare.getLong(n2));
                        sampleProgram.setTutorial((int) prepare.getLong(n3) != 0);
                        sampleProgram.setSyncState(Converters.toSyncStatus(prepare.isNull(n4) ? null : prepare.getText(n4)));
                        sampleProgram.setProgramRequestType(Converters.toLessonAudience((int) prepare.getLong(n5)));
                        sampleProgram.setSharedWithTeacher((int) prepare.getLong(n6) != 0);
                        sampleProgram.setSharedWithClassmates((int) prepare.getLong(n7) != 0);
                        sampleProgram.setRank((int) prepare.getLong(n8));
                        sampleProgram.setSampleProgram((int) prepare.getLong(n9) != 0);
                        sampleProgram.setSearchRank((float) prepare.getDouble(n10));
                        sampleProgram.setUuid(prepare.getText(n11));
                        sampleProgram.setKidOrParent(prepare.getText(n12));
                        sampleProgram.setPublic((int) prepare.getLong(n13) != 0);
                        sampleProgram.setCreatedDate(Converters.fromTimestamp(prepare.isNull(n14) ? null : Long.valueOf(prepare.getLong(n14))));
                        sampleProgram.setModifiedDate(Converters.fromTimestamp(prepare.isNull(n15) ? null : Long.valueOf(prepare.getLong(n15))));
                        sampleProgram.setParentImageUrl(prepare.getText(n16));
                        sampleProgram.setTitle(prepare.getText(n17));
                        if (prepare.isNull(n18)) {
                            sampleProgram.setDescription(null);
                        }
                        else {
                            sampleProgram.setDescription(prepare.getText(n18));
                        }
                        sampleProgram.setMedia(prepare.getText(n19));
                        sampleProgram.setMediaContentType(prepare.getText(n20));
                        sampleProgram.setFavourite((int) prepare.getLong(n21) != 0);
                        sampleProgram.setFeatured((int) prepare.getLong(n22) != 0);
                        sampleProgram.setProgram(prepare.getText(n23));
                        sampleProgram.setYoutubeId(prepare.getText(n24));
                        sampleProgram.setExternalMediaUrl(prepare.getText(n25));
                        final Program.Status status = Converters.toPrivacyStatus(prepare.isNull(n26) ? null : prepare.getText(n26));
                        // A null status aborts the read with IllegalStateException, and the rows
                        // already collected are dropped.
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
                        }
                        sampleProgram.setStatus(status);
                        if (prepare.isNull(n27)) {
                            sampleProgram.setProgramFileId(null);
                        }
                        else {
                            sampleProgram.setProgramFileId(prepare.getText(n27));
                        }
                        sampleProgram.setFlagged((int) prepare.getLong(n28) != 0);
                        sampleProgram.setCreatorName(prepare.getText(n29));
                        sampleProgram.setLikeCount((int) prepare.getLong(n30));
                        final CanvasType canvasType = Converters.toBlockType(prepare.isNull(n31) ? null : prepare.getText(n31));
                        if (canvasType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
                        }
                        sampleProgram.setCanvasType(canvasType);
                        sampleProgram.setByPartner((int) prepare.getLong(n32) != 0);
                        sampleProgram.setRobotsMask(prepare.getLong(n33));
                        sampleProgram.setImagesJson(prepare.getText(n34));
                        sampleProgram.setMediaLocal((int) prepare.getLong(n35) != 0);
                        list.add(sampleProgram);
                    }
                    // An empty result set returns an empty list.
                    return list;
                }
                finally {
                    prepare.close();
                }
            }
            // Type 1 is the only branch that binds numbers: each element is cast to Number and
            // bound as a long, so an Integer 7 becomes 7L and a Double 2.9 becomes 2L.
            case 1: {
                bindArgs = this.bindArgs;
                sql = this.sql;
                final SqlStatement prepare = ((Database) o).prepare(sql);
                try {
                    final int size = bindArgs.size();
                    int n = 0;
                    int n2 = 1;
                    while (n < size) {
                        final Object value = bindArgs.get(n);
                        ++n;
                        // A String element here throws ClassCastException, which sneakyThrow
                        // passes on after the finally block has closed the statement.
                        prepare.bindLong(n2, ((Number) value).longValue());
                        ++n2;
                    }
                    // As in the text write branches, the step result is ignored and the count is
                    // read from the connection afterwards.
                    prepare.step();
                    return TextViewHelperBase.getUpdateCount((Database) o);
                }
                finally {
                    prepare.close();
                }
            }
            // Type 0 maps Challenge rows from 28 columns. It binds text arguments and, unlike the
            // SampleProgram readers, checks almost every column for NULL and stores null rather
            // than a default value.
            case 0: {
                bindArgs = this.bindArgs;
                sql = this.sql;
                final SqlStatement prepare = ((Database) o).prepare(sql);
                try {
                    int n = 1;
                    final int size = bindArgs.size();
                    int i = 0;
                    while (i < size) {
                        final Object value = bindArgs.get(i);
                        ++i;
                        prepare.bindText(n, (String) value);
                        ++n;
                    }
                    // Column positions are resolved once by name; a result set without one of
                    // these 28 names fails before the loop starts.
                    final int n2 = CursorUtil.getColumnIndexOrThrow(prepare, "ID");
                    final int n3 = CursorUtil.getColumnIndexOrThrow(prepare, "ANSWERS_URL");
                    final int n4 = CursorUtil.getColumnIndexOrThrow(prepare, "APPROVED");
                    final int n5 = CursorUtil.getColumnIndexOrThrow(prepare, "ATTACHED_PROGRAM_IDENTIFIER");
                    final int n6 = CursorUtil.getColumnIndexOrThrow(prepare, "CWIST_ID");
                    final int n7 = CursorUtil.getColumnIndexOrThrow(prepare, "DESCRIPTION");
                    final int n8 = CursorUtil.getColumnIndexOrThrow(prepare, "LARGE_IMAGE_HEIGHT");
                    final int n9 = CursorUtil.getColumnIndexOrThrow(prepare, "LARGE_IMAGE_URL");
                    final int n10 = CursorUtil.getColumnIndexOrThrow(prepare, "LARGE_IMAGE_WIDTH");
                    final int n11 = CursorUtil.getColumnIndexOrThrow(prepare, "LATEST_ACTIVITY_ID");
                    final int n12 = CursorUtil.getColumnIndexOrThrow(prepare, "LIKE_COUNT");
                    final int n13 = CursorUtil.getColumnIndexOrThrow(prepare, "MODIFIED");
                    final int n14 = CursorUtil.getColumnIndexOrThrow(prepare, "NAME");
                    final int n15 = CursorUtil.getColumnIndexOrThrow(prepare, "ORIGINAL_ACTIVITY_ID");
                    final int n16 = CursorUtil.getColumnIndexOrThrow(prepare, "PROGRESSION");
                    final int n17 = CursorUtil.getColumnIndexOrThrow(prepare, "REGULAR_IMAGE_HEIGHT");
                    final int n18 = CursorUtil.getColumnIndexOrThrow(prepare, "REGULAR_IMAGE_URL");
                    final int n19 = CursorUtil.getColumnIndexOrThrow(prepare, "REGULAR_IMAGE_WIDTH");
                    final int n20 = CursorUtil.getColumnIndexOrThrow(prepare, "SELF_ASSIGNED");
                    final int n21 = CursorUtil.getColumnIndexOrThrow(prepare, "SMALL_IMAGE_HEIGHT");
                    final int n22 = CursorUtil.getColumnIndexOrThrow(prepare, "SMALL_IMAGE_URL");
                    final int n23 = CursorUtil.getColumnIndexOrThrow(prepare, "SMALL_IMAGE_WIDTH");
                    final int n24 = CursorUtil.getColumnIndexOrThrow(prepare, "STARTED");
                    final int n25 = CursorUtil.getColumnIndexOrThrow(prepare, "STATUS");
                    final int n26 = CursorUtil.getColumnIndexOrThrow(prepare, "THUMBNAIL_IMAGE_HEIGHT");
                    final int n27 = CursorUtil.getColumnIndexOrThrow(prepare, "THUMBNAIL_IMAGE_URL");
                    final int n28 = CursorUtil.getColumnIndexOrThrow(prepare, "THUMBNAIL_IMAGE_WIDTH");
                    final int n29 = CursorUtil.getColumnIndexOrThrow(prepare, "SYNC_STATE");
                    final ArrayList<Object> list = new ArrayList<Object>();
                    while (prepare.step()) {
                        // Each row starts from a Challenge built with null and false arguments and
                        // is then filled in by setters, so every value that reaches the list comes
                        // from the row, not from the constructor.
                        final Challenge challenge = new Challenge(null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null,
                                1073741823, null);
                        // ID is nullable here: a SQL NULL sets null, while a present value is read
                        // as a long.
                        if (prepare.isNull(n2)) {
                            challenge.setId(null);
                        }
                        else {
                            challenge.setId(prepare.getLong(n2));
                        }
                        if (prepare.isNull(n3)) {
                            challenge.setAnswersUrl(null);
                        }
                        else {
                            challenge.setAnswersUrl(prepare.getText(n3));
                        }
                        // APPROVED, like MODIFIED and STARTED below, goes through
                        // Converters.fromTimestamp with null for a NULL column.
                        challenge.setApproved(Converters.fromTimestamp(prepare.isNull(n4) ? null : Long.valueOf(prepare.getLong(n4))));
                        if (prepare.isNull(n5)) {
                            challenge.setAttachedProgramIdentifier(null);
                        }
                        else {
                            challenge.setAttachedProgramIdentifier(prepare.getText(n5));
                        }
                        if (prepare.isNull(n6)) {
                            challenge.setCwistId(null);
                        }
                        else {
                            challenge.setCwistId(prepare.getLong(n6));
                        }
                        if (prepare.isNull(n7)) {
                            challenge.setDescription(null);
                        }
                        else {
                            challenge.setDescription(prepare.getText(n7));
                        }
                        if (prepare.isNull(n8)) {
                            challenge.setLargeImageHeight(null);
                        }
                        else {
                            challenge.setLargeImageHeight((int) prepare.getLong(n8));
                        }
                        if (prepare.isNull(n9)) {
                            challenge.setLargeImageUrl(null);
                        }
                        else {
                            challenge.setLargeImageUrl(prepare.getText(n9));
                        }
                        if (prepare.isNull(n10)) {
                            challenge.setLargeImageWidth(null);
                        }
                        else {
                            challenge.setLargeImageWidth((int) prepare.getLong(n10));
                        }
                        if (prepare.isNull(n11)) {
                            challenge.setLatestActivityId(null);
                        }
                        else {
                            challenge.setLatestActivityId(prepare.getLong(n11));
                        }
                        if (prepare.isNull(n12)) {
                            challenge.setLikeCount(null);
                        }
                        else {
                            challenge.setLikeCount((int) prepare.getLong(n12));
                        }
                        challenge.setModified(Converters.fromTimestamp(prepare.isNull(n13) ? null : Long.valueOf(prepare.getLong(n13))));
                        if (prepare.isNull(n14)) {
                            challenge.setName(null);
                        }
                        else {
                            challenge.setName(prepare.getText(n14));
                        }
                        if (prepare.isNull(n15)) {
                            challenge.setOriginalActivityId(null);
                        }
                        else {
                            challenge.setOriginalActivityId(prepare.getLong(n15));
                        }
                        if (prepare.isNull(n16)) {
                            challenge.setProgression(null);
                        }
                        else {
                            challenge.setProgression((int) prepare.getLong(n16));
                        }
                        if (prepare.isNull(n17)) {
                            challenge.setRegularImageHeight(null);
                        }
                        else {
                            challenge.setRegularImageHeight((int) prepare.getLong(n17));
                        }
                        if (prepare.isNull(n18)) {
                            challenge.setRegularImageUrl(null);
                        }
                        else {
                            challenge.setRegularImageUrl(prepare.getText(n18));
                        }
                        if (prepare.isNull(n19)) {
                            challenge.setRegularImageWidth(null);
                        }
                        else {
                            challenge.setRegularImageWidth((int) prepare.getLong(n19));
                        }
                        // SELF_ASSIGNED is the only Challenge column read without a null check; it
                        // becomes true for any non-zero value.
                        challenge.setSelfAssigned((int) prepare.getLong(n20) != 0);
                        if (prepare.isNull(n21)) {
                            challenge.setSmallImageHeight(null);
                        }
                        else {
                            challenge.setSmallImageHeight((int) prepare.getLong(n21));
                        }
                        if (prepare.isNull(n22)) {
                            challenge.setSmallImageUrl(null);
                        }
                        else {
                            challenge.setSmallImageUrl(prepare.getText(n22));
                        }
                        if (prepare.isNull(n23)) {
                            challenge.setSmallImageWidth(null);
                        }
                        else {
                            challenge.setSmallImageWidth((int) prepare.getLong(n23));
                        }
                        // STARTED is converted in the same way as APPROVED and MODIFIED.
                        challenge.setStarted(Converters.fromTimestamp(prepare.isNull(n24) ? null : Long.valueOf(prepare.getLong(n24))));
                        // STATUS is passed through Converters.toActivityStatus without the
                        // non-null check used for SampleProgram, so a null result is stored as-is.
                        challenge.setStatus(Converters.toActivityStatus(prepare.isNull(n25) ? null : prepare.getText(n25)));
                        if (prepare.isNull(n26)) {
                            challenge.setThumbnailImageHeight(null);
                        }
                        else {
                            challenge.setThumbnailImageHeight((int) prepare.getLong(n26));
                        }
                        if (prepare.isNull(n27)) {
                            challenge.setThumbnailImageUrl(null);
                        }
                        else {
                            challenge.setThumbnailImageUrl(prepare.getText(n27));
                        }
                        if (prepare.isNull(n28)) {
                            challenge.setThumbnailImageWidth(null);
                        }
                        else {
                            challenge.setThumbnailImageWidth((int) prepare.getLong(n28));
                        }
                        // SYNC_STATE is converted by the same Converters.toSyncStatus call used
                        // for SampleProgram rows.
                        challenge.setSyncState(Converters.toSyncStatus(prepare.isNull(n29) ? null : prepare.getText(n29)));
                        list.add(challenge);
                    }
                    // The list is returned only after the last row, and the statement is closed by
                    // the finally block that follows.
                    return list;
                }
                finally {
                    prepare.close();
                }
            }
            }
        }
        catch (Throwable throwable) {
            // The call's declared return type makes this a throw statement for the compiler; the
            // call itself always throws, so no RuntimeException is ever created here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original throwable, checked or not, propagates with its type and stack trace intact.
        throw (T) thrown;
    }
}
