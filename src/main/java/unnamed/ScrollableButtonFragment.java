/*
 * Base dialog fragment that places a list above a button container and shifts that container by
 * the empty space below the list's laid-out children. Subclasses build every view through the
 * create hooks, which onCreateView calls in a fixed order, returning the root view last. A scroll
 * listener and a child attach listener are registered on the list. updateButtonOffset measures the
 * children and stores offsetY, then applyButtonOffset sets the container's translation to
 * baseOffsetY minus offsetY.
 */
package unnamed;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScrollableButtonFragment extends DialogFragmentBase {
    public View buttonMask;
    public RecyclerView recyclerView;
    public View buttonContainer;
    /**
     * offsetY is the empty space measured by updateButtonOffset; baseOffsetY is the resting
     * translation that offsetY is subtracted from.
     */
    public float offsetY, baseOffsetY;
    public List items;

    public ScrollableButtonFragment() {
    }

    public abstract ArrayList createItems();

    public abstract View createButtonMask();

    /**
     * Returns a dimension resource id, not a pixel size; subclasses may override it.
     */
    public int getBottomPadding() {
        return com.bravelio.sprk.R.dimen.detail_action_bottom_final_padding;
    }

    public abstract RecyclerView createRecyclerView();

    public abstract LinearLayout createButtonContainer();

    public abstract RelativeLayout createRootView();

    // Pushes the buttons down by the free space left below the list's children.
    public final void updateButtonOffset() {
        int height;

        // Does nothing while getActivity() is null or the list has no layout manager yet.
        if(getActivity() != null) {
            RecyclerView recyclerView = this.recyclerView;
            if(recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }

            if(recyclerView.getLayoutManager() != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                // Display height in pixels, taken from the default display's metrics.
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int height2 = metrics.heightPixels;

                RecyclerView recyclerView2 = this.recyclerView;
                if(recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                    throw null;
                }


                int allViewHeight = 0;
                // Sums the measured heights of the views the layout manager currently holds, which
                // are only the attached children, not every item.
                for(int j = 0, iterLength = recyclerView2.getLayoutManager().getChildCount(); j < iterLength; j++) {
                    RecyclerView recyclerView3 = this.recyclerView;
                    if(recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                        throw null;
                    }


                    View childAt = recyclerView3.getLayoutManager().getChildAt(j);
                    // A null child throws NullPointerException.
                    childAt.getClass();
                    allViewHeight += childAt.getMeasuredHeight();
                }
                RecyclerView recyclerView4 = this.recyclerView;
                if(recyclerView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                    throw null;
                }


                // getBottom() is in the parent's coordinates, so bottom is the display height
                // minus the list's bottom edge.
                int bottom = height2 - recyclerView4.getBottom();
                // The test reduces to allViewHeight < getBottom(), and height becomes getBottom()
                // - allViewHeight. For example, with a display of 2000, a list bottom of 1800 and
                // children of 1200, bottom is 200 and height is 2000-1200-200 = 600; children
                // totalling 1900 give 0.
                if(allViewHeight < height2 - bottom) {
                    height = height2 - allViewHeight;
                    height -= bottom;
                } else {
                    height = 0;
                }
                // offsetY must be stored before applyButtonOffset runs, because that method reads
                // it.
                this.offsetY = height;
                applyButtonOffset();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws NullPointerException for a null inflater.
        layoutInflater.getClass();
        // The hooks run in this order, with createRootView last, so the container, mask, items and
        // list fields are already set when the root is built.
        this.buttonContainer = createButtonContainer();
        this.buttonMask = createButtonMask();
        items = createItems();

        this.recyclerView = createRecyclerView();
        RecyclerView recyclerView = this.recyclerView;

        recyclerView.addOnScrollListener(new ScrollTask(this,  (byte)2));

        RecyclerView recyclerView5 = this.recyclerView;
        if(recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }

        ButtonOffsetAttachListener items = new ButtonOffsetAttachListener(this);
        // The list's child attach/detach listener list; RecyclerView creates it on first use.
        recyclerView5.addOnChildAttachStateChangeListener(items);
        return createRootView();
    }

    /**
     * Translation is baseOffsetY minus offsetY; with a base of 0 and an offset of 600 the
     * container moves 600 pixels up. Throws if called before onCreateView has set the container.
     */
    public final void applyButtonOffset() {
        View buttonContainer2 = this.buttonContainer;
        if(buttonContainer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonContainer");
            throw null;
        }


        buttonContainer2.setTranslationY(baseOffsetY - offsetY);
    }

    /**
     * Fades the container and the mask to full opacity over 500 ms, started together; both must
     * have been created in onCreateView, or this throws.
     */
    public final void showButtons() {
        View buttonContainerShow = buttonContainer;
        if(buttonContainerShow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonContainer");
            throw null;
        }

        buttonContainerShow.animate().alpha(1.0F).setDuration(500L).start();

        View buttonMaskShow = buttonMask;
        if(buttonMaskShow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonMask");
            throw null;
        }

        buttonMaskShow.animate().alpha(1.0F).setDuration(500L).start();
    }
}
