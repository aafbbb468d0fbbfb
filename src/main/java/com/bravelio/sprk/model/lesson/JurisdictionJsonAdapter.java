/*
 * Converts between JSON objects and Jurisdiction using Moshi. Every key is optional and nullable,
 * so there are no presence checks, and an empty object {} yields a Jurisdiction whose fields are
 * all null. Unknown keys are skipped. toJson writes the raw getter values, not the OrEmpty
 * variants, so an absent list reads back as null.
 */
package com.bravelio.sprk.model.lesson;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


public final class JurisdictionJsonAdapter extends JsonAdapter {
  private final JsonReader.Options options;

  private final JsonAdapter nullableStringAdapter;

  private final JsonAdapter nullableListOfStandardSetAdapter;

  public JurisdictionJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("abbreviation", "title", "standard_sets");
    // This one String adapter serves both "abbreviation" and "title". The "_abbreviation" argument
    // only labels the lookup.
    nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "_abbreviation");
    nullableListOfStandardSetAdapter = moshi.adapter(Types.newParameterizedType(List.class, StandardSet.class), Util.NO_ANNOTATIONS, "_standardSets");
  }

  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String abbreviation = null;
    String title = null;
    List standard_sets = null;
    while (reader.hasNext()) {
      // Index 0 is "abbreviation", 1 is "title" and 2 is "standard_sets", following the options
      // order.
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              // A JSON null here is accepted and leaves the list null.
              standard_sets = (List) nullableListOfStandardSetAdapter.fromJson(reader);
            }
          } else {
            title = (String) nullableStringAdapter.fromJson(reader);
          }
        } else {
          abbreviation = (String) nullableStringAdapter.fromJson(reader);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // A repeated key keeps its last value, since each read overwrites the local variable.
    return new Jurisdiction(abbreviation, title, standard_sets);
  }

  public void toJson(JsonWriter writer, Object object) throws IOException {
    Jurisdiction value = (Jurisdiction) object;
    if (value != null) {
      writer.beginObject();
      writer.name("abbreviation");
      nullableStringAdapter.toJson(writer, value.getAbbreviation());
      writer.name("title");
      nullableStringAdapter.toJson(writer, value.getTitle());
      writer.name("standard_sets");
      // Writes getStandardSets rather than getStandardSetsOrEmpty, so a null list is handed to the
      // list adapter as null.
      nullableListOfStandardSetAdapter.toJson(writer, value.getStandardSets());
      writer.endObject();
    } else {
      // A null Jurisdiction cannot be written through this adapter directly.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return "GeneratedJsonAdapter(Jurisdiction)";
  }
}
