package unnamed;

import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;

import java.util.ArrayList;
import java.util.List;
import com.bravelio.sprk.ui.profile.ProfileAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Refresh and menu handlers for the My Programs fragment. */
public final class MyProgramsActionHandler implements RefreshListener, MenuItemClickListener {

    // Leaves multi-select mode, hides its toolbar and then refreshes the programs.
    @Override
    public final void onRefresh() {
        MyProgramsFragment myProgramsFragment = fragment;
        MyProgramsFragment host = myProgramsFragment.selectionHost;
        // Acts only while multi-select is active. The flag is cleared before the toolbar is
        // animated away.
        if (host != null && host.multiSelectActive) {
            host.multiSelectActive = false;
            MyProgramsFragment selectionOwner = host.selectionOwner;
            if (selectionOwner != null) {
                selectionOwner.endSelection();
                host.selectionOwner = null;
            }
            View container = host.multiSelectToolbarContainer;
            // Each read of the toolbar container is checked, and a missing one throws through
            // KotlinChecks instead of continuing.
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                throw null;
            }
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
            // Fades out while sliding up by its full height over 200 ms. A height of 120 gives a
            // translationY of -120.
            animator.translationY(-1.0F * container2.getHeight()).setDuration(200L)
                    .setInterpolator(new DecelerateInterpolator()).setListener(new AnimationEndListener(host, (byte) 11)).start();
        }
        // The refresh runs whether or not multi-select was active.
        myProgramsFragment.getProgramsViewModel().refresh(true);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DialogBuilder gb1;
        MyProgramsFragment myProgramsFragment = fragment;
        ProfileAdapter d = fragment.adapter;
        d.getClass();
        ArrayList<SampleProgram> arrayList = new ArrayList<>();
        SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) d.selectedPositions;
        int size = sparseBooleanArray.size();
        for (int i = 0; i < size; i++) {
            int keyAt = sparseBooleanArray.keyAt(i);
            // Selected positions at or past the item count are skipped.
            if (d.getItemCount() > keyAt) {
                // Position 0 holds no program, so the list index is one less.
                SampleProgram j1;
                if (keyAt == 0) {
                    j1 = null;
                } else {
                    List list = d.items;
                    j1 = (SampleProgram) list.get(keyAt - 1);
                }
                if (j1 != null) {
                    arrayList.add(j1);
                }
            }
        }
        // The dialog is shown even when no program was collected. The count picks the plural form
        // and also fills in the number.
        gb1 = new DialogBuilder(myProgramsFragment.getContext());
        gb1.setTitle(R.string.delete);
        String deleteProgramsBody = myProgramsFragment.getResources().getQuantityString(R.plurals.delete_multiple_programs, arrayList.size(), Integer.valueOf(arrayList.size()));
        deleteProgramsBody.getClass();
        gb1.message = deleteProgramsBody;
        gb1.setPositiveButton(R.string.delete);
        gb1.setNegativeButton(R.string.cancel);
        gb1.cancelable = true;
        // The collected programs and the fragment go to the confirm handler.
        gb1.pendingLayers = new TaskDispatcher2(myProgramsFragment, arrayList, (byte) 22);
        gb1.show(myProgramsFragment.getParentFragmentManager());

        // Reports every menu click as handled, whichever item was clicked.
        return true;
    }

    public MyProgramsActionHandler(MyProgramsFragment classProgramsFragment) {
        this.fragment = classProgramsFragment;
    }

    public final MyProgramsFragment fragment;
}
