package unnamed;

import java.util.List;

/**
 * Subclassing keeps the List element type in the generic superclass signature, where reflection
 * can read it.
 */
public final class ProgramListTypeToken2 extends sk5<List<? extends ChallengeAnswer>> {
}
