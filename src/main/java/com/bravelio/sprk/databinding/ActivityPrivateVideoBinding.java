/*
 * Binds the private video layout. bind finds a back button, the bar holding it and a VideoView
 * from the imported media library under a RelativeLayout root, and returns a binding only when all
 * three are present. inflate builds the tree and delegates to bind.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.bravelio.sprk.R;


public final class ActivityPrivateVideoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout backButtonBar;

  @NonNull
  public final VideoView privateVideo;

  private ActivityPrivateVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout backButtonBar,
      @NonNull VideoView privateVideo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonBar = backButtonBar;
    this.privateVideo = privateVideo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the inflated root, not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateVideoBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first gap. With back_button absent, the message
    // names it and back_button_bar is never checked.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_bar;
      RelativeLayout backButtonBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButtonBar == null) {
        break missingId;
      }

      id = R.id.private_video;
      // The cast expects the imported library VideoView; any other class under this id fails with
      // ClassCastException.
      VideoView privateVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (privateVideo == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new ActivityPrivateVideoBinding((RelativeLayout) rootView, backButton, backButtonBar,
          privateVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
