/*
 * Deferred action that holds one target object and a kind code and, when run, performs the one
 * step that code selects on the target. The steps are hiding the MyProgramsFragment multi-select
 * toolbar container, invoking a TaskDispatcher, resetting a SettingsDialog tap count, refreshing a
 * Refreshable, or relaying out and focusing a ThreeDModelActivityDialog's binding root. Any kind
 * other than 0, 4, 8, 11 or 15 makes run a no-op.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;
import com.bravelio.sprk.databinding.ActivityThreeDModelBinding;

import java.util.Iterator;
import java.util.List;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.base.SprkApplication;

public final class DelayedAction implements Runnable {

    /**
     * Chooses the branch in run; the target passed with it must have the type that branch casts
     * to, or run throws ClassCastException.
     */
    public final byte kind;

    public DelayedAction(Object action, byte kind) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte selector = kind;
        Object action = this.action;
        switch (selector) {
            case 0 -> {
                View container = ((MyProgramsFragment) action).multiSelectToolbarContainer;
                // An unset container throws UninitializedPropertyAccessException named after the
                // property instead of being skipped.
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                    throw null;
                } else {
                    container.setVisibility(View.GONE);
                }
            }

            case 4 -> ((TaskDispatcher) action).invoke();
            case 8 -> ((SettingsDialog) action).tapCount = 0;
            case 11 -> ((Refreshable) action).refresh();
            case 15 -> {
                ThreeDModelActivityDialog dialog = (ThreeDModelActivityDialog) action;
                ActivityThreeDModelBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.getRoot().requestLayout();
                // The binding field is read and null-checked again for the focus step, rather than
                // reusing the first reference.
                ActivityThreeDModelBinding binding2 = dialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding2.getRoot().setFocusable(true);
            }

        }
    }

    /**
     * Set once in the constructor; which type it must have is fixed by kind.
     */
    public final Object action;
}
