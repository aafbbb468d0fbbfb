/*
 * Observes values for the teacher's programs fragment and picks its behaviour from the kind byte
 * set at construction. Kind 0 treats each value as a Bundle of arguments and opens the program
 * details dialog through the fragment's nav controller. Every other kind treats the value as a
 * NetworkState and drives the swipe-to-refresh spinner.
 */
package unnamed;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import com.bravelio.sprk.repositories.NetworkState;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
public final class TeachersProgramsObserver implements Observer {
    public final byte kind;
    public final TeachersProgramsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Only kind 0 navigates, and any other byte value takes the default branch, which casts
        // the value to NetworkState.
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) value;
                this.fragment.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
                return;
            }
            default: {
                NetworkState networkState = (NetworkState) value;
                FragmentFastClassProgramsBinding binding = this.fragment.binding;
                // A null binding leaves no view to update, so the state change is dropped.
                if (binding != null) {
                    // The spinner shows only while the state equals LOADING, and any other state
                    // hides it.
                    binding.swipeRefresh.setRefreshing(Intrinsics.areEqual(networkState, NetworkState.Companion.getLOADING()));
                    return;
                }
                return;
            }
        }
    }

    public TeachersProgramsObserver(TeachersProgramsFragment teachersProgramsFragment, byte kind) {
        this.kind = kind;
        this.fragment = teachersProgramsFragment;
    }
}
