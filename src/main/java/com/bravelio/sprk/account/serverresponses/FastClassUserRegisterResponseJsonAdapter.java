/*
 * Converts between FastClassUserRegisterResponse and a JSON object with the keys id, name,
 * username, first_name and last_name, using Moshi. The constructor takes one adapter for long and
 * one for String from the given Moshi instance, and fromJson and toJson pass every field value
 * through them. Reading takes keys in any order and skips keys it does not know. It rejects any of
 * the five keys that is null or absent. Writing a non-null value emits all five keys in a fixed
 * order.
 */
package com.bravelio.sprk.account.serverresponses;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FastClassUserRegisterResponseJsonAdapter extends JsonAdapter {
  /**
   * The positions here are the case labels in fromJson. selectName returns 0 for "id" through 4
   * for "last_name", and -1 for any other key, so reordering these names without reordering the
   * cases would put values into the wrong fields.
   */
  private final JsonReader.Options options;
  
  private final JsonAdapter longAdapter;
  
  private final JsonAdapter stringAdapter;
  
  public FastClassUserRegisterResponseJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("id", "name", "username", "first_name", "last_name");
    Class longType = long.class;
    Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
    longAdapter = moshi.adapter(longType, noAnnotations, "id");
    // One String adapter serves all four text fields, both when reading and when writing.
    stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Long id = null;
    String name = null;
    String username = null;
    String firstName = null;
    String lastName = null;
  
    while(reader.hasNext()) {
      switch(reader.selectName(options)) {
        case -1:
          // For a key not in options, skipName and then skipValue drop the whole pair, so the loop
          // goes on to the next key.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = (Long) longAdapter.fromJson(reader);
          if(id == null) {
            // A key that is present with a JSON null value fails here, inside the loop. A key that
            // is absent fails only after endObject, through missingProperty.
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          name = (String) stringAdapter.fromJson(reader);
          if(name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 2:
          username = (String) stringAdapter.fromJson(reader);
          if(username == null) {
            throw Util.unexpectedNull("username", "username", reader);
          }
          break;
        case 3:
          firstName = (String) stringAdapter.fromJson(reader);
          if(firstName == null) {
            throw Util.unexpectedNull("first_name", "first_name", reader);
          }
          break;
        case 4:
          lastName = (String) stringAdapter.fromJson(reader);
          if(lastName == null) {
            throw Util.unexpectedNull("last_name", "last_name", reader);
          }
      }
    }
  
    reader.endObject();
    // The fields are checked after endObject in the order id, name, username, first_name,
    // last_name, and the first one missing throws. For example, {"id":7,"name":"a"} fails naming
    // username, even though first_name and last_name are missing too.
    if(id == null) {
      throw Util.missingProperty("id", "id", reader);
    } else {
      long longValue = id;
      if(name == null) {
        throw Util.missingProperty("name", "name", reader);
      } else if(username == null) {
        throw Util.missingProperty("username", "username", reader);
      } else if(firstName == null) {
        throw Util.missingProperty("first_name", "first_name", reader);
      } else if(lastName == null) {
        throw Util.missingProperty("last_name", "last_name", reader);
      } else {
        return new FastClassUserRegisterResponse(longValue, name, username, firstName, lastName);
      }
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    FastClassUserRegisterResponse value_ = (FastClassUserRegisterResponse) value;
    if(value_ != null) {
      writer.beginObject();
      writer.name("id");
      longAdapter.toJson(writer, value_.getId());
      writer.name("name");
      stringAdapter.toJson(writer, value_.getName());
      writer.name("username");
      stringAdapter.toJson(writer, value_.getUsername());
      writer.name("first_name");
      stringAdapter.toJson(writer, value_.getFirstName());
      writer.name("last_name");
      stringAdapter.toJson(writer, value_.getLastName());
      writer.endObject();
    } else {
      // A null value is not written as JSON null here. A caller that needs that must use the
      // nullSafe() wrapper named in the message.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }
  
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(FastClassUserRegisterResponse)";
  }
}
