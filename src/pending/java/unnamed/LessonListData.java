package unnamed;

/** Type token for {@link unnamed.ErrorResponse}. */
public final class LessonListData extends TypeToken<ErrorResponse> {}
