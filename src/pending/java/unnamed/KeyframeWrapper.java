package unnamed;

/**
 * Subclassed so that the ChallengeAnswer type argument is kept at runtime.
 */
public final class KeyframeWrapper extends TypeToken<ChallengeAnswer> {
}
