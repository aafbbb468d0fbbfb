/*
 * Maps MessageNetworkDTO to and from a JSON object with the keys id, date, title, body, link and
 * is_viewed, all required and non-null. fromJson reads the members in any order into nullable
 * locals, skipping unknown names. After the closing brace it verifies that each key was seen, then
 * unboxes id and is_viewed into primitives for the constructor. toJson writes all six keys in a
 * fixed order, boxing the primitives for their adapters. The String adapter covers title, body and
 * link, and the JSON form of date is whatever the Date adapter resolved from the given Moshi
 * produces.
 */
package com.bravelio.sprk.services.message;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.util.Date;


public final class MessageNetworkDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter booleanAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter dateAdapter;
    /**
     * Indexes 0 to 5 are id, date, title, body, link and is_viewed, the same order as the switch
     * cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "date", "title", "body", "link", "is_viewed");

    public MessageNetworkDTOJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        // The Date adapter comes from the Moshi instance passed in, so the date's JSON
        // representation is decided there and not in this class.
        this.dateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "date");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "is_viewed");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts as null, meaning "not seen", and a repeated key overwrites the
        // earlier value.
        Long id = null;
        Boolean isViewed = null;
        Date date = null;
        String title = null;
        String body = null;
        String link = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName gives -1 for names outside options; the name and value are both
                // skipped so that the next iteration starts on a fresh member.
                case -1:
                    // unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long) this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    date = (Date) this.dateAdapter.fromJson(reader);
                    // An explicit JSON null for any of the six keys fails at once with
                    // unexpectedNull, before the remaining members are read.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                    break;
                case 2:
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 3:
                    body = (String) this.stringAdapter.fromJson(reader);
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader);
                    }
                    break;
                case 4:
                    link = (String) this.stringAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 5:
                    // The primitive boolean adapter still returns a boxed Boolean, which is why a
                    // null check is possible here.
                    isViewed = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isViewed == null) {
                        throw Util.unexpectedNull("is_viewed", "is_viewed", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Presence checks follow endObject; for example an object carrying id, date, title, body
        // and link but no is_viewed passes five checks and fails only at the last one.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // id is unboxed only after it is known to be non-null.
        long idValue = id;
        if (date == null) {
            throw Util.missingProperty("date", "date", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (isViewed == null) {
            throw Util.missingProperty("is_viewed", "is_viewed", reader);
        }
        // is_viewed is unboxed after its check, so the constructor receives a primitive.
        boolean booleanValue = isViewed;
        // The constructor takes id, date, title, body, link and the viewed flag in that order.
        return new MessageNetworkDTO(idValue, date, title, body, link, booleanValue);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MessageNetworkDTO messageNetworkDTO = (MessageNetworkDTO) obj;
        // A null message throws NullPointerException instead of writing JSON null.
        if (messageNetworkDTO != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(messageNetworkDTO.id));
            jsonWriter.name("date");
            this.dateAdapter.toJson(jsonWriter, messageNetworkDTO.date);
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, messageNetworkDTO.title);
            jsonWriter.name("body");
            this.stringAdapter.toJson(jsonWriter, messageNetworkDTO.body);
            jsonWriter.name("link");
            this.stringAdapter.toJson(jsonWriter, messageNetworkDTO.link);
            jsonWriter.name("is_viewed");
            // The primitive isViewed is boxed to suit the boolean adapter's Object parameter.
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(messageNetworkDTO.isViewed));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MessageNetworkDTO)";
    }
}
