/*
 * Wraps a layout that is a single TextView: there is no child lookup, and the root itself is
 * exposed both as the root and as text1.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;

public final class SensorDataSessionDropdownItemBinding {
    private final TextView rootView;

    public View getRoot() {
        return getRootView();
    }

    public TextView getRootView() {
        return rootView;
    }

    /**
     * Same object as rootView.
     */
    public final TextView text1;

    private SensorDataSessionDropdownItemBinding(
            final TextView rootView,
            final TextView text1
    ) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    public static SensorDataSessionDropdownItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorDataSessionDropdownItemBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // false keeps the returned view the TextView itself; a true attachToRoot needs a non-null
        // parent.
        final var root = inflater.inflate(R.layout.sensor_data_session_dropdown_item, parent, false);

        if (attachToRoot) {
            parent.addView(root);
        }

        return SensorDataSessionDropdownItemBinding.bind(root);
    }

    public static SensorDataSessionDropdownItemBinding bind(final View view) {
        // With no lookup to fail, a null view is the only case rejected with NullPointerException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        final var textView = (TextView) view;

        return new SensorDataSessionDropdownItemBinding(
                (TextView) view,
                textView
        );
    }
}
