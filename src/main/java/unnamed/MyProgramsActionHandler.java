/*
 * Handles pull-to-refresh and toolbar menu clicks for a program list fragment. Refresh first ends
 * any active multi-select state on the fragment's multiSelectOwner and animates its toolbar away.
 * It then asks the class programs model to loadInitial(true). A menu click copies the adapter's
 * selected programs and builds a delete confirmation dialog for them. The dialog's pendingLayers
 * gets a TwoInputTaskDispatcher made from the fragment and that copy.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;

import java.util.ArrayList;
import java.util.List;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Refresh and menu handlers for the My Programs fragment. */
public final class MyProgramsActionHandler implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    // Leaves multi-select mode, hides its toolbar and then refreshes the programs.
    @Override
    public final void onRefresh() {
        MyProgramsFragment myProgramsFragment = fragment;
        MyProgramsFragment host = myProgramsFragment.multiSelectOwner;
        // The flag is cleared before the animation starts, so a second refresh during the
        // animation skips this block.
        if (host != null && host.multiSelectActive) {
            host.multiSelectActive = false;
            MyProgramsFragment selectionOwner = host.selectionHost;
            // The selection is cleared before the reference is dropped, so later refreshes never
            // touch that owner again.
            if (selectionOwner != null) {
                selectionOwner.clearSelection();
                host.selectionHost = null;
            }
            View container = host.multiSelectToolbarContainer;
            // This is the Kotlin lateinit check: the helper always throws, so the following throw
            // is never reached. The field is read and checked again before each use.
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                throw null;
            }
            // This cancels any running show animation so it cannot fight the hide animation
            // started below.
            container.clearAnimation();
            View container1 = host.multiSelectToolbarContainer;
            if (container1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                throw null;
            }
            ViewPropertyAnimator animator = container1.animate().alpha(0.0F);
            View container2 = host.multiSelectToolbarContainer;
            if (container2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                throw null;
            }
            // The toolbar slides up by its full height while it fades out. For example, a 120 px
            // container moves to -120 over 200 ms. AnimationEndListener mode 11 receives the end
            // callback.
            animator.translationY(-1.0F * container2.getHeight()).setDuration(200L)
                    .setInterpolator(new DecelerateInterpolator()).setListener(new AnimationEndListener(host, (byte) 11)).start();
        }
        // The reload runs whether or not multi-select was active.
        myProgramsFragment.getClassProgramsModel().loadInitial(true);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DialogBuilder gb1;
        MyProgramsFragment myProgramsFragment = fragment;
        MyProgramsAdapter d = fragment.adapter;
        d.getClass();
        // The adapter collects the selected programs: positions at or past the item count are
        // skipped, and position 0 (the add-program row) holds no program.
        ArrayList<Program> arrayList = new ArrayList<>(d.getSelectedItems());
        gb1 = new DialogBuilder(myProgramsFragment.getContext());
        gb1.setTitleResource(R.string.delete);
        // The plural form is chosen from the selection size, which is also the formatted number.
        // For example, 3 selected gives the quantity form for 3 with "3" inserted, and an empty
        // selection uses count 0.
        String deleteProgramsBody = myProgramsFragment.getResources().getQuantityString(R.plurals.delete_multiple_programs, arrayList.size(), Integer.valueOf(arrayList.size()));
        deleteProgramsBody.getClass();
        gb1.body = deleteProgramsBody;
        gb1.setPositiveResource(R.string.delete);
        gb1.setNegativeResource(R.string.cancel);
        gb1.cancelable = true;
        gb1.pendingLayers = new TwoInputTaskDispatcher(myProgramsFragment, arrayList, (byte) 22);
        gb1.show(myProgramsFragment.getParentFragmentManager());

        // No item id is checked, so every menu item opens this dialog and reports the click as
        // handled.
        return true;
    }

    public MyProgramsActionHandler(MyProgramsFragment classProgramsFragment) {
        this.fragment = classProgramsFragment;
    }

    public final MyProgramsFragment fragment;
}
