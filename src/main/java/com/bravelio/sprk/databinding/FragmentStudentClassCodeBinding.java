/*
 * Wraps the fragment_student_class_code layout so callers get typed view references instead of
 * repeated ID lookups. The inflate overloads build the view tree from that layout and hand its
 * root to bind. bind resolves every ID once, stops at the first required view that is absent, and
 * otherwise builds the immutable binding. The root ConstraintLayout is exposed twice, through
 * getRoot and the frameLayout field, because bind passes the same cast object for both.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Holds the views of the fragment_student_class_code layout, looked up once in bind. Fields from
 * optional lookups (the six guidelines, homeLandingLogoImage, imageBravelioRobots, logoContainer and
 * bravelioLogo) can be null. The required ones never are.
 */
public final class FragmentStudentClassCodeBinding {
  /**
   * Same reference as frameLayout, so both refer to one view.
   */
  private final ConstraintLayout rootView;

  public final Button classCodeEnterButton;

  public final LinearLayout classCodeLayout;

  public final Guideline classListLeftGuideline;

  public final Guideline classListRightGuideline;

  public final TextView className;

  public final EditText firstNameEt;

  public final ConstraintLayout frameLayout;

  public final Guideline guideline20;

  public final Guideline guideline80;

  public final AppCompatImageView homeLandingLogoImage;

  public final AppCompatImageView imageBravelioRobots;

  public final EditText initialEt;

  public final Guideline leftGuideline;

  public final ConstraintLayout logoContainer;

  public final Guideline rightGuideline;

  public final ImageView bravelioLogo;

  public final Spinner studentsSpinner;

  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after its null checks on the required arguments
   * have passed.
   */
  private FragmentStudentClassCodeBinding(ConstraintLayout rootView,
      Button classCodeEnterButton, LinearLayout classCodeLayout,
      Guideline classListLeftGuideline, Guideline classListRightGuideline,
      TextView className, EditText firstNameEt,
      ConstraintLayout frameLayout, Guideline guideline20,
      Guideline guideline80, AppCompatImageView homeLandingLogoImage,
      AppCompatImageView imageBravelioRobots, EditText initialEt,
      Guideline leftGuideline, ConstraintLayout logoContainer,
      Guideline rightGuideline, ImageView bravelioLogo,
      Spinner studentsSpinner, TextView tvText) {
    this.rootView = rootView;
    this.classCodeEnterButton = classCodeEnterButton;
    this.classCodeLayout = classCodeLayout;
    this.classListLeftGuideline = classListLeftGuideline;
    this.classListRightGuideline = classListRightGuideline;
    this.className = className;
    this.firstNameEt = firstNameEt;
    this.frameLayout = frameLayout;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.imageBravelioRobots = imageBravelioRobots;
    this.initialEt = initialEt;
    this.leftGuideline = leftGuideline;
    this.logoContainer = logoContainer;
    this.rightGuideline = rightGuideline;
    this.bravelioLogo = bravelioLogo;
    this.studentsSpinner = studentsSpinner;
    this.tvText = tvText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and the caller must add getRoot to
   * a hierarchy itself.
   */
  public static FragmentStudentClassCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStudentClassCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root rather than the parent. Attaching
    // happens explicitly below. Passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_student_class_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast to frameLayout throws
   * ClassCastException.
   */
  public static FragmentStudentClassCodeBinding bind(View rootView) {
    // Required views abort with the missing ID; optional views may stay null.
    int id;
    // Each required lookup stores its ID in id before searching, and a null result breaks out of
    // this block. Optional lookups pass the ID directly and never overwrite id, so after a break
    // id names the first required view not found. Lookups run in order: if both first_name_et and
    // tvText are absent, only first_name_et is reported.
    missingId: {
      id = R.id.class_code_enter_button;
      Button classCodeEnterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (classCodeEnterButton == null) {
        break missingId;
      }

      id = R.id.class_code_layout;
      LinearLayout classCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classCodeLayout == null) {
        break missingId;
      }

      // Optional: a missing guideline leaves the field null without aborting.
      Guideline classListLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.class_list_left_guideline);

      Guideline classListRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.class_list_right_guideline);

      id = R.id.class_name;
      TextView className = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView, not rootView itself.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline20);

      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);

      AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);

      AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);

      id = R.id.initial_et;
      EditText initialEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (initialEt == null) {
        break missingId;
      }

      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.logo_container);

      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      ImageView bravelioLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bravelio_logo);

      id = R.id.students_spinner;
      Spinner studentsSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (studentsSpinner == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all seven required lookups succeeded.
      return new FragmentStudentClassCodeBinding(frameLayout, classCodeEnterButton,
          classCodeLayout, classListLeftGuideline, classListRightGuideline, className, firstNameEt,
          frameLayout, guideline20, guideline80, homeLandingLogoImage, imageBravelioRobots, initialEt,
          leftGuideline, logoContainer, rightGuideline, bravelioLogo, studentsSpinner, tvText);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
