/*
 * Reads and writes StepAnswerDTO as a five-key JSON object, using one String adapter and one
 * List<String> adapter from Moshi. fromJson keeps an int mask in which bit i stands for
 * constructor argument i. Only answer_type, correct_answer and question clear their bits. When all
 * three arrived it calls the public constructor; otherwise it finds, caches and invokes a
 * constructor that also takes the mask and a marker argument, so StepAnswerDTO fills the absent
 * values itself. toJson always writes all five keys.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Constructor;
import java.util.List;

import lombok.SneakyThrows;

public final class StepAnswerDTOJsonAdapter extends JsonAdapter<StepAnswerDTO> {
    public final JsonAdapter<List<String>> listAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Set on the first use of the reflective path and reused afterwards; volatile makes a
     * constructor stored by one thread visible to the others.
     */
    public volatile Constructor<StepAnswerDTO> constructorRef;

    public final JsonReader.Options options = JsonReader.Options.of("answer_type", "choices", "correct_answer", "wrong_answers", "question");

    public StepAnswerDTOJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "answerType");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "choices");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StepAnswerDTO)";
    }

    @Override
    @SneakyThrows
    public StepAnswerDTO fromJson(JsonReader jsonReader) throws IOException {
        Constructor<StepAnswerDTO> constructor;
        jsonReader.getClass();
        jsonReader.beginObject();
        // Starts with all bits set, and a bit still set marks an argument not read from JSON; bits
        // 1 and 3, for choices and wrong_answers, are never cleared.
        int mask = -1;
        String answerType = null;
        List<String> choices = null;
        String correctAnswer = null;
        List<String> wrongAnswers = null;
        String question = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            switch (index) {
                case -1: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    answerType = this.stringAdapter.fromJson(jsonReader);
                    // -2 is ~1, which clears bit 0 for answerType.
                    mask &= -2;
                    continue;
                }
                case 1: {
                    choices = this.listAdapter.fromJson(jsonReader);
                    continue;
                }
                case 2: {
                    correctAnswer = this.stringAdapter.fromJson(jsonReader);
                    // -5 is ~4, which clears bit 2 for correctAnswer; the -17 below is ~16,
                    // clearing bit 4 for question.
                    mask &= -5;
                    continue;
                }
                case 3: {
                    wrongAnswers = this.listAdapter.fromJson(jsonReader);
                    continue;
                }
                case 4: {
                    question = this.stringAdapter.fromJson(jsonReader);
                    mask &= -17;
                }
            }
        }
        jsonReader.endObject();
        // All properties with defaults were present, so the primary constructor is enough.
        if (mask == -22) {
            return new StepAnswerDTO(answerType, choices, correctAnswer, wrongAnswers, question);
        }
        // Reached when the mask differs from -22, which is ~(1|4|16). For example, with question
        // missing the mask ends as ~5 = -6, so this path runs.
        if (this.constructorRef == null) {
            // The five field types, then int for the mask and Moshi's marker class; this order
            // must match the argument array passed to newInstance.
            constructor = StepAnswerDTO.class.getDeclaredConstructor(new Class[]{String.class, List.class, String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
            this.constructorRef = constructor;
            constructor.getClass();
        } else {
            constructor = this.constructorRef;
        }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // arguments were absent.
        return constructor.newInstance(new Object[]{answerType, choices, correctAnswer, wrongAnswers, question, mask, null});
    }

    @Override
    public void toJson(JsonWriter jsonWriter, StepAnswerDTO object) throws IOException {
        jsonWriter.getClass();
        if (object == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("answer_type");
        this.stringAdapter.toJson(jsonWriter, object.answerType);
        jsonWriter.name("choices");
        this.listAdapter.toJson(jsonWriter, object.choices);
        jsonWriter.name("correct_answer");
        this.stringAdapter.toJson(jsonWriter, object.correctAnswer);
        jsonWriter.name("wrong_answers");
        this.listAdapter.toJson(jsonWriter, object.wrongAnswers);
        jsonWriter.name("question");
        this.stringAdapter.toJson(jsonWriter, object.question);
        jsonWriter.endObject();
    }
}
