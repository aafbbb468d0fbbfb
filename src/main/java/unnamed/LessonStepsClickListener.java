/*
 * One click listener class serves several buttons of the lesson steps screen and picks its
 * behaviour from the action byte fixed at construction. Action 0 starts the lesson. Actions 1 and
 * 2 both load the canvas. Any other value navigates to the main landing destination and then
 * finishes the hosting activity.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import androidx.navigation.NavController;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LessonStepsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0, 1 and 2 takes the default branch.
     */
    public final byte action;
    public final LessonStepsFragment fragment;

    public LessonStepsClickListener(LessonStepsFragment lessonStepsFragment, byte b) {
        this.action = b;
        this.fragment = lessonStepsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LessonStepsFragment.startLessonFor(this.fragment);
                return;
            case 1:
                // The create-program button: the editor takes the screen once a program can load.
                LessonStepsFragment backFragment = this.fragment;
                backFragment.onLoadCanvas();
                return;
            case 2:
                // The toolbar's canvas action does the same.
                LessonStepsFragment toggleFragment = this.fragment;
                toggleFragment.onLoadCanvas();
                return;
            default:
                LessonStepsFragment closeFragment = this.fragment;
                // The cast requires the fragment to be attached to a LessonStepsActivity when the
                // click arrives.
                LessonStepsActivity activity = (LessonStepsActivity) closeFragment.getActivity();
                NavController navController = activity.navController;
                // navController is a late-initialised property. Reading it before it is set throws
                // instead of navigating.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigate(R.id.mainLandingActivity, null, null);
                // Finishing after navigating removes the steps activity, so going back does not
                // return to it.
                activity.finish();
                return;
        }
    }
}
