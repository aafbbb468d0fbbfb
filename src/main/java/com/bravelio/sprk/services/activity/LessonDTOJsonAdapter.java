/*
 * Converts LessonDTO to and from a JSON object by hand, using Moshi's streaming reader and writer.
 * The constructor fetches one delegate adapter per value type, and these are shared: stringAdapter
 * serves all seven String fields, dateAdapter both dates and booleanAdapter both flags. fromJson
 * matches each key to its position in options, keeps the last value seen for each field and builds
 * the object only after the closing brace is consumed. Keys that never appear leave their fields
 * null. toJson writes all fifteen keys in a fixed order under the same names fromJson recognises.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.bravelio.sprk.model.Tag;

import java.util.Date;
import java.util.List;


public final class LessonDTOJsonAdapter extends JsonAdapter<com.bravelio.sprk.services.activity.LessonDTO> {
    /**
     * Decodes both "created" and "modified"; the Date format is whatever Moshi's adapter for
     * Date.class handles.
     */
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Requested under the label "name" but reused for every String field of the lesson.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<Tag>> tagsAdapter;

    /**
     * selectName returns a key's position in this list, so this order must match the case numbers
     * in fromJson exactly; reordering either one breaks the mapping.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "description", "created", "modified", "minimum_grade", "maximum_grade", "author", "featured", "image", "thumbnail", "url", "like_count", "tags", "paid_content");

    public LessonDTOJsonAdapter(Moshi moshi) {
        // Calling getClass on a null Moshi throws NullPointerException before any adapter lookup.
        moshi.getClass();
        this.idAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.dateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "createdDate");
        this.booleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isFeatured");
        this.integerAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "likeCount");
        // Types.newParameterizedType builds the List<Tag> type, so Moshi returns a list adapter
        // for the "tags" array.
        this.tagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Tag.class), Util.NO_ANNOTATIONS, "tags");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LessonDTO)";
    }

    @Override
    public com.bravelio.sprk.services.activity.LessonDTO fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.getClass();
        jsonReader.beginObject();
        Long id = null;
        String name = null;
        String description = null;
        Date createdDate = null;
        Date modifiedDate = null;
        String minimumGrade = null;
        String maximumGrade = null;
        String author = null;
        Boolean isFeatured = null;
        String image = null;
        String thumbnail = null;
        String url = null;
        Integer likeCount = null;
        List<Tag> tags = null;
        Boolean paidContent = null;
        while (jsonReader.hasNext()) {
            // A result of -1 means the key is not in options and has not been consumed yet.
            int index = jsonReader.selectName(this.options);
            switch (index) {
                case -1: {
                    // Both skips are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects or arrays included, so the loop resumes at
                    // the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    id = this.idAdapter.fromJson(jsonReader);
                    continue;
                }
                case 1: {
                    name = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 2: {
                    description = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 3: {
                    createdDate = this.dateAdapter.fromJson(jsonReader);
                    continue;
                }
                case 4: {
                    modifiedDate = this.dateAdapter.fromJson(jsonReader);
                    continue;
                }
                case 5: {
                    minimumGrade = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 6: {
                    maximumGrade = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 7: {
                    author = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 8: {
                    isFeatured = this.booleanAdapter.fromJson(jsonReader);
                    continue;
                }
                case 9: {
                    image = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 10: {
                    thumbnail = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 11: {
                    url = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 12: {
                    likeCount = this.integerAdapter.fromJson(jsonReader);
                    continue;
                }
                case 13: {
                    tags = this.tagsAdapter.fromJson(jsonReader);
                    continue;
                }
                // This is the last case, so leaving the switch without continue still returns to
                // the loop.
                case 14: {
                    paidContent = this.booleanAdapter.fromJson(jsonReader);
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more keys; the object is built only
        // after this.
        jsonReader.endObject();
        // No defaults apply here: the constructor receives whatever was read, nulls included.
        return new LessonDTO(id, name, description, createdDate, modifiedDate, minimumGrade, maximumGrade, author, isFeatured, image, thumbnail, url, likeCount, tags, paidContent);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, com.bravelio.sprk.services.activity.LessonDTO object) throws IOException {
        jsonWriter.getClass();
        if (object == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Each key is paired with one value write; null fields are handed to the delegate adapter,
        // which decides how to write them.
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, object.id);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, object.name);
        jsonWriter.name("description");
        this.stringAdapter.toJson(jsonWriter, object.description);
        jsonWriter.name("created");
        this.dateAdapter.toJson(jsonWriter, object.createdDate);
        jsonWriter.name("modified");
        this.dateAdapter.toJson(jsonWriter, object.modifiedDate);
        jsonWriter.name("minimum_grade");
        this.stringAdapter.toJson(jsonWriter, object.minimumGrade);
        jsonWriter.name("maximum_grade");
        this.stringAdapter.toJson(jsonWriter, object.maximumGrade);
        jsonWriter.name("author");
        this.stringAdapter.toJson(jsonWriter, object.author);
        jsonWriter.name("featured");
        this.booleanAdapter.toJson(jsonWriter, object.isFeatured);
        jsonWriter.name("image");
        this.stringAdapter.toJson(jsonWriter, object.image);
        jsonWriter.name("thumbnail");
        this.stringAdapter.toJson(jsonWriter, object.thumbnail);
        jsonWriter.name("url");
        this.stringAdapter.toJson(jsonWriter, object.url);
        jsonWriter.name("like_count");
        this.integerAdapter.toJson(jsonWriter, object.likeCount);
        jsonWriter.name("tags");
        this.tagsAdapter.toJson(jsonWriter, object.tags);
        jsonWriter.name("paid_content");
        this.booleanAdapter.toJson(jsonWriter, object.paidContent);
        jsonWriter.endObject();
    }
}
