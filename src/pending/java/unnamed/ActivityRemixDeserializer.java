package unnamed;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.lesson.Lesson;

import java.lang.reflect.Type;
import com.bravelio.sprk.util.Util;
import com.google.gson.reflect.TypeToken;

/**
 * Deserializer for activity/program remix responses.
 *
 * The response holds either a Program object (if its url contains /api/v1/remixes/)
 * or a Lesson object (if its url contains /api/v1/activities/).
 */
public class ActivityRemixDeserializer implements ObjectDeserializer {

    /**
     * Deserialize a remix response, extracting the correct model based on its url.
     *
     * @param nullableElement The JSON element
     * @param typeOfT         The type of the Object to deserialize to
     * @param context         The deserialization context
     * @return                RemixResult containing the Program or Lesson, or empty if neither matches
     * @throws JsonParseException if the element is not a JSON object
     */
    @Override
    public Object deserialize(JsonElement nullableElement,
                              Type typeOfT, DispatchingHandler context) {

        RemixResult remixResult = new RemixResult();

        // A null element or a non-object throws instead of returning an empty result.
        if (nullableElement == null || !(nullableElement instanceof JsonObject)) {
            throw new JsonParseException("ScanResult not a JsonObject");
        }

        JsonObject json = nullableElement.getAsJsonObject();
        String url = json.members.containsKey("url") ? json.get("url").toString() : null;

        // A missing url yields an empty result, not an error.
        if (url == null) {
            return remixResult;
        }

        // Remixes are checked before activities, so a url containing both paths gives a Program.
        if (CharSequenceSearchKt.containsText(url, "/api/v1/remixes/", false)) {
            // The whole element, not only the url, is parsed into the model by a Gson created for
            // this call.
            Program program = (Program) Util.buildGson()
                    .fromJson(nullableElement, TypeToken.get(Program.class));
            remixResult.setResult(program);
            return remixResult;
        }

        if (CharSequenceSearchKt.containsText(url, "/api/v1/activities/", false)) {
            Lesson lesson = (Lesson) Util.buildGson()
                    .fromJson(nullableElement, TypeToken.get(Lesson.class));
            remixResult.setResult(lesson);
        }

        // A url matching neither path returns the result unset.
        return remixResult;
    }
}
