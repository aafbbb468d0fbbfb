/*
 * Bundles three unrelated callbacks behind one class, and each casts the shared target to the type
 * it needs. Task completion notifies a BaseActivity. Window insets are applied for a
 * DialogFragmentBase. Data manipulation is passed on to a BaseRecyclerFragment. A target of the
 * wrong type fails with ClassCastException when that callback runs.
 */
package unnamed;

import android.view.View;


import com.bravelio.sprk.util.datamanipulation.DataManipulation;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

public final class MultiplexListener implements OnApplyWindowInsetsListener, OnCompleteListener {
    public final byte kind;
    public final Object target;

    /**
     * The caller must pair `kind` and `target`, because nothing here checks that they match.
     */
    public MultiplexListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task scopeOwner) {
        // The cast sits outside the try, so a ClassCastException is not caught by the handlers
        // below.
        BaseActivity baseActivity = (BaseActivity) this.target;
        try {
            // Lets the checked ApiException be caught below
            if (false) {
                throw (ApiException) null;
            }
            // When the task failed, getResult throws, the success notification is skipped and the
            // exception goes to handleLocationError; a null resultCallback just skips the
            // notification.
            scopeOwner.getResult();
            VisibilityListener visibilityListener = baseActivity.resultCallback;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
        } catch (ApiException e) {
            baseActivity.handleLocationError(e);
        } catch (RuntimeExecutionException e2) {
            baseActivity.handleLocationError(e2);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        DialogFragmentBase fragment = (DialogFragmentBase) this.target;
        Insets bars = insets.getInsets(655);
        // The bar insets are stored whether or not paddings is set.
        fragment.windowInsets = Insets.of(bars.left, bars.top, bars.right, bars.bottom);
        Insets paddings = fragment.paddings;
        if (paddings != null) {
            // Each side is the bar inset plus the fragment's own padding; a top inset of 24 with a
            // top padding of 8 gives 32. With null paddings the view keeps its current padding.
            view.setPadding(bars.left + paddings.left, bars.top + paddings.top, bars.right + paddings.right, bars.bottom + paddings.bottom);
        }
        // Returning CONSUMED stops these insets from being dispatched further down the view tree.
        return WindowInsetsCompat.CONSUMED;
    }

    public void applyManipulation(DataManipulation dataManipulation) {
        BaseRecyclerFragment sortAndFilterFragment = (BaseRecyclerFragment) this.target;
        boolean wasFilterCriteriaEmpty = sortAndFilterFragment.canShowFilters();
        // Controls are disabled before the manipulation is applied.
        sortAndFilterFragment.setControlsEnabled(false);
        sortAndFilterFragment.applyManipulation(dataManipulation, wasFilterCriteriaEmpty);
        Integer pendingSelection = sortAndFilterFragment.pendingSelection;
        // Only a pending selection of exactly 0 resets both fields; null or any other value leaves
        // them unchanged.
        if (pendingSelection != null && pendingSelection.intValue() == 0) {
            sortAndFilterFragment.isInitialized = false;
            sortAndFilterFragment.pendingSelection = null;
        }
    }

}
