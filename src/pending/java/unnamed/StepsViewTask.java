package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several fragment view updates chosen by action. Unknown actions behave like 1.
 */
public final class StepsViewTask implements Runnable {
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
                int index = LessonStepsFragment.DEFAULT_INDEX;
                // Clears editorExpanded before switching to the full steps layout.
                fragment.editorExpanded = false;
                fragment.getEditorsViewModel().setViewState(EditorLayout.FULL_STEPS);
                return;
            case 1:
            default:
                int index2 = LessonStepsFragment.DEFAULT_INDEX;
                fragment.setStepsExpanded(false);
                return;
            case 2:
                // The field is re-read and null-checked before each of the three calls, and an
                // unset stepsContainer throws.
                View stepsContainer = fragment.stepsContainer;
                if (stepsContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsContainer");
                    throw null;
                }
                // The order is invalidate, then restore the saved x position, then request layout.
                stepsContainer.invalidate();
                View stepsContainer2 = fragment.stepsContainer;
                if (stepsContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsContainer");
                    throw null;
                }
                stepsContainer2.setX(fragment.stepsContainerX);
                View stepsContainer3 = fragment.stepsContainer;
                if (stepsContainer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepsContainer");
                    throw null;
                }
                stepsContainer3.requestLayout();
                return;
            case 3:
                VideoPlayer adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Cases 3, 4 and 5 differ only in the negative selectedPosition they write (-1, -3
                // or -2). Each then redraws the whole list.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                return;
            case 4:
                VideoPlayer adapter2 = fragment.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter2.selectedPosition = -3;
                adapter2.notifyDataSetChanged();
                return;
            case 5:
                VideoPlayer adapter3 = fragment.adapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter3.selectedPosition = -2;
                adapter3.notifyDataSetChanged();
                return;
        }
    }
}
