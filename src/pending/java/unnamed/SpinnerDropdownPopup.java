/*
 * Dropdown popup for a spinner: it is anchored to the spinner, modal and focusable, and item
 * clicks go through an ItemClickHandler. setSize recomputes the width and offset, shows the popup,
 * applies text direction and alignment, and selects the spinner's current item. On the first show
 * it also adds a global-layout listener and hands that same listener to the dismiss handler.
 * updatePopupLayout derives the content width from the spinner's width setting, and the horizontal
 * offset from the layout direction and the background padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerDropdownPopup extends PopupList implements PopupMenuDelegate {
    public SpinnerListAdapter adapter;
    public final androidx.appcompat.widget.c spinner;

    /**
     * Text that getTitle and setTitle expose.
     */
    public CharSequence hintText;
    public int horizontalOffset;
    public final Rect tempRect = new Rect();

    public SpinnerDropdownPopup(androidx.appcompat.widget.c spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, com.bravelio.sprk.R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        this.anchor = spinner;
        this.modal = true;
        PopupWindow popupWindow = this.popup;
        popupWindow.setFocusable(true);
        this.itemClickListener = new ItemClickHandler(this, (byte) 0);
    }

    @Override
    public final CharSequence getTitle() {
        return this.hintText;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void setSize(int i, int i2) {
        PopupWindow popupWindow = this.popup;
        // Captured before show is called, so the listeners below are added only when the popup was
        // hidden beforehand, which keeps repeated calls from stacking listeners.
        boolean isShowing = popupWindow.isShowing();
        updatePopupLayout();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the
        // soft keyboard.
        popupWindow.setInputMethodMode(2);
        show();
        ThumbView thumbView = this.listView;
        thumbView.setChoiceMode(1);
        thumbView.setTextDirection(i);
        thumbView.setTextAlignment(i2);
        androidx.appcompat.widget.c spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        ThumbView thumbView2 = this.listView;
        // The selection is synced only when the popup really is showing and its list view exists.
        if (popupWindow.isShowing() && thumbView2 != null) {
            thumbView2.setListSelectionHidden(false);
            thumbView2.setSelection(selectedItemPosition);
            if (thumbView2.getChoiceMode() != 0) {
                thumbView2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutDispatcher globalLayoutDispatcher = new GlobalLayoutDispatcher(this, (byte) 1);
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutDispatcher);
                // The dismiss handler receives the same dispatcher instance that was just added to
                // the observer.
                popupWindow.setOnDismissListener(new DismissCleanup(this, globalLayoutDispatcher));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The adapter must be a SpinnerListAdapter; any other type throws ClassCastException after
        // super.setAdapter has already run.
        this.adapter = (SpinnerListAdapter) listAdapter;
    }

    public final void updatePopupLayout() {
        int i;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        androidx.appcompat.widget.c spinnerView = this.spinner;
        Rect rect = spinnerView.K;
        // The background's padding is read into the spinner's shared rect. The base offset is then
        // the right padding in right-to-left layouts and the negative left padding otherwise.
        if (background != null) {
            background.getPadding(rect);
            boolean layoutStateAvailable = ViewLayoutState.available;
            if (spinnerView.getLayoutDirection() == 1) {
                i = rect.right;
            } else {
                i = -rect.left;
            }
        } else {
            rect.right = 0;
            rect.left = 0;
            i = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int i2 = spinnerView.J;
        // A setting of -2 uses the measured content width, capped at the screen width minus the
        // background padding but never narrower than the spinner's inner width. For example, with
        // a 1080-pixel screen, padding of 10 on each side and content 1200 wide, the width is
        // min(1200, 1060) = 1060. A setting of -1 uses the inner width, and any other value is
        // used directly as a width.
        if (i2 == -2) {
            int contentWidth = spinnerView.a(this.adapter, popupWindow.getBackground());
            int i3 = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels - rect.left;
            int i4 = rect.right;
            int i5 = i3 - i4;
            if (contentWidth > i5) {
                contentWidth = i5;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (i2 == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(i2);
        }
        int i6 = this.horizontalOffset;
        boolean layoutStateReady = ViewLayoutState.available;
        if (spinnerView.getLayoutDirection() == 1) {
            // In right-to-left layouts, the popup's right edge lines up with the spinner's inner
            // right edge. For example, width 400, right padding 16, dropdown width 300 and offset
            // 8 give 76, before the background offset is added.
            paddingLeft = ((width - paddingRight) - this.dropDownWidth) - i6;
        } else {
            // In left-to-right layouts, the popup starts at the left padding plus the offset.
            paddingLeft += i6;
        }
        this.dropDownHorizontalOffset = paddingLeft + i;
    }
}
