/*
 * Converts EduThemeTagDTO to and from JSON with Moshi. fromJson requires id and is_public: it
 * fails at once on an explicit null, and after the object closes if either key never appeared.
 * slug, title and url are optional, and unknown keys are skipped. toJson writes all five keys
 * under the same names fromJson reads.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class EduThemeTagDTOJsonAdapter extends JsonAdapter {
  public final JsonAdapter booleanAdapter;
  public final JsonAdapter intAdapter;
  public final JsonReader.Options options;
  public final JsonAdapter stringAdapter;

  public EduThemeTagDTOJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "is_public", "slug", "title", "url");
    // Primitive int and boolean adapters for the two required properties.
    this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "id");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPublic");
    // One String adapter serves slug, title and url, on both the read and the write path.
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "slug");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
    jsonReader.beginObject();
    Integer id = null;
    // Boxed locals, where null means the key has not been seen yet; the checks after endObject
    // rely on this.
    Boolean isPublic = null;
    String slug = null;
    String title = null;
    String url = null;
    while (jsonReader.hasNext()) {
      int selectName = jsonReader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          if (selectName != 1) {
            // Fetched once here and shared by the three string branches below.
            JsonAdapter jsonAdapter = this.stringAdapter;
            if (selectName != 2) {
              if (selectName != 3) {
                if (selectName == 4) {
                  url = (String) jsonAdapter.fromJson(jsonReader);
                }
              } else {
                title = (String) jsonAdapter.fromJson(jsonReader);
              }
            } else {
              slug = (String) jsonAdapter.fromJson(jsonReader);
            }
          } else {
            Boolean isPublicValue = (Boolean) this.booleanAdapter.fromJson(jsonReader);
            if (isPublicValue != null) {
              isPublic = isPublicValue;
            } else {
              // The error names the field isPublic together with its JSON key is_public.
              throw Util.unexpectedNull("isPublic", "is_public", jsonReader);
            }
          }
        } else {
          Integer idValue = (Integer) this.intAdapter.fromJson(jsonReader);
          if (idValue != null) {
            id = idValue;
          } else {
            throw Util.unexpectedNull("id", "id", jsonReader);
          }
        }
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // id is checked before is_public, so an object lacking both is reported as missing id. A
    // repeated key keeps its last value.
    if (id == null) {
      throw Util.missingProperty("id", "id", jsonReader);
    } else if (isPublic != null) {
      // Unboxing happens only after both required values are known to be non-null.
      return new EduThemeTagDTO(id.intValue(), isPublic.booleanValue(), slug, title, url);
    } else {
      throw Util.missingProperty("isPublic", "is_public", jsonReader);
    }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    EduThemeTagDTO eduThemeTagDTO = (EduThemeTagDTO) value;
    if (eduThemeTagDTO != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.intAdapter.toJson(jsonWriter, Integer.valueOf(eduThemeTagDTO.id));
      jsonWriter.name("is_public");
      this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(eduThemeTagDTO.isPublic));
      jsonWriter.name("slug");
      this.stringAdapter.toJson(jsonWriter, eduThemeTagDTO.slug);
      jsonWriter.name("title");
      this.stringAdapter.toJson(jsonWriter, eduThemeTagDTO.title);
      jsonWriter.name("url");
      this.stringAdapter.toJson(jsonWriter, eduThemeTagDTO.url);
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(EduThemeTagDTO)";
  }
}
