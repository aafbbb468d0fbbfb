/*
 * Pushes each new paged list of programs into a list adapter, then sets a programs screen's empty
 * message and list visibility to match. onChanged picks a branch by kind, and both branches follow
 * the same path. The list is submitted first and unconditionally, so the adapter stays current
 * even when the fragment has no binding or a refresh is under way. Only after that does the code
 * read the fragment's binding, swipe layout and view model network state. None of these are stored
 * here, so each call sees their current values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.repositories.NetworkState;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsFragment;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsViewModel;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.internal.Intrinsics;
/**
 * LiveData-style observer. Kind 0 serves StudentsProgramsFragment and any other kind serves
 * TeachersProgramsFragment. dataSink is the screen's PagedListAdapter and fragment must match the
 * kind, or the casts throw.
 */
public final class ProgramListUpdater implements Observer {
    /**
     * Set once at construction: 0 selects the students branch and any other value selects the
     * teachers branch.
     */
    public final byte kind;
    /**
     * Receives every list, whichever branch runs.
     */
    public final PagedListAdapter dataSink;
    public final BaseFragment fragment;

    public ProgramListUpdater (PagedListAdapter activeScreenHolder, BaseFragment baseFragment, byte kind) {
        this.kind = kind;
        this.dataSink = activeScreenHolder;
        this.fragment = baseFragment;
    }

    /**
     * The value must be a PagedList or null; any other type fails the cast in either branch.
     */
    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                PagedList data = (PagedList) t;
                PagedList payload = data;
                this.dataSink.submitList(payload);
                StudentsProgramsFragment studentsFragment = (StudentsProgramsFragment)this.fragment;
                // Empty-state views change only if binding exists, the swipe layout is not refreshing,
                // and network state is not RUNNING; otherwise visibility stays as it was.
                if (studentsFragment.binding != null && !studentsFragment.binding.swipeRefresh.isRefreshing() && Intrinsics.areEqual(studentsFragment.classmatesModelLazy.getValue().getNetworkState().getValue(), NetworkState.Companion.getLOADING()) == false) {
                    boolean isEmpty;
                    // A null list counts as non-empty, so null hides the empty message and shows
                    // the list. Only a list whose size is 0 shows the message.
                    if (data != null && data.size() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }

                    if (isEmpty) {
                        // The message text is set only in the empty case. The non-empty branch
                        // leaves the old text in place and only hides the view.
                        if (studentsFragment.binding != null) {
                            studentsFragment.binding.emptyList.setText(studentsFragment.getString(R.string.no_shared_classmate_programs));
                        }

                        if (studentsFragment.binding != null) {
                            studentsFragment.binding.emptyList.setVisibility(View.VISIBLE);
                        }

                        if (studentsFragment.binding != null) {
                            // The list and the message are always toggled together, so exactly one
                            // of them is visible after an update.
                            studentsFragment.binding.list.setVisibility(View.GONE);
                        }
                    } else {
                        // A later non-empty list undoes the empty state, so the screen recovers
                        // without further calls.
                        if (studentsFragment.binding != null) {
                            studentsFragment.binding.emptyList.setVisibility(View.GONE);
                        }

                        if (studentsFragment.binding != null) {
                            studentsFragment.binding.list.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                PagedList data1 = (PagedList) t;
                PagedList payload1 = data1;
                this.dataSink.submitList(payload1);
                TeachersProgramsFragment teachersProgramsFragment = (TeachersProgramsFragment)this.fragment;
                // This applies the same guard as the students branch, but reads teachersModelLazy.
                // The state is compared with NetworkState LOADING, and any other value, including
                // null, lets the views update.
                if (teachersProgramsFragment.binding != null && !teachersProgramsFragment.binding.swipeRefresh.isRefreshing() && Intrinsics.areEqual(teachersProgramsFragment.teachersModelLazy.getValue().getNetworkState().getValue(), NetworkState.Companion.getLOADING()) == false) {
                    boolean isEmpty;
                    // The same null rule applies: a null list is shown as a non-empty list.
                    if (data1 != null && data1.size() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }

                    if (isEmpty) {
                        if (teachersProgramsFragment.binding != null) {
                            // Only the message string differs from the students branch.
                            teachersProgramsFragment.binding.emptyList.setText(teachersProgramsFragment.getString(R.string.no_shared_teacher_programs));
                        }

                        if (teachersProgramsFragment.binding != null) {
                            teachersProgramsFragment.binding.emptyList.setVisibility(View.VISIBLE);
                        }

                        if (teachersProgramsFragment.binding != null) {
                            teachersProgramsFragment.binding.list.setVisibility(View.GONE);
                        }
                    } else {
                        if (teachersProgramsFragment.binding != null) {
                            teachersProgramsFragment.binding.emptyList.setVisibility(View.GONE);
                        }

                        if (teachersProgramsFragment.binding != null) {
                            teachersProgramsFragment.binding.list.setVisibility(View.VISIBLE);
                        }
                    }
                }
        }

    }
}
