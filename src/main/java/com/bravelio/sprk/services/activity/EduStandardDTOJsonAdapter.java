/*
 * Converts EduStandardDTO to and from JSON with Moshi, treating id and abbreviation as required
 * and the other four properties as optional. fromJson walks the object's keys through the options
 * table and decodes each known value with the adapter for its type. It rejects an explicit null
 * for a required key at once, and reports a required key that never appeared once the object
 * closes. toJson writes all six keys with the same order and spelling.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


public final class EduStandardDTOJsonAdapter extends JsonAdapter {
  public final JsonAdapter intAdapter;
  public final JsonAdapter nullableStringAdapter;
  public final JsonReader.Options options;
  public final JsonAdapter stringListAdapter;
  public final JsonAdapter stringAdapter;

  public EduStandardDTOJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("id", "abbreviation", "title", "url_api", "education_levels", "standard_set_categories");
    // Integer.TYPE requests the adapter for primitive int; fromJson still receives its result as a
    // boxed Integer.
    this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "id");
    // stringAdapter and nullableStringAdapter are both looked up for String. Keeping them apart
    // lets abbreviation, which must not be null, be checked separately from title and url_api.
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "abbreviation");
    this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
    // One list adapter serves both education_levels and standard_set_categories.
    this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "educationLevels");
  }

  @Override
  public final Object fromJson(JsonReader jsonReader) throws IOException {
    jsonReader.beginObject();
    List<String> educationLevels = null;
    String urlApi = null;
    String title = null;
    String abbreviation = null;
    List<String> standardSetCategories = null;
    // Boxed, so that null can mean the key has not been seen yet; abbreviation works the same way.
    Integer id = null;
    while (jsonReader.hasNext()) {
      // The if chain handles indices 0 to 5 from options, and -1 means an unknown key.
      int selectName = jsonReader.selectName(this.options);
      if (selectName != -1) {
        JsonAdapter jsonAdapter = this.nullableStringAdapter;
        if (selectName != 0) {
          if (selectName != 1) {
            if (selectName != 2) {
              if (selectName != 3) {
                if (selectName == 4) {
                  educationLevels = (List) this.stringListAdapter.fromJson(jsonReader);
                } else if (selectName == 5) {
                  standardSetCategories = (List) this.stringListAdapter.fromJson(jsonReader);
                }
              } else {
                urlApi = (String) jsonAdapter.fromJson(jsonReader);
              }
            } else {
              title = (String) jsonAdapter.fromJson(jsonReader);
            }
          } else {
            String abbreviationValue = (String) this.stringAdapter.fromJson(jsonReader);
            if (abbreviationValue != null) {
              abbreviation = abbreviationValue;
            } else {
              // An explicit JSON null for abbreviation fails here, before the rest of the object
              // is read, naming both the property and its JSON key.
              throw Util.unexpectedNull("abbreviation", "abbreviation", jsonReader);
            }
          }
        } else {
          Integer idValue = (Integer) this.intAdapter.fromJson(jsonReader);
          if (idValue != null) {
            id = idValue;
          } else {
            // An explicit null for id fails the same way, straight away.
            throw Util.unexpectedNull("id", "id", jsonReader);
          }
        }
      } else {
        // Unknown keys and their values are consumed and ignored.
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // id is checked first, so an object lacking both id and abbreviation is reported as missing
    // id. A repeated key keeps its last value.
    if (id == null) {
      throw Util.missingProperty("id", "id", jsonReader);
    } else if (abbreviation != null) {
      // title, url_api and both lists may be absent, in which case they stay null.
      return new EduStandardDTO(id.intValue(), abbreviation, title, urlApi, educationLevels, standardSetCategories);
    } else {
      throw Util.missingProperty("abbreviation", "abbreviation", jsonReader);
    }
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    EduStandardDTO eduStandardDTO = (EduStandardDTO) value;
    if (eduStandardDTO != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.intAdapter.toJson(jsonWriter, Integer.valueOf(eduStandardDTO.id));
      jsonWriter.name("abbreviation");
      this.stringAdapter.toJson(jsonWriter, eduStandardDTO.abbreviation);
      jsonWriter.name("title");
      this.nullableStringAdapter.toJson(jsonWriter, eduStandardDTO.title);
      jsonWriter.name("url_api");
      this.nullableStringAdapter.toJson(jsonWriter, eduStandardDTO.urlApi);
      jsonWriter.name("education_levels");
      this.stringListAdapter.toJson(jsonWriter, eduStandardDTO.educationLevels);
      jsonWriter.name("standard_set_categories");
      this.stringListAdapter.toJson(jsonWriter, eduStandardDTO.standardSetCategories);
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(EduStandardDTO)";
  }
}
