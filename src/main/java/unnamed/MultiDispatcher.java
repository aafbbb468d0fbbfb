/*
 * Swipe-to-refresh handler that asks the teachers' programs view model to reload. The owner must
 * be a TeachersProgramsFragment, and kind is stored but not read.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import android.view.View;

import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsFragment;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsViewModel;

public final class MultiDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final byte kind;
    public final Object owner;

    public MultiDispatcher(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        // The cast throws ClassCastException for any owner that is not a TeachersProgramsFragment.
        TeachersProgramsViewModel viewModel = ((TeachersProgramsFragment)owner).teachersModelLazy.getValue();
        // Calling getClass makes a null view model fail here with NullPointerException before
        // refresh is reached.
        viewModel.getClass();
        viewModel.refresh(true);
    }
}
