package com.bravelio.sprk.ui.main.classes;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;


/**
 * Screen for the classes section. It sets the toolbar title and keeps the drawer's classes entry
 * highlighted while it is shown.
 */
public final class ClassesFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the caller attaches the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_classes, container, false);
        Activity activity = getActivity();
        // The title is set only when both the activity and its toolbar title view exist; otherwise
        // the step is skipped and nothing fails.
        TextView titleView = activity != null ? (TextView) activity.findViewById(R.id.main_toolbar_title) : null;
        if (titleView != null) {
            titleView.setText(getResources().getText(R.string.classes));
        }
        return view;
    }

    // Highlights the classes entry of the navigation drawer while this screen is shown.
    @Override
    public final void onResume() {
        MainActivity activity;
        super.onResume();
        FragmentActivity hostActivity = getActivity();
        // The instanceof check means a host other than MainActivity leaves the drawer alone
        // instead of failing a cast.
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        }
        else {
            activity = null;
        }
        if (activity != null) {
            NavigationView navigation = activity.getBinding().navView;
            if (navigation != null) {
                AppCompatImageView classesImage = (AppCompatImageView) navigation.findViewById(R.id.classes_image);
                if (classesImage != null) {
                    classesImage.setSelected(true);
                }
            }
        }
    }

    // Clears the highlight of the classes entry when leaving this screen.
    @Override
    public final void onPause() {
        MainActivity activity;
        super.onPause();
        FragmentActivity hostActivity = getActivity();
        // This must mirror the lookup above, so that the entry selected on show is the one cleared
        // on leave.
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        }
        else {
            activity = null;
        }
        if (activity != null) {
            NavigationView navigation = activity.getBinding().navView;
            if (navigation != null) {
                AppCompatImageView classesImage = (AppCompatImageView) navigation.findViewById(R.id.classes_image);
                if (classesImage != null) {
                    classesImage.setSelected(false);
                }
            }
        }
    }
}
