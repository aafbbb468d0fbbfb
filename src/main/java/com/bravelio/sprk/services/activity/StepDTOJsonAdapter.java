/*
 * Maps StepDTO to and from a JSON object with thirteen keys, using one delegate adapter per value
 * type fetched from Moshi. longAdapter serves both id and prompt_id, and stringAdapter serves all
 * five String fields. fromJson fills locals as keys arrive and keeps an int mask in which bit i
 * stands for constructor argument i; only id, include_program, prompt_button_label and prompt_id
 * clear their bits. If all four arrived the public constructor runs; otherwise a constructor
 * taking the mask is found by reflection, cached and invoked. toJson writes all thirteen keys
 * back, "imagesaddsizes" for images included.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.bravelio.sprk.model.ImageRenditions;

import java.lang.reflect.Constructor;
import java.util.List;

import lombok.SneakyThrows;

public final class StepDTOJsonAdapter extends JsonAdapter<com.bravelio.sprk.services.activity.StepDTO> {
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Decodes the "imagesaddsizes" key, not a key named "images"; each element goes through
     * Moshi's adapter for ImageRenditions.
     */
    public final JsonAdapter<List<ImageRenditions>> imagesAdapter;
    public final JsonAdapter<List<VideoDTO>> videosAdapter;
    /**
     * Parses the nested "answer" object with whatever adapter Moshi provides for StepAnswerDTO.
     */
    public final JsonAdapter<StepAnswerDTO> answerAdapter;
    public final JsonAdapter<List<String>> othersAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Set on the first use of the reflective path; volatile so a constructor stored by one thread
     * is seen by the others.
     */
    public volatile Constructor<com.bravelio.sprk.services.activity.StepDTO> constructorRef;

    /**
     * Positions here are the case numbers in fromJson; for example "order" is 1 and fills
     * sortOrder, and "description" is 2 and fills stepDescription.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "order", "description", "hint", "title", "url", "imagesaddsizes", "videos", "answer", "others", "include_program", "prompt_button_label", "prompt_id");

    public StepDTOJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.longAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "id");
        // The labels passed to moshi.adapter are only names; this Integer adapter reads the
        // "order" key.
        this.integerAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "sortOrder");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "stepDescription");
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ImageRenditions.class), Util.NO_ANNOTATIONS, "images");
        this.videosAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoDTO.class), Util.NO_ANNOTATIONS, "videos");
        this.answerAdapter = moshi.adapter(StepAnswerDTO.class, Util.NO_ANNOTATIONS, "answer");
        this.othersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "others");
        this.booleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "includeProgram");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StepDTO)";
    }

    @Override
    @SneakyThrows
    public com.bravelio.sprk.services.activity.StepDTO fromJson(JsonReader jsonReader) throws IOException {
        Constructor<com.bravelio.sprk.services.activity.StepDTO> constructor;
        jsonReader.getClass();
        jsonReader.beginObject();
        // Starts with every bit set. Bits 1 to 9, for sortOrder through others, are never cleared,
        // so they never decide which constructor runs.
        int mask = -1;
        Long id = null;
        Integer sortOrder = null;
        String stepDescription = null;
        String hint = null;
        String title = null;
        String url = null;
        List<ImageRenditions> images = null;
        List<VideoDTO> videos = null;
        StepAnswerDTO answer = null;
        List<String> others = null;
        Boolean includeProgram = null;
        String promptButtonLabel = null;
        Long promptId = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            switch (index) {
                case -1: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    id = this.longAdapter.fromJson(jsonReader);
                    // -2 is ~1, which clears bit 0 for id.
                    mask &= -2;
                    continue;
                }
                case 1: {
                    sortOrder = this.integerAdapter.fromJson(jsonReader);
                    continue;
                }
                case 2: {
                    stepDescription = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 3: {
                    hint = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 4: {
                    title = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 5: {
                    url = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 6: {
                    images = this.imagesAdapter.fromJson(jsonReader);
                    continue;
                }
                case 7: {
                    videos = this.videosAdapter.fromJson(jsonReader);
                    continue;
                }
                case 8: {
                    answer = this.answerAdapter.fromJson(jsonReader);
                    continue;
                }
                case 9: {
                    others = this.othersAdapter.fromJson(jsonReader);
                    continue;
                }
                case 10: {
                    includeProgram = this.booleanAdapter.fromJson(jsonReader);
                    // -1025 is ~1024, which clears bit 10, the position of includeProgram among
                    // the constructor arguments.
                    mask &= -1025;
                    continue;
                }
                case 11: {
                    promptButtonLabel = this.stringAdapter.fromJson(jsonReader);
                    // -2049 is ~2048, which clears bit 11 for promptButtonLabel.
                    mask &= -2049;
                    continue;
                }
                case 12: {
                    promptId = this.longAdapter.fromJson(jsonReader);
                    // -4097 is ~4096, which clears bit 12 for promptId; as the last case it drops
                    // out of the switch and the loop carries on.
                    mask &= -4097;
                }
            }
        }
        jsonReader.endObject();
        // All properties with defaults were present, so the primary constructor is enough.
        if (mask == -7170) {
            return new com.bravelio.sprk.services.activity.StepDTO(id, sortOrder, stepDescription, hint, title, url, images, videos, answer, others, includeProgram, promptButtonLabel, promptId);
        }
        // Reached when the mask differs from -7170, which is ~(1|1024|2048|4096). For example, a
        // step without "prompt_id" leaves bit 12 set and the mask ends as ~3073 = -3074, so this
        // path runs.
        if (this.constructorRef == null) {
            // The thirteen field types, then int for the mask and Moshi's marker class; this order
            // must line up with the argument array given to newInstance.
            constructor = com.bravelio.sprk.services.activity.StepDTO.class.getDeclaredConstructor(new Class[]{Long.class, Integer.class, String.class, String.class, String.class, String.class, List.class, List.class, StepAnswerDTO.class, List.class, Boolean.class, String.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructorRef = constructor;
            constructor.getClass();
        } else {
            constructor = this.constructorRef;
        }
        // The trailing null fills the marker parameter; the mask tells StepDTO which arguments
        // still have their bit set.
        return constructor.newInstance(new Object[]{id, sortOrder, stepDescription, hint, title, url, images, videos, answer, others, includeProgram, promptButtonLabel, promptId, mask, null});
    }

    @Override
    public void toJson(JsonWriter jsonWriter, com.bravelio.sprk.services.activity.StepDTO object) throws IOException {
        jsonWriter.getClass();
        if (object == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.longAdapter.toJson(jsonWriter, object.id);
        jsonWriter.name("order");
        this.integerAdapter.toJson(jsonWriter, object.sortOrder);
        jsonWriter.name("description");
        this.stringAdapter.toJson(jsonWriter, object.stepDescription);
        jsonWriter.name("hint");
        this.stringAdapter.toJson(jsonWriter, object.hint);
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, object.title);
        jsonWriter.name("url");
        this.stringAdapter.toJson(jsonWriter, object.url);
        // Written under "imagesaddsizes" so that fromJson reads it back as option 6.
        jsonWriter.name("imagesaddsizes");
        this.imagesAdapter.toJson(jsonWriter, object.images);
        jsonWriter.name("videos");
        this.videosAdapter.toJson(jsonWriter, object.videos);
        jsonWriter.name("answer");
        this.answerAdapter.toJson(jsonWriter, object.answer);
        jsonWriter.name("others");
        this.othersAdapter.toJson(jsonWriter, object.others);
        jsonWriter.name("include_program");
        this.booleanAdapter.toJson(jsonWriter, object.includeProgram);
        jsonWriter.name("prompt_button_label");
        this.stringAdapter.toJson(jsonWriter, object.promptButtonLabel);
        jsonWriter.name("prompt_id");
        this.longAdapter.toJson(jsonWriter, object.promptId);
        jsonWriter.endObject();
    }
}
