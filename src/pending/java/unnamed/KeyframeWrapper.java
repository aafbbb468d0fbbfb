package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so that the ChallengeAnswer type argument is kept at runtime.
 */
public final class KeyframeWrapper extends TypeToken<ChallengeAnswer> {
}
