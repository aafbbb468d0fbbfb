/*
 * Handles updates for StudentsProgramsFragment as an androidx lifecycle Observer, with
 * switchingField picking the job: 0 treats the value as a Bundle and opens the program details
 * dialog with it, and any other value treats it as a NetworkState that drives the swipe-refresh
 * spinner.
 */
package unnamed;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bravelio.sprk.databinding.FragmentFastClassProgramsBinding;
import com.bravelio.sprk.repositories.NetworkState;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
public final class StudentsProgramsObserver implements Observer {

    public final byte switchingField;
    public final StudentsProgramsFragment fragment;

    public StudentsProgramsObserver(StudentsProgramsFragment fragment, byte switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.switchingField) {
            case 0: {
                // The cast assumes code 0 only ever receives a Bundle; a value of any other type
                // throws ClassCastException.
                Bundle bundle = (Bundle) data;
                StudentsProgramsFragment fragment = this.fragment;
                fragment.getNavController().navigate(R.id.programDetailsDialogFragment, bundle, null);
                break;
            }
            default: {
                NetworkState networkState = (NetworkState) data;
                StudentsProgramsFragment fragment = this.fragment;
                FragmentFastClassProgramsBinding viewBinding = fragment.binding;
                // The spinner shows only while the state equals LOADING; when binding is null the
                // update is dropped.
                if (viewBinding != null) viewBinding.swipeRefresh.setRefreshing(Intrinsics.areEqual(networkState, NetworkState.Companion.getLOADING()));
                break;
            }
        }
    }
}
