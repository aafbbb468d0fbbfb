/*
 * Binds the two LinearLayout rows of the keyboard ribbon layout, base and secondary. inflate adds
 * the layout's views to a required parent and binds that parent. bind finds both rows by id and
 * throws, naming the id, if either is missing.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravelio.sprk.R;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetKeyboardRibbonBinding {

    private final View rootView;

    public final LinearLayout baseRibbon;

    public final LinearLayout secondaryRibbon;

    /**
     * Private; reached only from bind with both rows non-null.
     */
    private WidgetKeyboardRibbonBinding(View rootView, LinearLayout baseRibbon,
            LinearLayout secondaryRibbon) {
        this.rootView = rootView;
        this.baseRibbon = baseRibbon;
        this.secondaryRibbon = secondaryRibbon;
    }

    /**
     * After inflate, this is the caller's parent.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetKeyboardRibbonBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked before inflating, since the views go straight into parent.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_keyboard_ribbon, parent);
        return bind(parent);
    }

    public static WidgetKeyboardRibbonBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // base_ribbon is searched first, so it is the one reported when both rows are missing.
            id = R.id.base_ribbon;
            LinearLayout baseRibbon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseRibbon == null) {
                break missingId;
            }

            id = R.id.secondary_ribbon;
            LinearLayout secondaryRibbon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryRibbon == null) {
                break missingId;
            }

            return new WidgetKeyboardRibbonBinding(rootView, baseRibbon, secondaryRibbon);
        }
        // id keeps the value of the failed step because the break skips the return.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
