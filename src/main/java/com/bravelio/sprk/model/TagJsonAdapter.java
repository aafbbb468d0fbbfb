/*
 * Converts between JSON objects and Tag using Moshi, with the keys "id", "title", "url" and
 * "name". While reading, a bitmask records which keys were present. When all four appear, the
 * public four-argument constructor is used. Otherwise a reflectively found constructor receives
 * the mask, so that Tag supplies its own values for the absent keys. That constructor is looked up
 * once and cached for later calls.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Constructor;


public final class TagJsonAdapter extends JsonAdapter {
  private final JsonReader.Options options;

  private final JsonAdapter intAdapter;

  private final JsonAdapter nullableStringAdapter;

  /**
   * Filled lazily on the first partial object. volatile makes the cached reference visible across
   * threads, and two threads racing here only repeat the same lookup.
   */
  private volatile Constructor<Tag> constructorRef;

  public TagJsonAdapter(Moshi moshi) {
    options = JsonReader.Options.of("id", "title", "url", "name");
    intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "id");
    nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
  }

  public Object fromJson(JsonReader reader) throws IOException {
    // 0 is only a placeholder. When "id" is absent, its mask bit stays set and 0 is what gets
    // passed in that position.
    Integer id = 0;
    reader.beginObject();
    // Starts with all bits set, and each key clears one bit: id 1, title 2, url 4, name 8.
    int mask0 = -1;
    String title = null;
    String url = null;
    String name = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index == 3) {
                name = (String) nullableStringAdapter.fromJson(reader);
                mask0 = mask0 & (~8);
              }
            } else {
              url = (String) nullableStringAdapter.fromJson(reader);
              mask0 = mask0 & (~4);
            }
          } else {
            title = (String) nullableStringAdapter.fromJson(reader);
            mask0 = mask0 & (~2);
          }
        } else {
          id = (Integer) intAdapter.fromJson(reader);
          // An explicit null for "id" is rejected, while a missing "id" is allowed and falls
          // through to the mask path.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          mask0 = mask0 & (~1);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // -16 is all ones with the low four bits cleared, which means every key was seen. For example,
    // with only "id" and "title" present the mask is -1 & ~1 & ~2 = -4, so the reflective path
    // runs.
    if (mask0 == -16) {
      return new Tag(id, title, url, name);
    }
    Constructor<Tag> constructorRef = this.constructorRef;
    try {
      if (constructorRef == null) {
        // The parameter list is the four fields, then the int mask, then Moshi's constructor
        // marker class. It has to match a constructor that Tag declares with exactly that shape.
        constructorRef = Tag.class.getDeclaredConstructor(int.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructorRef;
      }
      // The trailing null fills the marker parameter, whose value is never used.
      Object newInstance = constructorRef.newInstance(id, title, url, name, mask0, null);
      return (Tag) newInstance;
    } catch (Throwable thrown) {
      // Reflection failures such as a missing constructor or an exception inside the constructor
      // propagate unchanged as whatever they were.
      throw sneakyThrow(thrown);
    }
  }

  public void toJson(JsonWriter writer, Object object) throws IOException {
    Tag value = (Tag) object;
    if (value != null) {
      writer.beginObject();
      writer.name("id");
      intAdapter.toJson(writer, value.getId());
      writer.name("title");
      nullableStringAdapter.toJson(writer, value.getTitle());
      writer.name("url");
      nullableStringAdapter.toJson(writer, value.getUrl());
      writer.name("name");
      nullableStringAdapter.toJson(writer, value.getName());
      writer.endObject();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return "GeneratedJsonAdapter(Tag)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is. The method
    // never returns normally.
    throw (T) thrown;
  }
}
