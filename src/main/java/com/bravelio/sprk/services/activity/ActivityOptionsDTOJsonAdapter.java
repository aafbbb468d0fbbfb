/*
 * Reads and writes ActivityOptionsDTO, sending the two strings to a shared String adapter and the
 * nested options object to the adapter Moshi resolves for ActivityModelOptionsDTO. Unlike the
 * model-options adapter, this one enforces no required keys, so any absent property becomes null
 * in the result.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ActivityOptionsDTOJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter activityModelOptionsAdapter;

  public ActivityOptionsDTOJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("name", "description", "activity_model_options");
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.activityModelOptionsAdapter = moshi.adapter(ActivityModelOptionsDTO.class, Util.NO_ANNOTATIONS, "activityModelOptions");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String name = null;
    String description = null;
    ActivityModelOptionsDTO activityModelOptions = null;
    // The next token must be an object start; a bare JSON null for the whole value is not accepted
    // here.
    reader.beginObject();
    while (reader.hasNext()) {
      // The index is the key's position in the options table: 0 for name, 1 for description, 2 for
      // activity_model_options, and -1 for an unknown key.
      int selectName = reader.selectName(options);
      if (selectName == 0) {
        name = (String) stringAdapter.fromJson(reader);
      } else if (selectName == 1) {
        description = (String) stringAdapter.fromJson(reader);
      } else if (selectName == 2) {
        // The nested object is read entirely by the adapter resolved in the constructor, which
        // consumes its whole value.
        activityModelOptions = (ActivityModelOptionsDTO) this.activityModelOptionsAdapter.fromJson(reader);
      } else if (selectName == -1) {
        // selectName leaves an unmatched name unconsumed, so it is skipped before its value.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new ActivityOptionsDTO(name, description, activityModelOptions);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ActivityOptionsDTO value_ = (ActivityOptionsDTO) value;
    if (value_ == null) {
      // Casting null succeeds, so a null value reaches this check; wrapping the adapter with
      // nullSafe() is how a null gets written.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("name");
    stringAdapter.toJson(writer, value_.name);
    writer.name("description");
    stringAdapter.toJson(writer, value_.description);
    writer.name("activity_model_options");
    this.activityModelOptionsAdapter.toJson(writer, value_.activityModelOptions);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ActivityOptionsDTO)";
  }
}
