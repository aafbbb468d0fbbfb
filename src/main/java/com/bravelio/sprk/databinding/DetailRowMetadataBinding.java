/*
 * Wraps the metadata row: a LinearLayout root with header and value TextViews for duration, grade
 * and tags, plus a LinearLayout tag container, all seven found by id. Both inflate overloads pass
 * the new tree to bind. bind checks the children one by one and either builds a binding with every
 * field set or throws, naming the first view that is absent. All fields are final, so a binding
 * keeps the views it was built with.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DetailRowMetadataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationHeader;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView gradeHeader;

  @NonNull
  public final TextView gradeText;

  /**
   * Held as a LinearLayout, so a different view type under the tag_container id fails the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagsHeader;

  @NonNull
  public final TextView tagsText;

  private DetailRowMetadataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView durationHeader, @NonNull TextView durationText,
      @NonNull TextView gradeHeader, @NonNull TextView gradeText,
      @NonNull LinearLayout tagContainer, @NonNull TextView tagsHeader,
      @NonNull TextView tagsText) {
    this.rootView = rootView;
    this.durationHeader = durationHeader;
    this.durationText = durationText;
    this.gradeHeader = gradeHeader;
    this.gradeText = gradeText;
    this.tagContainer = tagContainer;
    this.tagsHeader = tagsHeader;
    this.tagsText = tagsText;
  }

  @NonNull
  public static DetailRowMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root layout params while attachToRoot stays false. The addView below runs
    // only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowMetadataBinding bind(@NonNull View rootView) {
    int id;
    // Checks run duration_header, duration_text, grade_header, grade_text, tag_container,
    // tags_header, tags_text. If the first four exist and tag_container does not, id was just set
    // to tag_container, the break skips the last two lookups, and the exception names
    // tag_container.
    missingId: {
      id = R.id.duration_header;
      TextView durationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationHeader == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.grade_header;
      TextView gradeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeHeader == null) {
        break missingId;
      }

      id = R.id.grade_text;
      TextView gradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tags_header;
      TextView tagsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsHeader == null) {
        break missingId;
      }

      id = R.id.tags_text;
      TextView tagsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      // All seven lookups succeeded to reach this point, so every constructor argument is
      // non-null; only the root cast can still fail here.
      return new DetailRowMetadataBinding((LinearLayout) rootView, durationHeader, durationText,
          gradeHeader, gradeText, tagContainer, tagsHeader, tagsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
