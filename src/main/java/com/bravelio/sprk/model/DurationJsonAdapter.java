/*
 * Converts Duration to and from a JSON object with a long "id" that may not be null and a nullable
 * "name". fromJson records in a bit mask which keys it read. When both keys were read, it calls
 * the two-argument constructor directly. Otherwise it looks up, caches and calls Duration's
 * four-argument constructor by reflection, passing the mask so the constructor learns which
 * properties were absent. Reflection exceptions leave unwrapped through sneakyThrow.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Constructor;


public final class DurationJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter longAdapter;
    private final JsonAdapter nullableStringAdapter;
    private volatile Constructor<Duration> constructorRef;

    public DurationJsonAdapter (Moshi moshi) {
        this.options = JsonReader.Options.of(new String[] {"id", "name"});
        Class<Long> longType = Long.TYPE;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.longAdapter = moshi.adapter(longType, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Starts at 0, so a missing "id" still has a value to pass to the reflective
            // constructor.
            Long id = 0L;
            reader.beginObject();
            String name = null;
            // Bits still set in the mask mark properties left at their defaults.
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = (Long) this.longAdapter.fromJson(reader);
                        // A present but null "id" fails here with Moshi's unexpectedNull error,
                        // whereas a missing "id" only leaves bit 0 set.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clearing bit 0 marks id as read; for example, if only id is present the
                        // mask ends as -1 & ~1 = -2, with bit 1 still set for name.
                        mask &= ~1;
                        break;

                    case 1:
                        name = (String) this.nullableStringAdapter
                                .fromJson(reader);
                        mask &= ~2;
                        break;

                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }

            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, which means both keys were seen and the plain
            // constructor can be used.
            if (mask == -4) {
                return new Duration(id.longValue(), name);
            }

            // The volatile field is read once into a local. Two threads may each do the lookup on
            // first use, but each stores an equivalent constructor.
            Constructor<Duration> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Duration.class.getDeclaredConstructor(
                        Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }

            // The trailing null fills the marker parameter, and reflection unboxes id and mask to
            // the long and int parameters.
            return constructor.newInstance(id, name, mask, null);
        } catch (ReflectiveOperationException e) {
            // Both the lookup and newInstance throw ReflectiveOperationException subtypes, such as
            // NoSuchMethodException and InvocationTargetException, and they are rethrown here as
            // they are.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Duration duration = (Duration) value;
        if (duration == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, duration.getId());
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, duration.getName());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Duration)";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original exception object
        // propagates unchanged; the RuntimeException return type exists only so that callers can
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
