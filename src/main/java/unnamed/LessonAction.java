package unnamed;

import com.bravelio.sprk.ui.main.home.MainHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Sign-in check result for a prepared lesson (MainHomeFragmentAction kind 2): asks the home content
 * view model to ready the lesson details arguments, which it then posts for navigation.
 */
public final class LessonAction implements Function3 {
    public final MainHomeFragment fragment;
    public final long originalLessonId;
    public final long latestLessonId;
    public final long challengeId;
    public final byte kind;

    public LessonAction(MainHomeFragment fragment, long originalLessonId, long latestLessonId, long challengeId, byte kind) {
        this.fragment = fragment;
        this.originalLessonId = originalLessonId;
        this.latestLessonId = latestLessonId;
        this.challengeId = challengeId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object signedIn, Object isInstructor, Object tokenExpired) {
        this.fragment.getContentViewModel().readyLessonDetails((Boolean) signedIn, this.originalLessonId, this.latestLessonId, this.challengeId);
        return Unit.INSTANCE;
    }
}
