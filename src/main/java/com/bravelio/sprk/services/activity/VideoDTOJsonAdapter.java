/*
 * Reads and writes VideoDTO as a JSON object with the keys "preview" and "youtube_id", both
 * through one String adapter. fromJson clears bit 0 of an int mask when preview arrives and bit 1
 * when youtube_id arrives. With both present the mask is ~3 = -4 and the public constructor runs.
 * Otherwise a constructor taking the mask is found by reflection, cached and used, so VideoDTO
 * supplies the missing value.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Constructor;

import lombok.SneakyThrows;

public final class VideoDTOJsonAdapter extends JsonAdapter<VideoDTO> {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Set the first time a key is missing; volatile so a constructor cached by one thread is
     * visible to the others.
     */
    public volatile Constructor<VideoDTO> constructorRef;

    public final JsonReader.Options options = JsonReader.Options.of("preview", "youtube_id");

    public VideoDTOJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "preview");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VideoDTO)";
    }

    @Override
    @SneakyThrows
    public VideoDTO fromJson(JsonReader jsonReader) throws IOException {
        // Set to -1 in the for initializer; for example, a video with only "preview" ends at -2,
        // so the reflective constructor is used.
        int mask;
        String youTubeId = null;
        Constructor<VideoDTO> constructor;
        jsonReader.getClass();
        jsonReader.beginObject();
        String preview = null;
        for (mask = -1;
             jsonReader.hasNext();
        ) {
            switch (jsonReader.selectName(this.options)) {
                // This switch uses break rather than continue; either way the current iteration
                // simply ends.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    preview = this.stringAdapter.fromJson(jsonReader);
                    mask &= -2;
                    break;
                case 1:
                    youTubeId = this.stringAdapter.fromJson(jsonReader);
                    mask &= -3;
            }
        }
        jsonReader.endObject();
        // All properties with defaults were present, so the primary constructor is enough.
        if (mask == -4) {
            return new VideoDTO(preview, youTubeId);
        }
        if (this.constructorRef == null) {
            // Two String parameters, then int for the mask and Moshi's marker class; they must
            // line up with the arguments to newInstance below.
            constructor = VideoDTO.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            constructor.getClass();
        } else {
            constructor = this.constructorRef;
        }
        // The mask goes in as the int argument, and null fills the marker parameter.
        return constructor.newInstance(preview, youTubeId, mask, null);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VideoDTO object) throws IOException {
        jsonWriter.getClass();
        if (object == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("preview");
        this.stringAdapter.toJson(jsonWriter, object.preview);
        jsonWriter.name("youtube_id");
        this.stringAdapter.toJson(jsonWriter, object.youTubeId);
        jsonWriter.endObject();
    }
}
