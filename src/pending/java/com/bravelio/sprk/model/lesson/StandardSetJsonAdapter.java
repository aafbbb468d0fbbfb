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
 * Only the standards key is read, and every other key is discarded.
 */
public final class StandardSetJsonAdapter extends rd2 {
  private final ke2 options;

  private final rd2 nullableListOfStandardAdapter;

  public StandardSetJsonAdapter(m33 moshi) {
    options = ke2.a("standards");
    nullableListOfStandardAdapter = moshi.a(uu3.G(List.class, Standard.class), kg1.D, "_standards");
  }

  public Object a(me2 reader) {
    reader.g();
    List standards = null;
    while (reader.m()) {
      int index = reader.L(options);
      if (index != -1) {
        if (index == 0) {
          standards = (List) nullableListOfStandardAdapter.a(reader);
        }
      } else {
        reader.N();
        reader.T();
      }
    }
    reader.j();
    // A missing or null standards key leaves the list null in the resulting StandardSet; no
    // exception is thrown.
    return new StandardSet(standards);
  }

  public void c(cf2 writer, Object object) {
    StandardSet value = (StandardSet) object;
    if (value != null) {
      writer.g();
      writer.k("standards");
      nullableListOfStandardAdapter.c(writer, value.getStandards());
      writer.i();
    } else {
      q20.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return q11.l(33, "GeneratedJsonAdapter(StandardSet)");
  }
}
