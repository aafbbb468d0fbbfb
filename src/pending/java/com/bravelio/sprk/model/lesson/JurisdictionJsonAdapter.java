package com.bravelio.sprk.model.lesson;

import java.util.List;

import unnamed.cf2;
import unnamed.ke2;
import unnamed.kg1;
import unnamed.m33;
import unnamed.me2;
import unnamed.q11;
import unnamed.q20;
import unnamed.rd2;
import unnamed.uu3;

/**
 * Every field is optional, so a missing or null key just leaves that field null and never causes
 * an exception.
 */
public final class JurisdictionJsonAdapter extends rd2 {
  private final ke2 options;

  private final rd2 nullableStringAdapter;

  private final rd2 nullableListOfStandardSetAdapter;

  public JurisdictionJsonAdapter(m33 moshi) {
    options = ke2.a("abbreviation", "title", "standard_sets");
    nullableStringAdapter = moshi.a(String.class, kg1.D, "_abbreviation");
    nullableListOfStandardSetAdapter = moshi.a(uu3.G(List.class, StandardSet.class), kg1.D, "_standardSets");
  }

  public Object a(me2 reader) {
    reader.g();
    String abbreviation = null;
    String title = null;
    List standard_sets = null;
    while (reader.m()) {
      // 0 is abbreviation, 1 is title, 2 is standard_sets, matching the order given to options.
      // Any other key takes the -1 branch and its value is dropped.
      int index = reader.L(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              standard_sets = (List) nullableListOfStandardSetAdapter.a(reader);
            }
          } else {
            title = (String) nullableStringAdapter.a(reader);
          }
        } else {
          abbreviation = (String) nullableStringAdapter.a(reader);
        }
      } else {
        reader.N();
        reader.T();
      }
    }
    reader.j();
    // If a key repeats, the last value read wins because each branch overwrites its local.
    return new Jurisdiction(abbreviation, title, standard_sets);
  }

  public void c(cf2 writer, Object object) {
    Jurisdiction value = (Jurisdiction) object;
    if (value != null) {
      writer.g();
      writer.k("abbreviation");
      nullableStringAdapter.c(writer, value.getAbbreviation());
      writer.k("title");
      nullableStringAdapter.c(writer, value.getTitle());
      writer.k("standard_sets");
      nullableListOfStandardSetAdapter.c(writer, value.getStandardSets());
      writer.i();
    } else {
      q20.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return q11.l(34, "GeneratedJsonAdapter(Jurisdiction)");
  }
}
