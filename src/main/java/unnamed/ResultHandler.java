/*
 * Collects values from a Kotlin Flow and routes each one to a fragment chosen by kind. Kind 2
 * reacts to a new EditorLayout on a LessonStepsFragment. Kind 3 shows a list of programs on a
 * MyProgramsFragment. Other kinds ignore the value. emit never suspends and always returns
 * Unit.INSTANCE.
 */
package unnamed;


import android.view.View;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class ResultHandler implements FlowCollector<Object> {
    public final byte kind;
    /**
     * The runtime type of target must match kind: LessonStepsFragment for 2 and MyProgramsFragment
     * for 3. A mismatch fails the cast with ClassCastException.
     */
    public final Object target;

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 2:
                EditorLayout editorLayout = (EditorLayout) value;
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) this.target;
                EditorLayout editorLayout2 = lessonStepsFragment.editorLayout;
                // Layouts are compared by reference. Re-emitting the current layout only dismisses
                // the start/stop overlay when the editor is hidden. It skips the reload, the
                // transition and the menu refresh.
                if (editorLayout == editorLayout2) {
                    if (!lessonStepsFragment.isEditorVisible()) {
                        lessonStepsFragment.dismissStartStopOverlay();
                    }
                } else {
                    // The new layout is stored before isEditorVisible and loadProgram run, so both
                    // see the new value. The old layout is kept in editorLayout2 so
                    // transitionSteps receives both the old and the new layout.
                    lessonStepsFragment.editorLayout = editorLayout;
                    if (lessonStepsFragment.isEditorVisible()) {
                        lessonStepsFragment.loadProgram();
                    } else {
                        lessonStepsFragment.dismissStartStopOverlay();
                    }
                    LessonStepsFragment.transitionSteps(lessonStepsFragment, editorLayout2, editorLayout);
                    lessonStepsFragment.refreshSteps(true);
                    // The options menu is invalidated so it is rebuilt for the changed layout.
                    lessonStepsFragment.requireActivity().invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) value;
                Timber.Forest.d("MyProgramsFragment programs: " + list.size(), new Object[0]);
                MyProgramsFragment myProgramsFragment = (MyProgramsFragment) this.target;
                // A null binding skips only the empty-state visibility change. The list is still
                // submitted to the adapter below.
                if (list.isEmpty()) {
                    if (myProgramsFragment.binding != null) {
                        myProgramsFragment.binding.emptyList.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (myProgramsFragment.binding != null) {
                        myProgramsFragment.binding.emptyList.setVisibility(View.GONE);
                    }
                }
                myProgramsFragment.adapter.submitList(list);
                return Unit.INSTANCE;
            default:
                // Unknown kinds consume the value and do nothing.
                return Unit.INSTANCE;
        }
    }

    public ResultHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
