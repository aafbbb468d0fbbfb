/*
 * Gson TypeToken subclass that captures ChallengeAnswer as a type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.model.ChallengeAnswer;

public final class ChallengeAnswerTypeToken extends TypeToken<ChallengeAnswer> {
    // Placeholder for generics.
}
