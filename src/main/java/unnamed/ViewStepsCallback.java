package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

import java.util.List;

/**
 * The lesson details "view steps" button: receives the stored challenges of the lesson (kind 0: by
 * challenge cwist id in challenge mode, kind 1: by original lesson id) and opens the lesson steps
 * with the first one, or without a challenge when none is stored.
 */
public final class ViewStepsCallback implements ContentManager.FindListCallback {
    public final Long lessonId;
    public final LessonDetailsDialogFragment fragment;
    public final byte kind;

    public ViewStepsCallback(Long lessonId, LessonDetailsDialogFragment fragment, byte kind) {
        this.lessonId = lessonId;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemsFound(List items) {
        Challenge challenge = items != null && !items.isEmpty() ? (Challenge) items.get(0) : null;
        Lesson lesson = this.fragment.getLessonViewModel().currentLesson;
        BaseActivity host = this.fragment.hostCallbacks;
        // Nothing opens before the lesson is loaded or once the fragment has left its activity.
        if (lesson != null && host != null && this.fragment.isAdded()) {
            host.openLessonSteps(lesson, challenge);
        }
    }
}
