/*
 * Maps a JSON object onto an object's fields through FieldBinding entries kept in parallel with a
 * ResourceSpec of member names. read creates the instance with constructor.getModel() before
 * consuming any JSON and then sets each recognised field. write emits every binding in array
 * order.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes an object's fields as a JSON object, creating the instance through
 * {@link SensorMlUtils}.
 */
public final class ReflectiveJsonAdapter extends JsonAdapter {
  public static final AdapterFactory FACTORY = new AdapterFactory((byte) 2);

  public final SensorMlUtils constructor;
  public final FieldBinding[] bindings;
  public final ResourceSpec names;

  public ReflectiveJsonAdapter(SensorMlUtils constructor, TreeMap<String, FieldBinding> fields) {
    this.constructor = constructor;
    // A TreeMap's values() and keySet() both follow sorted key order, so bindings[i] and the i-th
    // name given to ResourceSpec.parse describe the same field; read relies on this when it
    // indexes bindings with selectName's result.
    this.bindings = fields.values().toArray(new FieldBinding[fields.size()]);
    this.names = ResourceSpec.parse(fields.keySet().toArray(new String[fields.size()]));
  }

  @Override
  public Object read(JsonReader reader) {
    // Reflection failures are converted: IllegalAccessException to AssertionError,
    // InstantiationException through Intrinsics.throwIllegalState, and InvocationTargetException
    // through JsonDataExceptions.propagate.
    try {
      // create the instance
      Object object = constructor.getModel();

      // walk through the json attributes and set the values as needed
      reader.beginObject();
      while (reader.hasNext()) {
        int nameIndex = reader.selectName(names);
        // Unknown members (index -1) are skipped, name and value, and fields absent from the JSON
        // keep whatever the new instance already held.
        if (nameIndex == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        FieldBinding binding = bindings[nameIndex];
        Object fieldValue = binding.adapter.read(reader);
        binding.field.set(object, fieldValue);
      }

      reader.endObject();

      return object;
    } catch (IllegalAccessException e) {
      throw new AssertionError();

    } catch (InstantiationException e) {
      Intrinsics.throwIllegalState(e);
      return null;

    } catch (InvocationTargetException e) {
      throw JsonDataExceptions.propagate(e);
    }
  }

  @Override
  public void write(JsonWriter2 writer, Object value) {
    try {
      writer.beginObject();
      // Every binding is written in sorted name order, and a null field value is still passed to
      // its adapter rather than skipped.
      for (FieldBinding binding : bindings) {
        writer.name(binding.name);

        // extract the value from the object's field and write it as json
        Object fieldValue = binding.field.get(value);
        binding.adapter.write(writer, fieldValue);
      }
      writer.endObject();

    } catch (IllegalAccessException e) {
      throw new AssertionError();
    }
  }

  @Override
  public String toString() {
    return "JsonAdapter(" + constructor + ")";
  }
}
