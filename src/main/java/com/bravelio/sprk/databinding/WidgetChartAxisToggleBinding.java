/*
 * Holds typed references to the twelve views of the axis toggle layout: four toggle buttons, four
 * autofit containers and four instant text labels, one of each for the a, b, c and magnitude axes.
 * inflate adds the layout's views into a required parent and passes that parent to bind. bind
 * looks up every view by id, casts it to the field's type and hands all of them to the private
 * constructor. Views already in a hierarchy can be bound by calling bind directly on the view that
 * contains them. After construction the public final fields never change and none of them is null.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bravelio.sprk.R;


import me.grantland.widget.AutofitLayout;

/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetChartAxisToggleBinding {

    /**
     * The view bind was given; for instances made by inflate this is the caller's parent, not a
     * view created here.
     */
    private final View rootView;

    public final AutofitLayout aContainer;

    public final TextView aInstantLabel;

    /**
     * Like every public field, non-null once the object exists, because bind throws before
     * reaching the constructor if any lookup fails.
     */
    public final ToggleButton axisToggleA;

    public final ToggleButton axisToggleB;

    public final ToggleButton axisToggleC;

    public final ToggleButton axisToggleMagnitude;

    public final AutofitLayout bContainer;

    public final TextView bInstantLabel;

    public final AutofitLayout cContainer;

    public final TextView cInstantLabel;

    public final AutofitLayout magnitudeContainer;

    public final TextView magnitudeInstantLabel;

    /**
     * Private, so bind is the only path to an instance and every argument has already been checked
     * for null; the constructor just stores references.
     */
    private WidgetChartAxisToggleBinding(View rootView, AutofitLayout aContainer,
                                         TextView aInstantLabel, ToggleButton axisToggleA, ToggleButton axisToggleB,
            ToggleButton axisToggleC, ToggleButton axisToggleMagnitude, AutofitLayout bContainer,
            TextView bInstantLabel, AutofitLayout cContainer, TextView cInstantLabel,
            AutofitLayout magnitudeContainer, TextView magnitudeInstantLabel) {
        this.rootView = rootView;
        this.aContainer = aContainer;
        this.aInstantLabel = aInstantLabel;
        this.axisToggleA = axisToggleA;
        this.axisToggleB = axisToggleB;
        this.axisToggleC = axisToggleC;
        this.axisToggleMagnitude = axisToggleMagnitude;
        this.bContainer = bContainer;
        this.bInstantLabel = bInstantLabel;
        this.cContainer = cContainer;
        this.cInstantLabel = cInstantLabel;
        this.magnitudeContainer = magnitudeContainer;
        this.magnitudeInstantLabel = magnitudeInstantLabel;
    }

    /**
     * After inflate this returns the parent that was passed in, which already sits in its own
     * hierarchy.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetChartAxisToggleBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The null check runs before inflating, so a null parent leaves nothing half built;
        // without a parent there is nowhere to attach the views and nothing for bind to search.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the new views to it, so the
        // returned view is not kept and the views are found again through parent.
        inflater.inflate(R.layout.widget_chart_axis_toggle, parent);
        return bind(parent);
    }

    public static WidgetChartAxisToggleBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing the exception names
            // the first one, a_container. A view that has the id but a different type makes the
            // cast throw ClassCastException instead.
            id = R.id.a_container;
            AutofitLayout aContainer = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
            if (aContainer == null) {
                break missingId;
            }

            id = R.id.a_instant_label;
            TextView aInstantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aInstantLabel == null) {
                break missingId;
            }

            id = R.id.axis_toggle_a;
            ToggleButton axisToggleA = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (axisToggleA == null) {
                break missingId;
            }

            id = R.id.axis_toggle_b;
            ToggleButton axisToggleB = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (axisToggleB == null) {
                break missingId;
            }

            id = R.id.axis_toggle_c;
            ToggleButton axisToggleC = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (axisToggleC == null) {
                break missingId;
            }

            id = R.id.axis_toggle_magnitude;
            ToggleButton axisToggleMagnitude = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (axisToggleMagnitude == null) {
                break missingId;
            }

            id = R.id.b_container;
            AutofitLayout bContainer = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
            if (bContainer == null) {
                break missingId;
            }

            id = R.id.b_instant_label;
            TextView bInstantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bInstantLabel == null) {
                break missingId;
            }

            id = R.id.c_container;
            AutofitLayout cContainer = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
            if (cContainer == null) {
                break missingId;
            }

            id = R.id.c_instant_label;
            TextView cInstantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cInstantLabel == null) {
                break missingId;
            }

            id = R.id.magnitude_container;
            AutofitLayout magnitudeContainer = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
            if (magnitudeContainer == null) {
                break missingId;
            }

            id = R.id.magnitude_instant_label;
            TextView magnitudeInstantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (magnitudeInstantLabel == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new WidgetChartAxisToggleBinding(rootView, aContainer, aInstantLabel,
                    axisToggleA, axisToggleB, axisToggleC, axisToggleMagnitude, bContainer,
                    bInstantLabel, cContainer, cInstantLabel, magnitudeContainer,
                    magnitudeInstantLabel);
        }
        // Reached only through a break; id still holds the failed lookup's id, and getResourceName
        // turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
