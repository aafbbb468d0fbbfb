package com.bravelio.sprk.model.lesson;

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
 * nullableStringAdapter and stringAdapter are both String adapters that differ only in the name
 * passed to moshi.a. The null check for notation is done in this class.
 */
public final class StandardJsonAdapter extends rd2 {
  private final ke2 options;

  private final rd2 nullableStringAdapter;

  private final rd2 stringAdapter;

  private volatile Constructor<Standard> constructorRef;

  public StandardJsonAdapter(m33 moshi) {
    // statement_notation feeds the constructor's _notation argument. notation is not a constructor
    // argument and is applied afterwards through setNotation.
    options = ke2.a("statement_notation", "description", "notation");
    nullableStringAdapter = moshi.a(String.class, kg1.D, "_notation");
    stringAdapter = moshi.a(String.class, kg1.D, "notation");
  }

  public Object a(me2 reader) {
    reader.g();
    String _notation = null;
    String description = null;
    String notation = null;
    // Bit 1 marks statement_notation unread and bit 2 description. With both read the mask is -1 &
    // ~3 = -4. notation is not tracked in the mask.
    int mask0 = -1;
    while (reader.m()) {
      int index = reader.L(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              notation = (String) stringAdapter.a(reader);
              // An explicit null for notation throws, but a missing notation key does not.
              if (notation == null) {
                throw io5.l("notation", "notation", reader);
              }
            }
          } else {
            description = (String) nullableStringAdapter.a(reader);
            mask0 = mask0 & (~2);
          }
        } else {
          _notation = (String) nullableStringAdapter.a(reader);
          mask0 = mask0 & (~1);
        }
      } else {
        reader.N();
        reader.T();
      }
    }
    reader.j();
    Standard standard;
    if (mask0 == -4) {
      standard = new Standard(_notation, description);
    } else {
      Constructor<Standard> constructorRef = this.constructorRef;
      try {
        if (constructorRef == null) {
          constructorRef = Standard.class.getDeclaredConstructor(String.class, String.class, int.class, io5.c);
          this.constructorRef = constructorRef;
        }
        Object newInstance = constructorRef.newInstance(_notation, description, mask0, null);
        standard = (Standard) newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
    // If notation was absent, the value from getNotationOrEmpty is passed back in, so setNotation
    // runs on every path.
    String resolvedNotation = notation;
    if (notation == null) {
      resolvedNotation = standard.getNotationOrEmpty();
    }
    standard.setNotation(resolvedNotation);
    return standard;
  }

  public void c(cf2 writer, Object object) {
    Standard value = (Standard) object;
    if (value != null) {
      writer.g();
      writer.k("statement_notation");
      nullableStringAdapter.c(writer, value.getNotation());
      writer.k("description");
      nullableStringAdapter.c(writer, value.getDescription());
      writer.k("notation");
      stringAdapter.c(writer, value.getNotationOrEmpty());
      writer.i();
    } else {
      q20.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public String toString() {
    return q11.l(30, "GeneratedJsonAdapter(Standard)");
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
