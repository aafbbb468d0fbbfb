package unnamed;

import com.bravelio.sprk.ui.main.home.MainHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Positive button of the "remove" dialog shown when a lesson cannot be prepared (error codes 96
 * and 97): deletes the challenge through the home content view model.
 */
public final class LessonRemoveListener implements Function0 {
    public final MainHomeFragment fragment;
    public final long challengeId;
    public final long latestLessonId;
    public final byte kind;

    public LessonRemoveListener(MainHomeFragment fragment, long challengeId, long latestLessonId, byte kind) {
        this.fragment = fragment;
        this.challengeId = challengeId;
        this.latestLessonId = latestLessonId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.fragment.getContentViewModel().deleteChallenge(this.challengeId, this.latestLessonId);
        return Unit.INSTANCE;
    }
}
