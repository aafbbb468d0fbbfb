/*
 * Converts ChallengeLessonDTO to and from a JSON object with six keys. fromJson reads the keys in
 * any order, skips unknown ones and records in a bitmask which of the six it saw. With all six
 * present it calls the six-argument constructor directly; otherwise it calls a longer constructor
 * that also receives the mask, looked up by reflection the first time it is needed and then
 * cached. toJson writes all six keys in a fixed order and refuses a null value.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Constructor;


public final class ChallengeLessonDTOJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter intAdapter;
    /**
     * Filled lazily by fromJson and volatile, so other threads see the cached constructor; a race
     * at worst makes two threads look it up, and both store the same constructor.
     */
    public volatile Constructor constructor;

    public ChallengeLessonDTOJsonAdapter(Moshi moshi) {
        super();
        // The index of each name is what selectName returns, so cases 0 to 5 below depend on this
        // order.
        this.options = JsonReader.Options.of("activity_url", "activity_id", "public_activity_id", "answers_url", "steps_url", "order");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "activityUrl");
        // One long adapter serves both activity_id and public_activity_id, and one string adapter
        // serves the three URL keys.
        this.longAdapter = moshi.adapter(Long.class, emptySet, "latestActivityId");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "order");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Each property read from JSON clears its bit in the mask
            int mask = -1;
            reader.beginObject();
            // Starts at 0 so that a missing order still has an int to pass; the bit left set in
            // the mask tells the constructor that order was absent.
            Integer num = 0;
            String str = null;
            Long latestActivityId = null;
            String answersUrl = null;
            Long originalActivityId = null;
            String stepsUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means a key not in options; its name and value are both skipped so an
                    // unknown key does not fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        latestActivityId = (Long) this.longAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        originalActivityId = (Long) this.longAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        answersUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    case 4:
                        stepsUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        break;
                    case 5:
                        num = (Integer) this.intAdapter.fromJson(reader);
                        // order maps to a primitive int, so a JSON null for it is rejected with a
                        // data error that names the property; the other five keys accept null.
                        if (num == null) {
                            throw Util.unexpectedNull("order", "order", reader);
                        }
                        mask &= ~0x20;
                        break;
                }
            }
            reader.endObject();
            // All six properties present: the primary constructor can be used
            if (mask == -64) {
                return new ChallengeLessonDTO(str, latestActivityId, originalActivityId, answersUrl, stepsUrl, num);
            }
            Constructor obj = this.constructor;
            if (obj == null) {
                // Six property types, then an int for the mask, then the marker class; this
                // signature must match a constructor declared on ChallengeLessonDTO, or
                // getDeclaredConstructor throws NoSuchMethodException.
                Class[] clsArr = new Class[8];
                clsArr[0] = String.class;
                clsArr[1] = Long.class;
                clsArr[2] = Long.class;
                clsArr[3] = String.class;
                clsArr[4] = String.class;
                Class cls = Integer.TYPE;
                clsArr[5] = cls;
                clsArr[6] = cls;
                clsArr[7] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor declaredConstructor = ChallengeLessonDTO.class.getDeclaredConstructor(clsArr);
                this.constructor = declaredConstructor;
                obj = declaredConstructor;
            }
            Object newInstance = obj.newInstance(
                new Object[]{
                        str,
                        latestActivityId,
                        originalActivityId,
                        answersUrl,
                        stepsUrl,
                        num,
                        Integer.valueOf(mask),
                        null
                }
            );
            return (ChallengeLessonDTO) newInstance;
        } catch (Throwable thrown) {
            // Catches everything thrown above, including JsonDataException for missing or null
            // data, so callers see those exception types directly rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ChallengeLessonDTO dto = (ChallengeLessonDTO) obj;
        // Calling getClass on writer throws NullPointerException when writer is null, before
        // anything is written.
        writer.getClass();
        if (dto != null) {
            writer.beginObject();
            writer.name("activity_url");
            this.stringAdapter.toJson(writer, dto.activityUrl);
            writer.name("activity_id");
            this.longAdapter.toJson(writer, dto.latestActivityId);
            writer.name("public_activity_id");
            this.longAdapter.toJson(writer, dto.originalActivityId);
            writer.name("answers_url");
            this.stringAdapter.toJson(writer, dto.answersUrl);
            writer.name("steps_url");
            this.stringAdapter.toJson(writer, dto.stepsUrl);
            writer.name("order");
            this.intAdapter.toJson(writer, dto.order);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ChallengeLessonDTO)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original Throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
