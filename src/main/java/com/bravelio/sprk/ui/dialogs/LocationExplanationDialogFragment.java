/*
 * Explains a location requirement under an "unable to connect" title, with a settings button
 * handled by ViewClickListener kind 15. On each resume it asks a BaseActivity host to connect its
 * Google API client, and it dismisses itself once that reports visible.
 */
package com.bravelio.sprk.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bravelio.sprk.R;

import unnamed.BaseActivity;
import unnamed.DialogFragmentBase;
import unnamed.VisibilityListener;
import unnamed.ViewClickListener;

public final class LocationExplanationDialogFragment extends DialogFragmentBase {
  @Override
  public final String getScreenName() {
    return "location requirement explanation";
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    inflater.getClass();
    View root = inflater.inflate(R.layout.fragment_location_explanation, container, false);
    View titleView = root.findViewById(R.id.dialog_title);
    // getClass() works as a null check: a layout without dialog_title or settings_button throws
    // NullPointerException here.
    titleView.getClass();
    TextView title = (TextView) titleView;
    View settingsView = root.findViewById(R.id.settings_button);
    settingsView.getClass();
    View settingsButton = (Button) settingsView;
    title.setText(R.string.unable_to_connect);
    settingsButton.setOnClickListener(new ViewClickListener(this, (byte) 15));
    return root;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A host that is not a BaseActivity gets no connection attempt, so the dialog stays open until
    // closed some other way.
    if (this.getActivity() instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) this.getActivity();
      if (activity != null) {
        // Once location services are available again, the explanation is no longer needed.
        activity.connectGoogleApi(false, false, new VisibilityListener() {
          @Override
          public void onReset() {
          }

          @Override
          public void onVisibilityChanged(boolean isVisible) {
            // The callback can arrive after the dialog is gone or after state is saved, hence the
            // isAdded guard and dismissAllowingStateLoss.
            if (isVisible && isAdded()) {
              dismissAllowingStateLoss();
            }
          }
        });
      }
    }
  }
}
