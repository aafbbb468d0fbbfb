package com.bravelio.sprk.account.serverresponses;

import unnamed.JsonDataExceptions;
import unnamed.JsonReader3;
import unnamed.ResourceSpec;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;
import unnamed.TypedFactory;
import unnamed.cf2;
import unnamed.kg1;
import unnamed.m33;

/**
 * Moshi-style adapter; all five JSON fields are required and none may be null.
 */
public final class FastClassUserRegisterResponseJsonAdapter extends TypeAdapter2 {
  private final ResourceSpec options;
  
  private final TypeAdapter2 longAdapter;
  
  private final TypeAdapter2 stringAdapter;
  
  public FastClassUserRegisterResponseJsonAdapter(m33 moshi) {
    // The order of these names sets the indices selectName returns (id=0 … last_name=4).
    // Reordering them without changing the switch cases would route values to the wrong fields.
    options = ResourceSpec.parse("id", "name", "username", "first_name", "last_name");
    Class longType = long.class;
    kg1 noAnnotations = kg1.D;
    longAdapter = moshi.a(longType, noAnnotations, "id");
    // One string adapter is shared by all four string fields.
    stringAdapter = moshi.a(String.class, noAnnotations, "name");
  }
  
  @Override
  public final Object fromJson(JsonReader3 reader) {
    reader.beginObject();
    Long id = null;
    String name = null;
    String username = null;
    String firstName = null;
    String lastName = null;
  
    while(reader.hasNext()) {
      switch(reader.selectName(options)) {
        // Unknown names are skipped along with their values, so extra fields in the response are
        // tolerated.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = (Long) longAdapter.fromJson(reader);
          // An explicit JSON null fails at once with unexpectedNull. It is not treated as an
          // absent field.
          if(id == null) {
            throw JsonDataExceptions.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          name = (String) stringAdapter.fromJson(reader);
          if(name == null) {
            throw JsonDataExceptions.unexpectedNull("name", "name", reader);
          }
          break;
        case 2:
          username = (String) stringAdapter.fromJson(reader);
          if(username == null) {
            throw JsonDataExceptions.unexpectedNull("username", "username", reader);
          }
          break;
        case 3:
          firstName = (String) stringAdapter.fromJson(reader);
          if(firstName == null) {
            throw JsonDataExceptions.unexpectedNull("first_name", "first_name", reader);
          }
          break;
        case 4:
          lastName = (String) stringAdapter.fromJson(reader);
          if(lastName == null) {
            throw JsonDataExceptions.unexpectedNull("last_name", "last_name", reader);
          }
      }
    }
  
    reader.endObject();
    // Fields that never appeared are checked in this order. Only the first missing one is
    // reported, so a body missing both name and username reports name.
    if(id == null) {
      throw JsonDataExceptions.missingProperty("id", "id", reader);
    } else {
      long longValue = id;
      if(name == null) {
        throw JsonDataExceptions.missingProperty("name", "name", reader);
      } else if(username == null) {
        throw JsonDataExceptions.missingProperty("username", "username", reader);
      } else if(firstName == null) {
        throw JsonDataExceptions.missingProperty("first_name", "first_name", reader);
      } else if(lastName == null) {
        throw JsonDataExceptions.missingProperty("last_name", "last_name", reader);
      } else {
        return new FastClassUserRegisterResponse(longValue, name, username, firstName, lastName);
      }
    }
  }
  
  @Override
  public final void toJson(cf2 writer, Object value) {
    // Fields are written in the same order as options. A null value throws, so nullable callers
    // need the nullSafe wrapper.
    FastClassUserRegisterResponse value_ = (FastClassUserRegisterResponse) value;
    if(value_ != null) {
      writer.g();
      writer.k("id");
      longAdapter.toJson(writer, value_.getId());
      writer.k("name");
      stringAdapter.toJson(writer, value_.getName());
      writer.k("username");
      stringAdapter.toJson(writer, value_.getUsername());
      writer.k("first_name");
      stringAdapter.toJson(writer, value_.getFirstName());
      writer.k("last_name");
      stringAdapter.toJson(writer, value_.getLastName());
      writer.i();
    } else {
      TypedFactory.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }
  
  @Override
  public final String toString() {
    return StringUtils3.format(51, "GeneratedJsonAdapter(FastClassUserRegisterResponse)");
  }
}
