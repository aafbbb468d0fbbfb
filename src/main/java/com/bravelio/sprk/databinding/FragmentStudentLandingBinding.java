/*
 * Wraps the fragment_student_landing layout, whose root is a ScrollView, giving typed access to
 * the sign-in and class-code views inside it. inflate produces the tree and delegates to bind.
 * bind walks the IDs in a fixed order and throws NullPointerException naming the first absent
 * required view. Otherwise it passes every view, with nulls for absent optional ones, into the
 * private constructor. Twelve lookups are required and fourteen optional. The root appears both as
 * getRoot and as studentLandingFragmentScrollView.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Every field is final and set once in the constructor. Fields from required lookups are non-null.
 * classCodeContainer, classCodeGraphicContainer, the six guidelines, homeLandingLogoImage,
 * imageBravelioRobots, legalText, logoContainer, bravelioLogo and studentLandingContainer may be
 * null, so callers must check them before use.
 */
public final class FragmentStudentLandingBinding {
  /**
   * Same reference as studentLandingFragmentScrollView.
   */
  private final ScrollView rootView;

  /**
   * Typed as plain View, so bind applies no cast and any view class carrying this ID is accepted.
   */
  public final View accountSignInDetails;

  public final AppCompatImageView accountSignInImage;

  public final AppCompatTextView accountSignInTitle;

  public final EditText classCode;

  public final ConstraintLayout classCodeContainer;

  public final AppCompatTextView classCodeDetails;

  public final ConstraintLayout classCodeGraphicContainer;

  public final AppCompatImageView classCodeImage;

  public final ConstraintLayout classCodeLayout;

  public final AppCompatTextView enterClassCodeTitle;

  public final Guideline guideline20;

  public final Guideline guideline80;

  public final AppCompatImageView homeLandingLogoImage;

  public final AppCompatImageView imageBravelioRobots;

  public final Guideline leftGuideline;

  public final AppCompatTextView legalText;

  public final ConstraintLayout logoContainer;

  public final ConstraintLayout mainLayout;

  public final Guideline middleGuideline;

  public final Guideline middleGuideline50;

  public final Guideline rightGuideline;

  public final ConstraintLayout signInView;

  public final AppCompatImageView bravelioLogo;

  public final AppCompatButton studentLandingAccountSignInButton;

  public final AppCompatButton studentLandingClassCodeButton;

  public final ConstraintLayout studentLandingContainer;

  public final ScrollView studentLandingFragmentScrollView;

  /**
   * Private; only bind calls it, once all twelve required views have been found.
   */
  private FragmentStudentLandingBinding(ScrollView rootView,
      View accountSignInDetails, AppCompatImageView accountSignInImage,
      AppCompatTextView accountSignInTitle, EditText classCode,
      ConstraintLayout classCodeContainer, AppCompatTextView classCodeDetails,
      ConstraintLayout classCodeGraphicContainer, AppCompatImageView classCodeImage,
      ConstraintLayout classCodeLayout, AppCompatTextView enterClassCodeTitle,
      Guideline guideline20, Guideline guideline80,
      AppCompatImageView homeLandingLogoImage, AppCompatImageView imageBravelioRobots,
      Guideline leftGuideline, AppCompatTextView legalText,
      ConstraintLayout logoContainer, ConstraintLayout mainLayout,
      Guideline middleGuideline, Guideline middleGuideline50,
      Guideline rightGuideline, ConstraintLayout signInView,
      AppCompatImageView bravelioLogo,
      AppCompatButton studentLandingAccountSignInButton,
      AppCompatButton studentLandingClassCodeButton,
      ConstraintLayout studentLandingContainer,
      ScrollView studentLandingFragmentScrollView) {
    this.rootView = rootView;
    this.accountSignInDetails = accountSignInDetails;
    this.accountSignInImage = accountSignInImage;
    this.accountSignInTitle = accountSignInTitle;
    this.classCode = classCode;
    this.classCodeContainer = classCodeContainer;
    this.classCodeDetails = classCodeDetails;
    this.classCodeGraphicContainer = classCodeGraphicContainer;
    this.classCodeImage = classCodeImage;
    this.classCodeLayout = classCodeLayout;
    this.enterClassCodeTitle = enterClassCodeTitle;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.imageBravelioRobots = imageBravelioRobots;
    this.leftGuideline = leftGuideline;
    this.legalText = legalText;
    this.logoContainer = logoContainer;
    this.mainLayout = mainLayout;
    this.middleGuideline = middleGuideline;
    this.middleGuideline50 = middleGuideline50;
    this.rightGuideline = rightGuideline;
    this.signInView = signInView;
    this.bravelioLogo = bravelioLogo;
    this.studentLandingAccountSignInButton = studentLandingAccountSignInButton;
    this.studentLandingClassCodeButton = studentLandingClassCodeButton;
    this.studentLandingContainer = studentLandingContainer;
    this.studentLandingFragmentScrollView = studentLandingFragmentScrollView;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot in a hierarchy itself.
   */
  public static FragmentStudentLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStudentLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned View is the ScrollView root, while parent, if
    // given, still supplies layout params. Attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.fragment_student_landing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, but that cast happens only after every required lookup has
   * passed. A tree that both lacks a required view and has the wrong root type therefore reports
   * the missing view.
   */
  public static FragmentStudentLandingBinding bind(View rootView) {
    // Required views abort with the missing ID; optional views may stay null.
    int id;
    // Each required lookup writes its ID to id first and breaks out on null. Optional lookups
    // never touch id. Example: if class_code and sign_in_view are both absent, the break at
    // class_code happens with id still holding that ID, so the message names class_code and
    // sign_in_view is never searched.
    missingId: {
      id = R.id.account_sign_in_details;
      // With no cast, this lookup can fail only by absence, never by a ClassCastException.
      View accountSignInDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountSignInDetails == null) {
        break missingId;
      }

      id = R.id.account_sign_in_image;
      AppCompatImageView accountSignInImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountSignInImage == null) {
        break missingId;
      }

      id = R.id.account_sign_in_title;
      AppCompatTextView accountSignInTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountSignInTitle == null) {
        break missingId;
      }

      id = R.id.class_code;
      EditText classCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (classCode == null) {
        break missingId;
      }

      // Optional lookup: the ID is passed inline, so id still holds class_code and a null here
      // does not abort.
      ConstraintLayout classCodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.class_code_container);

      id = R.id.class_code_details;
      AppCompatTextView classCodeDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (classCodeDetails == null) {
        break missingId;
      }

      ConstraintLayout classCodeGraphicContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.class_code_graphic_container);

      id = R.id.class_code_image;
      AppCompatImageView classCodeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (classCodeImage == null) {
        break missingId;
      }

      id = R.id.class_code_layout;
      ConstraintLayout classCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (classCodeLayout == null) {
        break missingId;
      }

      id = R.id.enter_class_code_title;
      AppCompatTextView enterClassCodeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterClassCodeTitle == null) {
        break missingId;
      }

      // The six guidelines are all optional; any of them may be null without affecting the
      // required checks.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline20);

      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);

      AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);

      AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);

      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.legal_text);

      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.logo_container);

      // main_layout is required even though several containers around it, such as logoContainer
      // and studentLandingContainer, are optional.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.middle_guideline);

      Guideline middleGuideline50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.middle_guideline50);

      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      id = R.id.sign_in_view;
      ConstraintLayout signInView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bravelio_logo);

      // Both buttons are checked last among the required views, so an earlier missing ID is
      // reported ahead of them.
      id = R.id.student_landing_account_sign_in_button;
      AppCompatButton studentLandingAccountSignInButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (studentLandingAccountSignInButton == null) {
        break missingId;
      }

      id = R.id.student_landing_class_code_button;
      AppCompatButton studentLandingClassCodeButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (studentLandingClassCodeButton == null) {
        break missingId;
      }

      ConstraintLayout studentLandingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.student_landing_container);

      // Cast rather than looked up, because findChildViewById searches only beneath rootView; a
      // non-ScrollView root throws ClassCastException here.
      ScrollView studentLandingFragmentScrollView = (ScrollView) rootView;

      // The same ScrollView fills both the rootView and studentLandingFragmentScrollView
      // parameters.
      return new FragmentStudentLandingBinding(studentLandingFragmentScrollView, accountSignInDetails,
          accountSignInImage, accountSignInTitle, classCode, classCodeContainer, classCodeDetails,
          classCodeGraphicContainer, classCodeImage, classCodeLayout, enterClassCodeTitle,
          guideline20, guideline80, homeLandingLogoImage, imageBravelioRobots, leftGuideline,
          legalText, logoContainer, mainLayout, middleGuideline, middleGuideline50, rightGuideline,
          signInView, bravelioLogo, studentLandingAccountSignInButton,
          studentLandingClassCodeButton, studentLandingContainer, studentLandingFragmentScrollView);
    }
    // Reached only through a break, so id is always a required ID set just before its failed
    // lookup; getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
