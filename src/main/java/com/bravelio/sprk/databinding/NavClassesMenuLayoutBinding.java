/*
 * Holds the image and text views of the nav_classes_menu_layout layout, plus the root
 * ConstraintLayout, exposed both as rootView and as navClass. inflate inflates the layout without
 * attaching it, adds the root to the parent by hand when asked, and passes it to bind. bind
 * requires both children and throws an exception that names the first one missing.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class NavClassesMenuLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView classesImage;

  @NonNull
  public final AppCompatTextView classesText;

  /**
   * The same object as rootView; bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout navClass;

  private NavClassesMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView classesImage, @NonNull AppCompatTextView classesText,
      @NonNull ConstraintLayout navClass) {
    this.rootView = rootView;
    this.classesImage = classesImage;
    this.classesText = classesText;
    this.navClass = navClass;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NavClassesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static NavClassesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_classes_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavClassesMenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    // classes_image is checked first, so if both children are missing, the exception names
    // classes_image.
    missingId: {
      id = R.id.classes_image;
      AppCompatImageView classesImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (classesImage == null) {
        break missingId;
      }

      id = R.id.classes_text;
      AppCompatTextView classesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (classesText == null) {
        break missingId;
      }

      // No lookup is made here: navClass is the root cast to ConstraintLayout, so it can never be
      // missing, though a root of another type throws ClassCastException.
      ConstraintLayout navClass = (ConstraintLayout) rootView;

      return new NavClassesMenuLayoutBinding((ConstraintLayout) rootView, classesImage, classesText,
          navClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
