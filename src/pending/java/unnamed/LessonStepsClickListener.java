package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LessonStepsClickListener implements View.OnClickListener {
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
                LessonStepsFragment.handleStepAction(this.fragment);
                return;
            case 1:
                LessonStepsFragment backFragment = this.fragment;
                int i = LessonStepsFragment.classMarker;
                backFragment.onNavigateBack();
                return;
            case 2:
                LessonStepsFragment toggleFragment = this.fragment;
                LessonStepsAdapter adapter = toggleFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                LessonStepsAdapter.toggleAll(adapter);
                MenuItem menuItem = toggleFragment.toggleMenuItem;
                if (menuItem != null) {
                    toggleFragment.updateMenuItem(menuItem);
                }
                return;
            default:
                LessonStepsFragment closeFragment = this.fragment;
                int i2 = LessonStepsFragment.classMarker;
                LessonStepsActivity activity = (LessonStepsActivity) closeFragment.getActivity();
                NavigationController navController = activity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigate(R.id.mainLandingActivity, null, null);
                activity.finish();
                return;
        }
    }
}
