package com.bravelio.sprk.services.activity;

import com.bravelio.sprk.model.EduLanguage;

import java.util.List;

import unnamed.EmptySet;
import unnamed.Exceptions;
import unnamed.JsonDataExceptions;
import unnamed.JsonReader3;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.ResourceSpec;
import unnamed.ScopeFactory;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;

public final class ActivityModelOptionsDTOJsonAdapter extends TypeAdapter2 {
  public final ResourceSpec options;

  public final TypeAdapter2 intAdapter;

  public final TypeAdapter2 languagesAdapter;

  public ActivityModelOptionsDTOJsonAdapter(Moshi moshi) {
    super();
    this.options = ResourceSpec.parse("titleMaxLength", "languages");
    // The primitive int type is used, and null is checked for explicitly below.
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "titleMaxLength");
    this.languagesAdapter = moshi.adapter(ScopeFactory.parameterizedType(List.class, EduLanguage.class), EmptySet.INSTANCE, "languages");
  }

  @Override
  public Object fromJson(JsonReader3 reader) {
    reader.beginObject();
    Integer titleMaxLength = null;
    List<EduLanguage> languages = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          titleMaxLength = (Integer) this.intAdapter.fromJson(reader);
          // An explicit JSON null fails here, while the reader is still on the value. An absent
          // key fails after endObject instead.
          if (titleMaxLength == null) {
            throw JsonDataExceptions.unexpectedNull("titleMaxLength", "titleMaxLength", reader);
          }
          continue;
        case 1:
          languages = (List<EduLanguage>) this.languagesAdapter.fromJson(reader);
          if (languages == null) {
            throw JsonDataExceptions.unexpectedNull("languages", "languages", reader);
          }
          continue;
        // An unknown key is skipped with its value. For a duplicate key, the later value wins.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
      }
    }
    reader.endObject();
    // titleMaxLength is checked first, so when both keys are absent the error names
    // titleMaxLength.
    if (titleMaxLength == null) {
      throw JsonDataExceptions.missingProperty("titleMaxLength", "titleMaxLength", reader);
    }
    int intValue = titleMaxLength.intValue();
    if (languages == null) {
      throw JsonDataExceptions.missingProperty("languages", "languages", reader);
    }
    return new ActivityModelOptionsDTO(intValue, languages);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) {
    ActivityModelOptionsDTO value_ = (ActivityModelOptionsDTO) value;
    if (value_ == null) {
      Exceptions.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("titleMaxLength");
    // The field is boxed because intAdapter was requested for the primitive type.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.titleMaxLength));
    writer.name("languages");
    this.languagesAdapter.toJson(writer, value_.languages);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringUtils3.formatToString(45, "GeneratedJsonAdapter(ActivityModelOptionsDTO)");
  }
}
