/*
 * Holds typed references to the fragment_rvr_connection_instructions layout: four image and label
 * pairs, a learn-more text view and a nested toolbar binding, under a RelativeLayout root. inflate
 * produces the root and passes it to bind. bind resolves every child by id, builds the binding
 * through the private constructor, and throws at the first missing child.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class FragmentRvrConnectionInstructionsBinding {
    public final ImageView chargeBatteryImage;
    public final TextView chargeBatteryLabel;
    public final ImageView checkBatteryImage;
    public final TextView checkBatteryLabel;
    public final ImageView connectRvrImage;
    public final TextView connectRvrLabel;
    public final TextView learnMoreButton;
    /**
     * Kept private and exposed through getRootView and, typed as a plain View, through getRoot.
     */
    private final RelativeLayout rootView;
    public final ImageView tapToTurnOnImage;
    public final TextView tapToTurnOnLabel;
    public final StudentDialogFragmentToolbarBinding toolbar;

    public static FragmentRvrConnectionInstructionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * attachToRoot is false in the inflater call, so the return value is the inflated root itself;
     * the optional addView afterwards needs viewGroup to be non-null.
     */
    public static FragmentRvrConnectionInstructionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_rvr_connection_instructions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after null-checking every view it passes. Several parameters share a
     * type, so the argument order in bind must match this assignment order; swapped ImageView or
     * TextView arguments would still compile but point fields at the wrong views.
     */
    private FragmentRvrConnectionInstructionsBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3, TextView textView4, ImageView imageView4, TextView textView5, StudentDialogFragmentToolbarBinding studentDialogFragmentToolbarBinding) {
        this.rootView = relativeLayout;
        this.chargeBatteryImage = imageView;
        this.chargeBatteryLabel = textView;
        this.checkBatteryImage = imageView2;
        this.checkBatteryLabel = textView2;
        this.connectRvrImage = imageView3;
        this.connectRvrLabel = textView3;
        this.learnMoreButton = textView4;
        this.tapToTurnOnImage = imageView4;
        this.tapToTurnOnLabel = textView5;
        this.toolbar = studentDialogFragmentToolbarBinding;
    }

    /**
     * Walks nine children in order and then the toolbar, assigning id before each search so the
     * throw at the end can name whichever child was not found. The root is cast to RelativeLayout
     * only at construction, after all lookups succeed, so a wrong root type surfaces as
     * ClassCastException only when every child exists.
     */
    public static FragmentRvrConnectionInstructionsBinding bind(View view) {
        View findViewById;
        int id = R.id.chargeBatteryImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.chargeBatteryLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.checkBatteryImage;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.checkBatteryLabel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.connectRvrImage;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.connectRvrLabel;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.learn_more_button;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.tapToTurnOnImage;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView4 != null) {
                                        id = R.id.tapToTurnOnLabel;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        // Because && short-circuits, the toolbar search runs only
                                        // if tapToTurnOnLabel was found, and id moves to
                                        // R.id.toolbar only then.
                                        if (textView5 != null && (findViewById = ViewBindings.findChildViewById(view, (id = R.id.toolbar))) != null) {
                                            return new FragmentRvrConnectionInstructionsBinding((RelativeLayout) view, imageView, textView, imageView2, textView2, imageView3, textView3, textView4, imageView4, textView5, StudentDialogFragmentToolbarBinding.bind(findViewById));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
