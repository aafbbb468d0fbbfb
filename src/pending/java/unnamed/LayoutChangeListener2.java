/*
 * Layout-change listener whose type byte picks the action: 0 refits an AutofitHelper target, and
 * any value other than 0 and 1 sizes and places the dropdown of a SearchView target against its
 * anchor view. The target must match the type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.bravelio.sprk.R;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final byte type;

    public final Object target;

    public LayoutChangeListener2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                AutofitHelper helper = (AutofitHelper) this.target;
                helper.autofit();
                return;
            case 1:
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView autoCompleteTextView = searchView.S;
                View anchorView = searchView.d0;
                // A width of 1 or less skips the update and leaves the dropdown as it was until a
                // later layout.
                if (anchorView.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int autoCompleteTextViewLeft = searchView.U.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean flag = CompatFlags.enabled;
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean isLayoutRtl = searchView.getLayoutDirection() == 1;
                    int iconsWidth = 0;
                    // When searchView.u0 is set, the icon width plus the text padding is reserved
                    // at the dropdown's left.
                    if (searchView.u0) {
                        int searchIconImageWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                        int searchIconTextPadding = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                        iconsWidth = searchIconTextPadding + searchIconImageWidth;
                    }
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    int rectLeft = rect.left;
                    int dropDownHorizontalOffset;
                    if (isLayoutRtl) {
                        dropDownHorizontalOffset = -rectLeft;
                    } else {
                        // Example, left to right: padding 16, background left padding 8 and icons
                        // 40 give an offset of 16 - (8 + 40) = -32; right to left, the offset only
                        // cancels the background padding.
                        dropDownHorizontalOffset = autoCompleteTextViewLeft - (rectLeft + iconsWidth);
                    }
                    autoCompleteTextView.setDropDownHorizontalOffset(dropDownHorizontalOffset);

                    int dropdownWidth = anchorView.getWidth();

                    // With an anchor of 300 and background padding 8 on each side, the same
                    // numbers give 300 + 8 + 8 + 40 - 16 = 340.
                    autoCompleteTextView.setDropDownWidth(dropdownWidth + rect.left + rect.right + iconsWidth - autoCompleteTextViewLeft);
                }
                return;
        }
    }
}
