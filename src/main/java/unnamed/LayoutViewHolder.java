/*
 * Holds references to the widgets of two different layouts in one set of final fields. Each
 * constructor binds its own layout, so the concrete widget in a field depends on which constructor
 * built the holder. Fields are typed as View, ViewGroup or Object, wide enough to take either
 * layout's widget. Callers must cast to the class that their constructor stored.
 */
package unnamed;

import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class LayoutViewHolder {

    public final View container;

    public final View extraData;

    public final View firstToggle;

    public final View fourthToggle;

    public final ImageView iconView;

    public final View labelView;

    public final View secondToggle;

    public final ImageView secondaryIconView;

    /**
     * Holds a Spinner from the first constructor and a MaterialCardView from the second; both are
     * ViewGroups.
     */
    public final ViewGroup spinnerView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    public final View footerView;

    public final View rowLayout;

    public final View fifthToggle;

    public final View secondSpinner;

    /**
     * Typed Object because the first constructor stores a toolbar binding here and the second an
     * ImageView.
     */
    public final Object extraItem;

    public final View bottomView;

    /**
     * In this layout several names do not match their widgets: firstToggle holds a TextView,
     * extraData and fourthToggle hold SwitchCompats, and extraItem holds the toolbar binding.
     */
    public LayoutViewHolder(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2, Spinner spinner, TextView textView4, SwitchCompat switchCompat, TextView textView5, SwitchCompat switchCompat2, ImageView imageView, SwitchCompat switchCompat3, ImageView imageView2, TextView textView6, ConstraintLayout constraintLayout3, SwitchCompat switchCompat4, Spinner spinner2, ConstraintLayout constraintLayout4, Spinner spinner3, StudentDialogFragmentToolbarBinding includedBinding, TextView textView7) {
        this.valueView = textView;
        this.titleView = textView2;
        this.subtitleView = textView3;
        this.container = constraintLayout2;
        this.spinnerView = spinner;
        this.firstToggle = textView4;
        this.secondToggle = switchCompat;
        this.labelView = textView5;
        this.fourthToggle = switchCompat2;
        this.secondaryIconView = imageView;
        this.extraData = switchCompat3;
        this.iconView = imageView2;
        this.footerView = textView6;
        this.rowLayout = constraintLayout3;
        this.fifthToggle = switchCompat4;
        this.secondSpinner = spinner2;
        this.extraItem = includedBinding;
        this.bottomView = textView7;
    }

    /**
     * Second layout mapping: container is a Button; spinnerView, firstToggle, secondToggle and
     * labelView are MaterialCardViews; rowLayout is an ImageButton; fifthToggle, secondSpinner and
     * extraItem are ImageViews; fourthToggle, extraData and footerView are plain Views; bottomView
     * is a LinearLayout.
     */
    public LayoutViewHolder(ConstraintLayout constraintLayout, TextView textView, Button button, MaterialCardView materialCardView, TextView textView2, View view, View view2, View view3, ImageButton imageButton, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, LinearLayout linearLayout, TextView textView3) {
        this.valueView = textView;
        this.container = button;
        this.spinnerView = materialCardView;
        this.titleView = textView2;
        this.fourthToggle = view;
        this.extraData = view2;
        this.footerView = view3;
        this.rowLayout = imageButton;
        this.secondaryIconView = imageView;
        this.iconView = imageView2;
        this.fifthToggle = imageView3;
        this.secondSpinner = imageView4;
        this.extraItem = imageView5;
        this.firstToggle = materialCardView2;
        this.secondToggle = materialCardView3;
        this.labelView = materialCardView4;
        this.bottomView = linearLayout;
        this.subtitleView = textView3;
    }
}
