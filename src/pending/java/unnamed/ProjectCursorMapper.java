/*
 * Builds a GettingStartedEntity from the current row of a SqlCursor. Each column is looked up by
 * name, and a column that is absent keeps its default: 0 for the two ids and null for every other
 * field. Timestamp columns and the tags text go through Converters, and integer flag columns
 * become Booleans. The constructor also creates a Converters instance and two listener objects
 * bound to this mapper, and it keeps the database.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import com.bravelio.sprk.dataaccess.AppDatabase;

public final class ProjectCursorMapper {
    public final AppDatabase database;
    public final MultiEntityInsertAdapter changeListener;
    public final ResetListener resetListener;
    public final Converters converter;

    public ProjectCursorMapper(AppDatabase db) {
        this.converter = new Converters();
        this.database = db;
        this.changeListener = new MultiEntityInsertAdapter(this, (byte) 12);
        this.resetListener = new ResetListener(this, (byte) 1);
    }

    /**
     * Reads only the row at the cursor's current position and never moves the cursor. The row has
     * no required column: every lookup result is checked against -1 before the column is used.
     */
    public final GettingStartedEntity readProject(SqlCursor cursor) {
        // Column indexes; -1 when the column is missing
        int gettingStartedIdIndex = ContinuationHelper.getColumnIndex(cursor, "GETTING_STARTED_ID");
        int idIndex = ContinuationHelper.getColumnIndex(cursor, "ID");
        int nameIndex = ContinuationHelper.getColumnIndex(cursor, "NAME");
        int descriptionIndex = ContinuationHelper.getColumnIndex(cursor, "DESCRIPTION");
        int createdIndex = ContinuationHelper.getColumnIndex(cursor, "CREATED");
        int modifiedIndex = ContinuationHelper.getColumnIndex(cursor, "MODIFIED");
        int minimumGradeIndex = ContinuationHelper.getColumnIndex(cursor, "MINIMUM_GRADE");
        int maximumGradeIndex = ContinuationHelper.getColumnIndex(cursor, "MAXIMUM_GRADE");
        int authorIndex = ContinuationHelper.getColumnIndex(cursor, "AUTHOR");
        int featuredIndex = ContinuationHelper.getColumnIndex(cursor, "FEATURED");
        int likeCountIndex = ContinuationHelper.getColumnIndex(cursor, "LIKE_COUNT");
        int imageIndex = ContinuationHelper.getColumnIndex(cursor, "IMAGE");
        int thumbnailIndex = ContinuationHelper.getColumnIndex(cursor, "THUMBNAIL");
        int urlIndex = ContinuationHelper.getColumnIndex(cursor, "URL");
        int tagsIndex = ContinuationHelper.getColumnIndex(cursor, "TAGS");
        int paidContentIndex = ContinuationHelper.getColumnIndex(cursor, "PAID_CONTENT");

        // The two ids are primitives, so an absent column yields 0 rather than null.
        long gettingStartedId;
        long id;
        String name = null;
        String description = null;
        Date created = null;
        Date modified = null;
        String minimumGrade = null;
        String maximumGrade = null;
        String author = null;
        Boolean featured = null;
        Integer likeCount = null;
        String image = null;
        String thumbnail = null;
        String url = null;
        List<String> tags = null;
        Boolean paidContent = null;

        if (gettingStartedIdIndex != -1) {
            // Unlike the other columns, the ids are read with getLong and no isNull check.
            gettingStartedId = cursor.getLong(gettingStartedIdIndex);
        } else {
            gettingStartedId = 0L;
        }

        if (idIndex != -1) {
            id = cursor.getLong(idIndex);
        } else {
            id = 0L;
        }

        // A text column stays null both when the column is absent and when the row holds SQL NULL.
        if (nameIndex != -1) {
            if (!cursor.isNull(nameIndex)) {
                name = cursor.getText(nameIndex);
            }
        }
        if (descriptionIndex != -1) {
            if (!cursor.isNull(descriptionIndex)) {
                description = cursor.getText(descriptionIndex);
            }
        }
        if (createdIndex != -1) {
            // fromTimestamp receives a boxed long, or null for SQL NULL, and its result is stored
            // as returned. An absent column skips the converter and leaves created null.
            created = Converters.fromTimestamp(cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex));
        }
        if (modifiedIndex != -1) {
            modified = Converters.fromTimestamp(cursor.isNull(modifiedIndex) ? null : cursor.getLong(modifiedIndex));
        }
        if (minimumGradeIndex != -1) {
            if (!cursor.isNull(minimumGradeIndex)) {
                minimumGrade = cursor.getText(minimumGradeIndex);
            }
        }
        if (maximumGradeIndex != -1) {
            if (!cursor.isNull(maximumGradeIndex)) {
                maximumGrade = cursor.getText(maximumGradeIndex);
            }
        }
        if (authorIndex != -1) {
            if (!cursor.isNull(authorIndex)) {
                author = cursor.getText(authorIndex);
            }
        }

        // Stored as an integer, 0 meaning false
        if (featuredIndex != -1) {
            // The flag is read as a long, narrowed to int and then tested against zero. For
            // example, a stored 2 gives true, a stored 0 gives false, and SQL NULL leaves featured
            // null.
            Number number = cursor.isNull(featuredIndex) ? null : (int) cursor.getLong(featuredIndex);
            if (number != null) {
                featured = number.intValue() != 0;
            } else {
                featured = null;
            }
        }

        if (likeCountIndex != -1) {
            if (!cursor.isNull(likeCountIndex)) {
                // The like count is narrowed from long to int; SQL NULL leaves it null rather than
                // 0.
                likeCount = (int) cursor.getLong(likeCountIndex);
            }
        }

        if (imageIndex != -1) {
            if (!cursor.isNull(imageIndex)) {
                image = cursor.getText(imageIndex);
            }
        }
        if (thumbnailIndex != -1) {
            if (!cursor.isNull(thumbnailIndex)) {
                thumbnail = cursor.getText(thumbnailIndex);
            }
        }

        if (urlIndex != -1) {
            if (!cursor.isNull(urlIndex)) {
                url = cursor.getText(urlIndex);
            }
        }

        if (tagsIndex != -1) {
            // When the column is present, jsonToList always runs and receives either the stored
            // text or null for SQL NULL. When the column is absent, tags stays null.
            tags = Converters.jsonToList(cursor.isNull(tagsIndex) ? null : cursor.getText(tagsIndex));
        }

        // Stored as an integer, 0 meaning false
        if (paidContentIndex != -1) {
            // Same rule as featured: a nonzero value gives true, zero gives false, and NULL gives
            // null.
            Number number = cursor.isNull(paidContentIndex) ? null : (int) cursor.getLong(paidContentIndex);
            if (number != null) {
                paidContent = number.intValue() != 0;
            } else {
                paidContent = null;
            }
        }

        // The arguments must follow the entity constructor's parameter order; swapping two String
        // fields would still compile but store the values in the wrong fields.
        return new GettingStartedEntity(
                gettingStartedId,
                id,
                name,
                description,
                created,
                modified,
                minimumGrade,
                maximumGrade,
                author,
                featured,
                likeCount,
                image,
                thumbnail,
                url,
                tags,
                paidContent
        );
    }
}
