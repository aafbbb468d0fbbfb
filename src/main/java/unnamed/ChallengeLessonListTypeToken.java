package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type List<? extends ChallengeLesson> at runtime.
 */
public final class ChallengeLessonListTypeToken extends TypeToken<List<? extends ChallengeLesson>> {}
