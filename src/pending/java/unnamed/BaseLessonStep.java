/*
 * A lesson step item that holds the current Step and the LessonStepsFragment that shows it.
 * onAnswerChanged keeps a challenge answer only when the step's answer type maps to the
 * QuestionType the subclass expects. onStepCompleted works only once both step and fragment are
 * set. In check mode, when every challenge answer is blank, it hands the whole lesson to
 * completeLesson. Otherwise it submits a checkbox answer through the fragment's view model.
 * setStep and accepted answers both call notifyChanged so the item is redrawn.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.model.lesson.StepAnswer;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.Collection;
import java.util.Iterator;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.model.ChallengeAnswer;

public abstract class BaseLessonStep extends StepItem {

    public LessonStepsFragment fragment;
    public Step step;

    public BaseLessonStep(StepItemHost host) {
        super(host);
    }

    /**
     * The subclass's QuestionType; onAnswerChanged compares it with the type derived from the
     * step's answer.
     */
    public abstract QuestionType getExpectedAnswerType();

    public final void onAnswerChanged(ChallengeAnswer challengeAnswer) {
        QuestionTypeCompanion companion = QuestionType.Companion;
        Step step = this.step;
        StepAnswer answer;
        String answerType;
        if (step != null && (answer = step.getAnswer()) != null) {
            answerType = answer.getAnswerType();
        } else {
            // With no step or no answer, the empty answer type is passed to fromAnswerType.
            answerType = "";
        }
        companion.getClass();

        // On a mismatch the answer is dropped and no change is notified.
        if (QuestionTypeCompanion.fromAnswerType(answerType) == getExpectedAnswerType()) {
            this.selectedAnswer = challengeAnswer;
            notifyChanged();
        }
    }

    public final void setStep(Step step) {
        this.step = step;
        notifyChanged();
    }

    public final void onStepCompleted(boolean flag, LifecycleHook lifecycleHook, boolean checkAnswers) {
        Step step = this.step;
        if (step != null) {
            LessonStepsFragment fragment = this.fragment;
            if (fragment != null) {
                if (checkAnswers) {
                    Iterable answers = fragment.challengeAnswers;
                    int blankCount = 0;
                    // An empty collection skips the loop, leaving blankCount at 0.
                    if (!(answers instanceof Collection) || !((Collection) answers).isEmpty()) {
                        Iterator iter = answers.iterator();
                        while (iter.hasNext()) {
                            String str = ((ChallengeAnswer) iter.next()).getAnswer();
                            // Counts answers whose text is null or blank; the overflow branch runs
                            // only if the int counter wraps negative.
                            if ((str == null || CharSequenceSearchKt.isBlankText(str)) && ++blankCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Every answer blank means the lesson is completed; e.g. 3 answers with 2
                    // blank goes on to submit instead. An empty list also matches (0 == 0). The
                    // return is reached even when there is no current lesson.
                    if (blankCount == fragment.challengeAnswers.size()) {
                        Lesson lesson = fragment.getLessonHolder().currentLesson;
                        if (lesson != null) {
                            // The hook, step and completion flag are stored on the fragment before
                            // completeLesson is called.
                            fragment.pendingLifecycleHook = lifecycleHook;
                            fragment.pendingStep = step;
                            fragment.pendingCompletion = Boolean.TRUE;
                            fragment.getViewModel().completeLesson(lesson);
                        }
                        return;
                    }
                }

                String lessonId = fragment.getSafeArguments().getString("key-lesson-id");
                // A missing or blank lesson id only logs a warning, and nothing is submitted.
                if (lessonId == null || CharSequenceSearchKt.isBlankText(lessonId)) {
                    Timber.w("onStepCompleted with empty lessonId - latestLessonId: " + fragment.getLatestLessonId() + " checked: " + flag);
                } else {
                    ChallengeViewModel viewModel = fragment.getViewModel();
                    String latestLessonId = fragment.getLatestLessonId();
                    Challenge challenge = fragment.challenge;
                    // Sent as -1 when there is no challenge or it has no id.
                    long longValue = -1;
                    if (challenge != null) {
                        Long challengeId = challenge.getId();
                        if (challengeId != null) {
                            longValue = challengeId.longValue();
                        }
                    }
                    viewModel.submitCheckboxAnswer(latestLessonId, lessonId, longValue, step, flag, lifecycleHook);
                }
            }
        }
    }
}
