/*
 * Converts ProgramRobot to and from a JSON object with optional "name" and "id" keys, where "id"
 * supplies the robotId constructor argument. Both fields accept JSON null or absence, which leaves
 * them null, and unknown keys are skipped. toJson reads the fields positionally through component1
 * and component2.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ProgramRobotJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableIntAdapter;

    public ProgramRobotJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[] {"name", "id"});
        Class<String> stringType = String.class;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "name");
        // Integer.class instead of Integer.TYPE gives Moshi's nullable boxed adapter, so "id":
        // null reads as a null robotId instead of failing.
        Class<Integer> integerType = Integer.class;
        this.nullableIntAdapter = moshi.adapter(integerType, noAnnotations, "robotId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String name;
        Integer robotId;

        name = null;
        reader.beginObject();
        robotId = null;

        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            switch (selectionIndex) {
                case 0:
                    name = (String) this.nullableStringAdapter.fromJson(reader);
                    break;

                case 1:
                    robotId = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;

                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Neither field is required, so an empty object {} yields a robot with a null name and a
        // null robotId.
        ProgramRobot robot = new ProgramRobot(name, robotId);
        return robot;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProgramRobot robot = (ProgramRobot) value;
        if (robot == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            // The writer takes component1 as the name and component2 as the id, the same order in
            // which fromJson passes them to the constructor.
            this.nullableStringAdapter.toJson(writer, robot.component1());
            writer.name("id");
            this.nullableIntAdapter.toJson(writer, robot.component2());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ProgramRobot)";
    }
}
