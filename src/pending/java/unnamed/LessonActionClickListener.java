/*
 * Click handler for lesson rows, whose action byte picks the reaction. Codes 0 and 1 both pass the
 * lesson, the challenge and the clicked view to the holder's bind. Any other code opens a
 * confirmation dialog from the holder's lesson details fragment to reset or remove the program,
 * and that includes the 2 set by the three-argument constructor.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.util.ContextUtils;

public final class LessonActionClickListener implements View.OnClickListener {
    public final byte action;

    public final LessonViewHolder adapter;
    public final Lesson lesson;
    public final Challenge program;

    /**
     * Watch the argument order: this constructor takes the lesson before the challenge and the one
     * below takes the challenge first, though both store them in the same fields.
     */
    public LessonActionClickListener(LessonViewHolder lessonViewHolder, Lesson lesson, Challenge challenge, byte action) {
        this.action = action;
        this.adapter = lessonViewHolder;
        this.lesson = lesson;
        this.program = challenge;
    }

    public LessonActionClickListener(LessonViewHolder lessonViewHolder, Challenge challenge, Lesson lesson) {
        this.action = (byte) 2;
        this.adapter = lessonViewHolder;
        this.program = challenge;
        this.lesson = lesson;
    }

    @Override
    public final void onClick(View view) {
        byte actionType = this.action;
        Lesson lesson = this.lesson;
        Challenge challenge = this.program;
        LessonViewHolder lessonViewHolder = this.adapter;
        switch (actionType) {
            case 0:
                lessonViewHolder.bind(lesson, challenge, view);
                break;
            case 1:
                lessonViewHolder.bind(lesson, challenge, view);
                break;
            default:
                // With no details fragment on the holder, the click does nothing.
                LessonDetailsDialogFragment lessonDetailsDialogFragment = lessonViewHolder.lessonDetailsFragment;
                if (lessonDetailsDialogFragment != null) {
                    // Without data the dialog is never built and only the network error shows.
                    if (!ContextUtils.isDataAvailable(lessonDetailsDialogFragment.p1())) {
                        lessonDetailsDialogFragment.showNetworkError();
                    } else {
                        int messageRes;
                        int actionRes;
                        // A null lesson, or one without a default program, gets the remove
                        // wording; otherwise the reset wording. The same string serves as the
                        // title and the positive button.
                        if (lesson != null && lesson.hasDefaultProgram()) {
                            messageRes = R.string.are_you_sure_you_want_to_reset_to_the_default_program;
                            actionRes = R.string.reset;
                        } else {
                            messageRes = R.string.are_you_sure_you_want_to_remove_this_program;
                            actionRes = R.string.remove;
                        }
                        DialogBuilder dialogBuilder = new DialogBuilder(lessonDetailsDialogFragment.p1());
                        dialogBuilder.setTitleResource(actionRes);
                        dialogBuilder.setBodyResource(messageRes);
                        dialogBuilder.setPositiveResource(actionRes);
                        dialogBuilder.setNegativeResource(R.string.cancel);
                        // Hands code 1 and the challenge to LessonDetailsAction, which holds the
                        // handling for the confirmed choice.
                        dialogBuilder.pendingLayers = new LessonDetailsAction(lessonDetailsDialogFragment, challenge, (byte) 1);
                        dialogBuilder.cancelable = true;
                        dialogBuilder.show(lessonDetailsDialogFragment.B0());
                    }
                }
                break;
        }
    }
}
