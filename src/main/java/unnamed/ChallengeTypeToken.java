package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for Challenge.
 */
public final class ChallengeTypeToken extends TypeToken<Challenge> {}
