/*
 * Runs one of six actions against a LessonStepsFragment, chosen by the byte given at construction,
 * so one class can be posted as several different Runnables. Cases 0 and 1 change the editor view
 * state or refresh the steps. Case 2 moves the steps container, and cases 3 to 5 push a negative
 * status to the steps adapter. Each branch reads the fragment's fields only when run executes, not
 * when the task is built, so it sees the fragment's state at that moment.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.lessons.steps.LessonStepCardAdapter;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StepsViewTask implements Runnable {
    /**
     * Values 0 to 5 pick a branch; any other value takes the same path as 1.
     */
    public final byte action;
    public final LessonStepsFragment fragment;

    public StepsViewTask(LessonStepsFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte action = this.action;
        LessonStepsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int index = LessonStepsFragment.UNSET_INDEX;
                // Clears keepStepsView before switching to the full steps layout.
                fragment.keepStepsView = false;
                fragment.getEditorsViewModel().setViewState(EditorLayout.FULL_STEPS);
                return;
            case 1:
            default:
                int index2 = LessonStepsFragment.UNSET_INDEX;
                // The false argument goes straight to refreshSteps, and this path also handles
                // every action value outside 0 to 5.
                fragment.refreshSteps(false);
                return;
            case 2:
                View stepsContainer = fragment.stepsContainer;
                // stepsContainer is read and null-checked again before each of the three calls; if
                // it was never assigned, an uninitialized-property exception names it and nothing
                // is moved.
                if (stepsContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsContainer");
                    throw null;
                }
                stepsContainer.invalidate();
                View stepsContainer2 = fragment.stepsContainer;
                if (stepsContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsContainer");
                    throw null;
                }
                // The order is invalidate, then setX with the fragment's current scrollPosition,
                // then requestLayout, so the new X offset is set before the layout pass is
                // requested.
                stepsContainer2.setX(fragment.scrollPosition);
                View stepsContainer3 = fragment.stepsContainer;
                if (stepsContainer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsContainer");
                    throw null;
                }
                stepsContainer3.requestLayout();
                return;
            case 3:
                LessonStepCardAdapter adapter = fragment.stepsAdapter;
                // An unassigned adapter throws before any status is written.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsAdapter");
                    throw null;
                }
                // Cases 3, 4 and 5 differ only in the negative status they write (-1, -3
                // or -2) as the speech status; onUpdateStatus then redraws the whole list.
                adapter.onUpdateStatus(-1);
                return;
            case 4:
                LessonStepCardAdapter adapter2 = fragment.stepsAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsAdapter");
                    throw null;
                }
                adapter2.onUpdateStatus(-3);
                return;
            case 5:
                LessonStepCardAdapter adapter3 = fragment.stepsAdapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsAdapter");
                    throw null;
                }
                adapter3.onUpdateStatus(-2);
                return;
        }
    }
}
