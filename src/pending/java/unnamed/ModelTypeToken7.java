package unnamed;

import com.bravelio.sprk.model.Challenge;

/**
 * Type token for Challenge.
 */
public final class ModelTypeToken7 extends TypeToken<Challenge> {}
