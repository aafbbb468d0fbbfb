package com.bravelio.sprk.model;

import java.util.List;

import unnamed.cf2;
import unnamed.io5;
import unnamed.ke2;
import unnamed.kg1;
import unnamed.m33;
import unnamed.me2;
import unnamed.q11;
import unnamed.q20;
import unnamed.rd2;
import unnamed.uu3;

/**
 * Reads and writes BravelioBotTab. Both slug and prompts are required, so a missing key or an
 * explicit null for either one throws instead of producing a partial object.
 */
public final class BravelioBotTabJsonAdapter extends rd2 {
  private final ke2 options;

  private final rd2 stringAdapter;

  private final rd2 listOfBravelioBotPromptAdapter;

  public BravelioBotTabJsonAdapter(m33 moshi) {
    options = ke2.a("slug", "prompts");
    stringAdapter = moshi.a(String.class, kg1.D, "slug");
    listOfBravelioBotPromptAdapter = moshi.a(uu3.G(List.class, BravelioBotPrompt.class), kg1.D, "prompts");
  }

  public Object a(me2 reader) {
    reader.g();
    String slug = null;
    List prompts = null;
    while (reader.m()) {
      // Indexes follow the order of names given to options: 0 is slug and 1 is prompts. Any other
      // key takes the -1 branch, and its value is not kept.
      int index = reader.L(options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            prompts = (List) listOfBravelioBotPromptAdapter.a(reader);
            if (prompts == null) {
              throw io5.l("prompts", "prompts", reader);
            }
          }
        } else {
          slug = (String) stringAdapter.a(reader);
          if (slug == null) {
            throw io5.l("slug", "slug", reader);
          }
        }
      } else {
        reader.N();
        reader.T();
      }
    }
    reader.j();
    // A key that never appeared fails here, after the loop. An explicit null fails earlier, inside
    // the loop.
    if (slug == null) {
      throw io5.f("slug", "slug", reader);
    }
    if (prompts != null) {
      return new BravelioBotTab(slug, prompts);
    } else {
      throw io5.f("prompts", "prompts", reader);
    }
  }

  public void c(cf2 writer, Object object) {
    BravelioBotTab value = (BravelioBotTab) object;
    if (value != null) {
      writer.g();
      writer.k("slug");
      stringAdapter.c(writer, value.getSlug());
      writer.k("prompts");
      listOfBravelioBotPromptAdapter.c(writer, value.getPrompts());
      writer.i();
    } else {
      q20.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return q11.l(34, "GeneratedJsonAdapter(BravelioBotTab)");
  }
}
