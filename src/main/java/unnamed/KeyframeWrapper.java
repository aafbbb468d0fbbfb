/*
 * Captures ChallengeAnswer as a runtime generic type, so Gson can deserialize into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.model.ChallengeAnswer;

public final class KeyframeWrapper extends TypeToken<ChallengeAnswer> {
}
