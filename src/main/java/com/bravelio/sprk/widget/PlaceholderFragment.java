/*
 * Fragment that shows one text label: newInstance stores the label in the fragment's argument
 * bundle, and onCreateView inflates the placeholder layout and reads the label back from those
 * arguments into the label view. Its analytics screen title is empty and its fragment tag is a
 * fixed string.
 */
package com.bravelio.sprk.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SPRKFragment;

public class PlaceholderFragment extends SPRKFragment {

    private final static String KEY_LABEL = "key-label";

    @Override
    public String getAnalyticsScreenTitle() {
        return "";
    }

    public static PlaceholderFragment newInstance(String label) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(KEY_LABEL, label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return "placeholder-fragment";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_placeholder, viewGroup, false);
        TextView textView = (TextView) view.findViewById(R.id.label);
        // The label is read from the arguments that newInstance sets, so the fragment must be
        // created through newInstance for a bundle to be present here.
        textView.setText(getArguments().getString(KEY_LABEL));
        return view;
    }
}
