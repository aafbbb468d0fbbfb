/*
 * Converts between JSON objects and Standard using Moshi. Only "statement_notation" and
 * "description" go into the constructor, and a bitmask records which of the two appeared. If both
 * appeared, the two-argument constructor is called. Otherwise a cached reflective constructor
 * receives the mask, so Standard fills in the missing ones. "notation" is applied afterwards with
 * setNotation. When that key is absent, the value from getNotationOrEmpty on the new object is
 * passed to setNotation instead.
 */
package com.bravelio.sprk.model.lesson;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Constructor;


public final class StandardJsonAdapter extends JsonAdapter {
  private final JsonReader.Options options;

  private final JsonAdapter nullableStringAdapter;

  private final JsonAdapter stringAdapter;

  private volatile Constructor<Standard> constructorRef;

  public StandardJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("statement_notation", "description", "notation");
    // The nullable adapter serves both "statement_notation" and "description". The non-null
    // adapter is used only for "notation".
    nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "_notation");
    stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "notation");
  }

  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String _notation = null;
    String description = null;
    String notation = null;
    // Bit 1 tracks "statement_notation" and bit 2 tracks "description". "notation" has no bit
    // because it is not a constructor argument.
    int mask0 = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              notation = (String) stringAdapter.fromJson(reader);
              // An explicit null for "notation" is rejected, while a missing key is allowed.
              if (notation == null) {
                throw Util.unexpectedNull("notation", "notation", reader);
              }
            }
          } else {
            description = (String) nullableStringAdapter.fromJson(reader);
            mask0 = mask0 & (~2);
          }
        } else {
          _notation = (String) nullableStringAdapter.fromJson(reader);
          mask0 = mask0 & (~1);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    Standard standard;
    // -4 is all ones with the low two bits cleared, meaning both constructor keys were seen. With
    // only "description" present the mask is -1 & ~2 = -3, so the reflective constructor runs.
    if (mask0 == -4) {
      standard = new Standard(_notation, description);
    } else {
      Constructor<Standard> constructorRef = this.constructorRef;
      try {
        if (constructorRef == null) {
          // The parameter list is the two strings, the int mask and Moshi's marker class, matching
          // a constructor that Standard declares with that shape.
          constructorRef = Standard.class.getDeclaredConstructor(String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorRef;
        }
        Object newInstance = constructorRef.newInstance(_notation, description, mask0, null);
        standard = (Standard) newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
    // setNotation is called on every path. It gets the parsed value when "notation" was present,
    // and otherwise whatever getNotationOrEmpty returns for the freshly built object.
    String resolvedNotation = notation;
    if (notation == null) {
      resolvedNotation = standard.getNotationOrEmpty();
    }
    standard.setNotation(resolvedNotation);
    return standard;
  }

  public void toJson(JsonWriter writer, Object object) throws IOException {
    Standard value = (Standard) object;
    if (value != null) {
      writer.beginObject();
      writer.name("statement_notation");
      nullableStringAdapter.toJson(writer, value.getStatementNotation());
      writer.name("description");
      nullableStringAdapter.toJson(writer, value.getDescription());
      writer.name("notation");
      // The output "notation" comes from getNotationOrEmpty and goes through the non-null String
      // adapter.
      stringAdapter.toJson(writer, value.getNotationOrEmpty());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return "GeneratedJsonAdapter(Standard)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original reflection exception is thrown unchanged. The
    // method never returns normally.
    throw (T) thrown;
  }
}
