package unnamed;


import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.widget.EditorWebView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
public final class ResultHandler implements FlowCollector {
    public final byte kind;
    public final Object target;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 2:
                EditorLayout editorLayout = (EditorLayout) obj;
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) this.target;
                int i = LessonStepsFragment.REQUEST_STEPS;
                EditorLayout editorLayout2 = lessonStepsFragment.currentLayout;
                if (editorLayout == editorLayout2) {
                    if (!lessonStepsFragment.isLayoutReady()) {
                        lessonStepsFragment.showEmptyState();
                    }
                } else {
                    lessonStepsFragment.currentLayout = editorLayout;
                    if (lessonStepsFragment.isLayoutReady()) {
                        lessonStepsFragment.applyLayout();
                    } else {
                        EditorWebView editorWebView = lessonStepsFragment.editorWebView;
                        if (editorWebView != null) {
                            WebViewHelper.release(editorWebView);
                        }
                        lessonStepsFragment.showEmptyState();
                    }
                    LessonStepsFragment.onLayoutChanged(lessonStepsFragment, editorLayout2, editorLayout);
                    lessonStepsFragment.refreshLayout(true);
                    lessonStepsFragment.requireActivity().invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public ResultHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
