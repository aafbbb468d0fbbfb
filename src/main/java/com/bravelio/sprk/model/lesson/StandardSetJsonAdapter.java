/*
 * Converts between JSON objects and StandardSet using Moshi, with the single key "standards"
 * holding a nullable list of Standard. Each list element is read and written by the List<Standard>
 * adapter that Moshi resolves in the constructor. Unknown keys are skipped, so even {} produces a
 * StandardSet, with a null list.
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


public final class StandardSetJsonAdapter extends JsonAdapter {
  private final JsonReader.Options options;

  private final JsonAdapter nullableListOfStandardAdapter;

  public StandardSetJsonAdapter(Moshi moshi) {
    // This is the only option, so selectName returns 0 for "standards" and -1 for any other key.
    options = JsonReader.Options.of("standards");
    nullableListOfStandardAdapter = moshi.adapter(Types.newParameterizedType(List.class, Standard.class), Util.NO_ANNOTATIONS, "_standards");
  }

  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List standards = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index == 0) {
          // A JSON null is accepted, and a repeated key keeps its last value.
          standards = (List) nullableListOfStandardAdapter.fromJson(reader);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // There are no required keys, so construction always happens once the object closes.
    return new StandardSet(standards);
  }

  public void toJson(JsonWriter writer, Object object) throws IOException {
    StandardSet value = (StandardSet) object;
    if (value != null) {
      writer.beginObject();
      writer.name("standards");
      // The getStandards value is written as it is, and a null list is handed to the list adapter
      // as null.
      nullableListOfStandardAdapter.toJson(writer, value.getStandards());
      writer.endObject();
    } else {
      // A null StandardSet cannot be written through this adapter directly.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return "GeneratedJsonAdapter(StandardSet)";
  }
}
