/*
 * Gives typed access to three stacked buttons, negative, neutral and positive, each inside its own
 * AutofitLayout wrapper. Both inflate overloads build the triple_button_stacked layout and hand it
 * to bind. bind finds all six views or throws. The root must be a LinearLayout.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravelio.sprk.R;


import me.grantland.widget.AutofitLayout;

public final class TripleButtonStackedBinding {
    public final Button negativeAction;
    public final AutofitLayout negativeActionWrapper;
    public final Button neutralAction;
    public final AutofitLayout neutralActionWrapper;
    public final Button positiveAction;
    public final AutofitLayout positiveActionWrapper;
    private final LinearLayout rootView;

    public static TripleButtonStackedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static TripleButtonStackedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets root supply layout parameters. The view is
        // added afterwards only when attachToRoot is true, so a null root with true fails at
        // addView.
        View inflate = inflater.inflate(R.layout.triple_button_stacked, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * All arguments are positional, and the buttons and wrappers come in pairs of the same type.
     * Swapping two of them compiles but binds the wrong view.
     */
    private TripleButtonStackedBinding(LinearLayout rootView, Button negativeAction, AutofitLayout negativeActionWrapper, Button neutralAction, AutofitLayout neutralActionWrapper, Button positiveAction, AutofitLayout positiveActionWrapper) {
        this.rootView = rootView;
        this.negativeAction = negativeAction;
        this.negativeActionWrapper = negativeActionWrapper;
        this.neutralAction = neutralAction;
        this.neutralActionWrapper = neutralActionWrapper;
        this.positiveAction = positiveAction;
        this.positiveActionWrapper = positiveActionWrapper;
    }

    /**
     * Lookups run in a fixed order: each button, then its wrapper, going negative, neutral,
     * positive. id is reassigned before each lookup, so the exception names the first one missing.
     * For example, if both negative views and neutral_action are found but neutral_action_wrapper
     * is not, the message names neutral_action_wrapper.
     */
    public static TripleButtonStackedBinding bind(View rootView) {
        int id = R.id.negative_action;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.negative_action_wrapper;
            AutofitLayout autofitLayout = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
            if (autofitLayout != null) {
                id = R.id.neutral_action;
                Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button2 != null) {
                    id = R.id.neutral_action_wrapper;
                    AutofitLayout autofitLayout2 = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
                    if (autofitLayout2 != null) {
                        id = R.id.positive_action;
                        Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (button3 != null) {
                            id = R.id.positive_action_wrapper;
                            AutofitLayout autofitLayout3 = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
                            if (autofitLayout3 != null) {
                                // The root is cast only after all six children are found. A root
                                // of another type throws ClassCastException rather than the
                                // missing-view error.
                                return new TripleButtonStackedBinding((LinearLayout) rootView, button, autofitLayout, button2, autofitLayout2, button3, autofitLayout3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
