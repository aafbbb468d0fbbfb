/*
 * Reads and writes ActivityModelOptionsDTO, where both keys are required. fromJson throws when a
 * key is absent or its value reads as null, so a successful read always gives a non-null list.
 * toJson writes both keys in a fixed order.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.bravelio.sprk.model.EduLanguage;

import java.util.List;


public final class ActivityModelOptionsDTOJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter intAdapter;

  public final JsonAdapter languagesAdapter;

  public ActivityModelOptionsDTOJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("titleMaxLength", "languages");
    // Integer.TYPE asks Moshi for the primitive int adapter, not the boxed Integer one.
    this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "titleMaxLength");
    this.languagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EduLanguage.class), Util.NO_ANNOTATIONS, "languages");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer titleMaxLength = null;
    List<EduLanguage> languages = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          titleMaxLength = (Integer) this.intAdapter.fromJson(reader);
          // Rejects a null result at once, naming the property and the JSON key in the exception.
          if (titleMaxLength == null) {
            throw Util.unexpectedNull("titleMaxLength", "titleMaxLength", reader);
          }
          continue;
        case 1:
          languages = (List<EduLanguage>) this.languagesAdapter.fromJson(reader);
          if (languages == null) {
            throw Util.unexpectedNull("languages", "languages", reader);
          }
          continue;
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
      }
    }
    reader.endObject();
    // These presence checks run only after endObject. For example, {"titleMaxLength":40} reads
    // cleanly but then throws missingProperty for languages.
    if (titleMaxLength == null) {
      throw Util.missingProperty("titleMaxLength", "titleMaxLength", reader);
    }
    int intValue = titleMaxLength.intValue();
    if (languages == null) {
      throw Util.missingProperty("languages", "languages", reader);
    }
    return new ActivityModelOptionsDTO(intValue, languages);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ActivityModelOptionsDTO value_ = (ActivityModelOptionsDTO) value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("titleMaxLength");
    // The field is a primitive int, so it is boxed for the delegate adapter, which has an Integer
    // parameter.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.titleMaxLength));
    writer.name("languages");
    this.languagesAdapter.toJson(writer, value_.languages);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ActivityModelOptionsDTO)";
  }
}
