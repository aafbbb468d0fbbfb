/*
 * Converts between JSON objects and BravelioBotTab using Moshi. The constructor looks up a String
 * adapter and a List<BravelioBotPrompt> adapter once, and both directions delegate each value to
 * them. fromJson accepts keys in any order, skips unknown ones, and builds the tab only after the
 * whole object has been read. toJson always writes "slug" first and then "prompts".
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


/**
 * Reads and writes BravelioBotTab. Both slug and prompts are required, so a missing key or an
 * explicit null for either one throws instead of producing a partial object.
 */
public final class BravelioBotTabJsonAdapter extends JsonAdapter {
  private final JsonReader.Options options;

  private final JsonAdapter stringAdapter;

  private final JsonAdapter listOfBravelioBotPromptAdapter;

  public BravelioBotTabJsonAdapter(Moshi moshi) {
    // The order of names here sets the indices that selectName returns: 0 for "slug" and 1 for
    // "prompts". fromJson branches on exactly these numbers, so reordering the names means
    // changing those branches too.
    options = JsonReader.Options.of("slug", "prompts");
    stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "slug");
    listOfBravelioBotPromptAdapter = moshi.adapter(Types.newParameterizedType(List.class, BravelioBotPrompt.class), Util.NO_ANNOTATIONS, "prompts");
  }

  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String slug = null;
    List prompts = null;
    while (reader.hasNext()) {
      // An index of -1 means the key is not in the options table. Both its name and its value are
      // skipped, so an extra key like "icon" is ignored instead of failing the parse.
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // If "prompts" appears twice, the later value overwrites the earlier one. The same
            // holds for "slug".
            prompts = (List) listOfBravelioBotPromptAdapter.fromJson(reader);
            if (prompts == null) {
              throw Util.unexpectedNull("prompts", "prompts", reader);
            }
          }
        } else {
          slug = (String) stringAdapter.fromJson(reader);
          if (slug == null) {
            throw Util.unexpectedNull("slug", "slug", reader);
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Presence is checked only after endObject, which lets the two keys come in either order. A
    // key that never appeared still holds its initial null and is reported as missing.
    if (slug == null) {
      throw Util.missingProperty("slug", "slug", reader);
    }
    if (prompts != null) {
      return new BravelioBotTab(slug, prompts);
    } else {
      throw Util.missingProperty("prompts", "prompts", reader);
    }
  }

  public void toJson(JsonWriter writer, Object object) throws IOException {
    BravelioBotTab value = (BravelioBotTab) object;
    if (value != null) {
      writer.beginObject();
      writer.name("slug");
      stringAdapter.toJson(writer, value.getSlug());
      writer.name("prompts");
      listOfBravelioBotPromptAdapter.toJson(writer, value.getPrompts());
      writer.endObject();
    } else {
      // A null tab cannot be written through this adapter directly, because there is no object to
      // read the two fields from.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return "GeneratedJsonAdapter(BravelioBotTab)";
  }
}
