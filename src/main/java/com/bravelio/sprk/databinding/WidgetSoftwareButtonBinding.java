/*
 * Binds the software-button widget: a bottom content layout, three button rows that each hold a
 * button, and an editor button container. Its content is inflated into a parent supplied by the
 * caller, and that parent becomes the root. bind looks up the eight children in field order. Seven
 * are required and abort binding with a NullPointerException when absent. editorSoftwareButtons
 * alone may be null, so callers must check it before use.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetSoftwareButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomContentLayout;

  /**
   * The only nullable field in this binding, null whenever the bound tree has no
   * editor_software_buttons view.
   */
  @Nullable
  public final LinearLayout editorSoftwareButtons;

  @NonNull
  public final LinearLayout lnSoftwareButton1;

  @NonNull
  public final LinearLayout lnSoftwareButton2;

  @NonNull
  public final LinearLayout lnSoftwareButton3;

  @NonNull
  public final Button softwareButton1;

  @NonNull
  public final Button softwareButton2;

  @NonNull
  public final Button softwareButton3;

  private WidgetSoftwareButtonBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomContentLayout, @Nullable LinearLayout editorSoftwareButtons,
      @NonNull LinearLayout lnSoftwareButton1, @NonNull LinearLayout lnSoftwareButton2,
      @NonNull LinearLayout lnSoftwareButton3, @NonNull Button softwareButton1,
      @NonNull Button softwareButton2, @NonNull Button softwareButton3) {
    this.rootView = rootView;
    this.bottomContentLayout = bottomContentLayout;
    this.editorSoftwareButtons = editorSoftwareButtons;
    this.lnSoftwareButton1 = lnSoftwareButton1;
    this.lnSoftwareButton2 = lnSoftwareButton2;
    this.lnSoftwareButton3 = lnSoftwareButton3;
    this.softwareButton1 = softwareButton1;
    this.softwareButton2 = softwareButton2;
    this.softwareButton3 = softwareButton3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSoftwareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_software_button, parent);
    // Attaches the inflated content to parent and binds against parent, so the lookups cover
    // parent's whole subtree and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static WidgetSoftwareButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout bottomContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_content_layout);
      if (bottomContentLayout == null) {
        id = R.id.bottom_content_layout;
        break missingId;
      }
      // Optional view: not present in every layout variant.
      LinearLayout editorSoftwareButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.editor_software_buttons);
      // Checking resumes with the first button row. A missing editor container neither stops
      // binding nor sets id.
      LinearLayout lnSoftwareButton1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_software_button1);
      if (lnSoftwareButton1 == null) {
        id = R.id.ln_software_button1;
        break missingId;
      }
      LinearLayout lnSoftwareButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_software_button2);
      if (lnSoftwareButton2 == null) {
        id = R.id.ln_software_button2;
        break missingId;
      }
      LinearLayout lnSoftwareButton3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_software_button3);
      if (lnSoftwareButton3 == null) {
        id = R.id.ln_software_button3;
        break missingId;
      }
      // Buttons are checked only after all three rows are found, so a tree missing both a row and
      // a button reports the row.
      Button softwareButton1 = (Button) ViewBindings.findChildViewById(rootView, R.id.software_button1);
      if (softwareButton1 == null) {
        id = R.id.software_button1;
        break missingId;
      }
      Button softwareButton2 = (Button) ViewBindings.findChildViewById(rootView, R.id.software_button2);
      if (softwareButton2 == null) {
        id = R.id.software_button2;
        break missingId;
      }
      Button softwareButton3 = (Button) ViewBindings.findChildViewById(rootView, R.id.software_button3);
      if (softwareButton3 == null) {
        id = R.id.software_button3;
        break missingId;
      }
      // editorSoftwareButtons goes in unchecked, while every other argument here has passed its
      // null check.
      return new WidgetSoftwareButtonBinding(rootView, bottomContentLayout, editorSoftwareButtons,
          lnSoftwareButton1, lnSoftwareButton2, lnSoftwareButton3, softwareButton1, softwareButton2,
          softwareButton3);
    }
    // Example: with software_button2 absent, the error names software_button2 even if
    // software_button3 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
