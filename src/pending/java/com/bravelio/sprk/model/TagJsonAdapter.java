package com.bravelio.sprk.model;

import java.lang.reflect.Constructor;

import unnamed.cf2;
import unnamed.io5;
import unnamed.ke2;
import unnamed.kg1;
import unnamed.m33;
import unnamed.me2;
import unnamed.q11;
import unnamed.q20;
import unnamed.rd2;

/**
 * Reads and writes Tag. id may not be null when present, while title, url and name accept null.
 */
public final class TagJsonAdapter extends rd2 {
  private final ke2 options;

  private final rd2 intAdapter;

  private final rd2 nullableStringAdapter;

  private volatile Constructor<Tag> constructorRef;

  public TagJsonAdapter(m33 moshi) {
    options = ke2.a("id", "title", "url", "name");
    intAdapter = moshi.a(int.class, kg1.D, "id");
    nullableStringAdapter = moshi.a(String.class, kg1.D, "title");
  }

  public Object a(me2 reader) {
    // id starts at 0, so a document with no id key still builds a Tag. Only an explicit null id
    // throws.
    Integer id = 0;
    reader.g();
    // Each set bit marks a field not yet read: 1 id, 2 title, 4 url, 8 name. Reading a key clears
    // its bit, so with all four present the mask is -1 & ~15 = -16.
    int mask0 = -1;
    String title = null;
    String url = null;
    String name = null;
    while (reader.m()) {
      int index = reader.L(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index == 3) {
                name = (String) nullableStringAdapter.a(reader);
                mask0 = mask0 & (~8);
              }
            } else {
              url = (String) nullableStringAdapter.a(reader);
              mask0 = mask0 & (~4);
            }
          } else {
            title = (String) nullableStringAdapter.a(reader);
            mask0 = mask0 & (~2);
          }
        } else {
          id = (Integer) intAdapter.a(reader);
          if (id == null) {
            throw io5.l("id", "id", reader);
          }
          mask0 = mask0 & (~1);
        }
      } else {
        reader.N();
        reader.T();
      }
    }
    reader.j();
    // The plain constructor is used only when every key was read. Otherwise the values go to the
    // reflective constructor together with mask0.
    if (mask0 == -16) {
      return new Tag(id, title, url, name);
    }
    // The lookup result is cached in a volatile field. Two threads may both do the lookup, which
    // only repeats the same work.
    Constructor<Tag> constructorRef = this.constructorRef;
    try {
      if (constructorRef == null) {
        constructorRef = Tag.class.getDeclaredConstructor(int.class, String.class, String.class, String.class, int.class, io5.c);
        this.constructorRef = constructorRef;
      }
      Object newInstance = constructorRef.newInstance(id, title, url, name, mask0, null);
      return (Tag) newInstance;
    } catch (Throwable thrown) {
      // Rethrows whatever the reflective call threw, checked exceptions included, without
      // wrapping.
      throw sneakyThrow(thrown);
    }
  }

  public void c(cf2 writer, Object object) {
    Tag value = (Tag) object;
    if (value != null) {
      writer.g();
      writer.k("id");
      intAdapter.c(writer, value.getId());
      writer.k("title");
      nullableStringAdapter.c(writer, value.getTitle());
      writer.k("url");
      nullableStringAdapter.c(writer, value.getUrl());
      writer.k("name");
      nullableStringAdapter.c(writer, value.getName());
      writer.i();
    } else {
      q20.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return q11.l(25, "GeneratedJsonAdapter(Tag)");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
