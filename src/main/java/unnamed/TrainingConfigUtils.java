/*
 * Keeps the training parameters of a local model (epoch count and learning rate) inside a JSON
 * string. parseParams reads "epochs" and "learning_rate" through readDouble and normalises them
 * with epochsFromValue and nearestLearningRate. updateParams writes normalised values back while
 * keeping the other keys, and hasChangedParams compares normalised params against the state's
 * saved TrainingConfig. hasMultipleNonEmptyGroups tells whether the model has at least two classes
 * and every class has a recording.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import androidx.core.math.MathUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class TrainingConfigUtils {

    /**
     * Returned when the JSON is invalid or is not an object. Its values match the fallbacks of the
     * two normalising methods.
     */
    public static final TrainingConfig defaultParams = new TrainingConfig(50, 0.1);
    /**
     * Kept in ascending order. Because the search replaces its pick only on a strictly smaller
     * distance, ties go to the earlier entry.
     */
    public static final List learningRateOptions = ArraysKt.asList(new Double[]{0.01, 0.05, 0.1, 0.2, 0.4});

    /**
     * Returns null when the key is missing, the value is not a numeric primitive, conversion
     * throws, or the result is infinite.
     */
    public static final Double readDouble(JsonObject json, String key) {
        JsonElement element = json.get(key);
        Double result = null;

        if (element != null && (element instanceof JsonPrimitive) && element.getAsJsonPrimitive().isNumber()) {
            Object parsed;
            try {
                parsed = element.getAsDouble();
            } catch (Throwable e) {
                parsed = null;
            }

            result = (Double) parsed;

            if (result != null && Math.abs(result.doubleValue()) <= Double.MAX_VALUE) {
                return result;
            }
        }
        return null;
    }

    /**
     * True only with two or more classes where each has at least one recording; a single class, or
     * any empty class, gives false.
     */
    public static final boolean hasMultipleNonEmptyGroups(LocalModel selection) {
        selection.getClass();
        if (selection.classes.size() >= 2) {
            Iterable groups = (Iterable) selection.classes;
            if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
                for (Object groupObj : groups) {
                    SensorMlClass group = (SensorMlClass) groupObj;
                    if (group.recordings.size() < 1) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean hasChangedParams(LocalModel selection, TrainingConfig params) {
        params.getClass();
        SensorMlModelState state = selection.state;
        // With no state, or no saved params, this reports no change.
        if (state == null) return false;

        TrainingConfig savedParams = (TrainingConfig) state.lazyValue.getValue();
        if (savedParams == null) return false;

        // The incoming values are normalised before the comparison. Epochs 47 becomes 50, so
        // against saved (50, 0.1) it is not a change.
        TrainingConfig clamped = new TrainingConfig(epochsFromValue((double) params.epochs), nearestLearningRate(params.learningRate));
        return !savedParams.equals(clamped);
    }

    // Rounds to a multiple of 10 within [10, 100]; 50 when missing or not finite.
    public static final int epochsFromValue(Double value) {
        if (value == null || Math.abs(value.doubleValue()) > Double.MAX_VALUE) {
            return 50;
        }
        // Worked examples: 47 gives 4.7, which rounds to 5 and becomes 50; 3 rounds to 0 and is
        // raised to 10; 240 is capped at 100.
        return MathUtils.clamp(MathKt.roundToInt(value.doubleValue() / 10.0) * 10, 10, 100);
    }

    // Snaps to the closest allowed learning rate; 0.1 when missing or not finite.
    public static final double nearestLearningRate(Double value) {
        double nearest = 0.1;
        if (value == null || Math.abs(value.doubleValue()) > Double.MAX_VALUE) {
            return nearest;
        }

        // Seeding with the first option means the loop only replaces the pick on a strictly closer
        // option. For example, 0.12 has distances 0.11, 0.07, 0.02, 0.08 and 0.28, so it snaps to
        // 0.1; 1.0 snaps to 0.4.
        nearest = ((Number) CollectionsKt.first(learningRateOptions)).doubleValue();
        double minDiff = Math.abs(value.doubleValue() - nearest);

        for (Number option : (List<Number>) CollectionsKt.toList((Iterable) learningRateOptions)) {
            double optionValue = option.doubleValue();
            double diff = Math.abs(value.doubleValue() - optionValue);
            if (diff < minDiff) {
                nearest = optionValue;
                minDiff = diff;
            }
        }
        return nearest;
    }

    public static final TrainingConfig parseParams(String jsonString) {
        Object parsedResult;
        jsonString.getClass();

        try {
            JsonElement element = JsonParser.parseString(jsonString);
            // A top-level array or primitive, or a syntax error, falls through to defaultParams.
            parsedResult = (element instanceof JsonObject) ? element : null;
            if (parsedResult != null) {
                parsedResult = ((JsonObject) parsedResult).getAsJsonObject();
            } else {
                parsedResult = null;
            }
        } catch (Throwable e) {
            parsedResult = null;
        }

        JsonObject json = (JsonObject) parsedResult;
        if (json != null) {
            return new TrainingConfig(epochsFromValue(readDouble(json, "epochs")), nearestLearningRate(readDouble(json, "learning_rate")));
        }
        return defaultParams;
    }

    public static final String updateParams(String jsonString, TrainingConfig params) {
        Gson gson = new Gson();
        jsonString.getClass();
        params.getClass();

        // Values are normalised before writing, so the stored JSON only ever holds allowed values.
        int epochs = epochsFromValue((double) params.epochs);
        double learningRate = nearestLearningRate(params.learningRate);

        Object parsedResult;
        try {
            JsonElement element = JsonParser.parseString(jsonString);
            parsedResult = (element instanceof JsonObject) ? element : null;
            if (parsedResult != null) {
                parsedResult = ((JsonObject) parsedResult).getAsJsonObject().deepCopy();
            } else {
                parsedResult = null;
            }
        } catch (Throwable e) {
            parsedResult = null;
        }

        JsonObject json = (JsonObject) parsedResult;
        // Input that is invalid or not an object is replaced by a new object holding only the two
        // keys. For example, {"x":1,"epochs":33} with params (33, 0.12) becomes an object with x
        // 1, epochs 30 and learning_rate 0.1.
        if (json == null) {
            json = new JsonObject();
        }

        json.addProperty("epochs", epochs);
        json.addProperty("learning_rate", learningRate);

        return gson.toJson(json);
    }
}
