/*
 * Gson TypeToken capturing the generic type List of ChallengeAnswer, so lists of that element type
 * can be deserialized.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.model.ChallengeAnswer;

public final class ChallengeAnswerListTypeToken extends TypeToken<List<? extends ChallengeAnswer>> {
}
