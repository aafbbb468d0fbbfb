package unnamed;

import com.google.gson.reflect.TypeToken;

/** Type token for {@link unnamed.ErrorResponse}. */
public final class LessonListData extends TypeToken<ErrorResponse> {}
