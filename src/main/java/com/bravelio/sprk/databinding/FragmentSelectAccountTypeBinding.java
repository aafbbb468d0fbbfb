/*
 * Connects the account-type selection layout to typed view references. Either inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up each child by id,
 * casts it to its widget type and hands every reference to the private constructor. Seventeen
 * child views are required, and the first one not found stops bind with a NullPointerException
 * that names its id. Eleven others are optional and are stored as null when absent. The root
 * ScrollView is exposed both through getRoot and as selectAccountFragmentScrollView.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding describes the view tree as it stood when bind ran and does not follow later
 * changes to that tree.
 */
public final class FragmentSelectAccountTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ScrollView, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView accountLearnerDetails;

  @NonNull
  public final AppCompatTextView accountParentDetails;

  @NonNull
  public final AppCompatImageView accountParentImage;

  @NonNull
  public final AppCompatTextView accountParentTitle;

  @NonNull
  public final AppCompatImageView accountStudentImage;

  @NonNull
  public final AppCompatTextView accountStudentTitle;

  @NonNull
  public final AppCompatTextView accountTeacherDetails;

  @NonNull
  public final AppCompatImageView accountTeacherImage;

  @NonNull
  public final AppCompatTextView accountTeacherTitle;

  @NonNull
  public final AppCompatButton accountTypeLearnerButton;

  @NonNull
  public final AppCompatButton accountTypeParentButton;

  @NonNull
  public final AppCompatButton accountTypeTeacherButton;

  @NonNull
  public final ConstraintLayout educatorButton;

  @Nullable
  public final Guideline guideline20;

  @Nullable
  public final Guideline guideline80;

  @Nullable
  public final AppCompatImageView homeLandingLogoImage;

  @Nullable
  public final AppCompatImageView imageBravelioRobots;

  @NonNull
  public final ConstraintLayout learnerButton;

  @Nullable
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatTextView legalText;

  @Nullable
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Nullable
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout parentButton;

  @Nullable
  public final Guideline rightGuideline;

  /**
   * Same object as rootView. bind assigns the root itself here rather than searching for it, so it
   * is never null.
   */
  @NonNull
  public final ScrollView selectAccountFragmentScrollView;

  @Nullable
  public final ConstraintLayout selectAccountOptionContainer;

  @Nullable
  public final ConstraintLayout signupOptionContainer;

  @Nullable
  public final AppCompatImageView bravelioLogo;

  private FragmentSelectAccountTypeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountLearnerDetails,
      @NonNull AppCompatTextView accountParentDetails,
      @NonNull AppCompatImageView accountParentImage,
      @NonNull AppCompatTextView accountParentTitle,
      @NonNull AppCompatImageView accountStudentImage,
      @NonNull AppCompatTextView accountStudentTitle,
      @NonNull AppCompatTextView accountTeacherDetails,
      @NonNull AppCompatImageView accountTeacherImage,
      @NonNull AppCompatTextView accountTeacherTitle,
      @NonNull AppCompatButton accountTypeLearnerButton,
      @NonNull AppCompatButton accountTypeParentButton,
      @NonNull AppCompatButton accountTypeTeacherButton,
      @NonNull ConstraintLayout educatorButton, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @Nullable AppCompatImageView homeLandingLogoImage,
      @Nullable AppCompatImageView imageBravelioRobots, @NonNull ConstraintLayout learnerButton,
      @Nullable Guideline leftGuideline, @NonNull AppCompatTextView legalText,
      @Nullable ConstraintLayout logoContainer, @NonNull ConstraintLayout mainLayout,
      @Nullable Guideline middleGuideline, @NonNull ConstraintLayout parentButton,
      @Nullable Guideline rightGuideline, @NonNull ScrollView selectAccountFragmentScrollView,
      @Nullable ConstraintLayout selectAccountOptionContainer,
      @Nullable ConstraintLayout signupOptionContainer, @Nullable AppCompatImageView bravelioLogo) {
    this.rootView = rootView;
    this.accountLearnerDetails = accountLearnerDetails;
    this.accountParentDetails = accountParentDetails;
    this.accountParentImage = accountParentImage;
    this.accountParentTitle = accountParentTitle;
    this.accountStudentImage = accountStudentImage;
    this.accountStudentTitle = accountStudentTitle;
    this.accountTeacherDetails = accountTeacherDetails;
    this.accountTeacherImage = accountTeacherImage;
    this.accountTeacherTitle = accountTeacherTitle;
    this.accountTypeLearnerButton = accountTypeLearnerButton;
    this.accountTypeParentButton = accountTypeParentButton;
    this.accountTypeTeacherButton = accountTypeTeacherButton;
    this.educatorButton = educatorButton;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.imageBravelioRobots = imageBravelioRobots;
    this.learnerButton = learnerButton;
    this.leftGuideline = leftGuideline;
    this.legalText = legalText;
    this.logoContainer = logoContainer;
    this.mainLayout = mainLayout;
    this.middleGuideline = middleGuideline;
    this.parentButton = parentButton;
    this.rightGuideline = rightGuideline;
    this.selectAccountFragmentScrollView = selectAccountFragmentScrollView;
    this.selectAccountOptionContainer = selectAccountOptionContainer;
    this.signupOptionContainer = signupOptionContainer;
    this.bravelioLogo = bravelioLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that selectAccountFragmentScrollView holds.
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets the inflater build
    // layout params suited to parent's type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_select_account_type, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAccountTypeBinding bind(@NonNull View rootView) {
    // Required views break out with their id; optional ones may stay null.
    int id;
    // The labeled block lets any failed required check jump straight to the error code that
    // follows it. Reaching the end of the block means every check passed, and the method returns
    // from inside the block.
    missingId: {
      // id always holds the id of the most recent required lookup, so after a break it names the
      // missing view. Checks run in this fixed order and stop at the first failure, so only one
      // missing view is reported even when several are absent.
      id = R.id.account_learner_details;
      AppCompatTextView accountLearnerDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountLearnerDetails == null) {
        break missingId;
      }

      id = R.id.account_parent_details;
      AppCompatTextView accountParentDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountParentDetails == null) {
        break missingId;
      }

      id = R.id.account_parent_image;
      AppCompatImageView accountParentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountParentImage == null) {
        break missingId;
      }

      id = R.id.account_parent_title;
      AppCompatTextView accountParentTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountParentTitle == null) {
        break missingId;
      }

      id = R.id.account_student_image;
      AppCompatImageView accountStudentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountStudentImage == null) {
        break missingId;
      }

      id = R.id.account_student_title;
      AppCompatTextView accountStudentTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountStudentTitle == null) {
        break missingId;
      }

      id = R.id.account_teacher_details;
      AppCompatTextView accountTeacherDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTeacherDetails == null) {
        break missingId;
      }

      id = R.id.account_teacher_image;
      AppCompatImageView accountTeacherImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountTeacherImage == null) {
        break missingId;
      }

      id = R.id.account_teacher_title;
      AppCompatTextView accountTeacherTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTeacherTitle == null) {
        break missingId;
      }

      id = R.id.account_type_learner_button;
      AppCompatButton accountTypeLearnerButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLearnerButton == null) {
        break missingId;
      }

      id = R.id.account_type_parent_button;
      AppCompatButton accountTypeParentButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (accountTypeParentButton == null) {
        break missingId;
      }

      id = R.id.account_type_teacher_button;
      AppCompatButton accountTypeTeacherButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTeacherButton == null) {
        break missingId;
      }

      id = R.id.educator_button;
      ConstraintLayout educatorButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (educatorButton == null) {
        break missingId;
      }

      // Optional lookups pass their id directly and leave id untouched, so a later failed required
      // check still reports its own view.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline20);

      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);

      AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);

      AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);

      // Required again after the run of optional lookups. id is set fresh here, so an earlier
      // optional miss cannot be reported by mistake.
      id = R.id.learner_button;
      ConstraintLayout learnerButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnerButton == null) {
        break missingId;
      }

      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      id = R.id.legal_text;
      AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.logo_container);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.middle_guideline);

      id = R.id.parent_button;
      ConstraintLayout parentButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentButton == null) {
        break missingId;
      }

      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      // The root itself becomes this field instead of being searched for. This cast runs only
      // after all seventeen required checks have passed, so a missing view is reported before a
      // wrong root type.
      ScrollView selectAccountFragmentScrollView = (ScrollView) rootView;

      ConstraintLayout selectAccountOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.select_account_option_container);

      ConstraintLayout signupOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.signup_option_container);

      AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bravelio_logo);

      // Arguments follow the constructor's parameter order. rootView and
      // selectAccountFragmentScrollView end up as the same ScrollView.
      return new FragmentSelectAccountTypeBinding((ScrollView) rootView, accountLearnerDetails,
          accountParentDetails, accountParentImage, accountParentTitle, accountStudentImage,
          accountStudentTitle, accountTeacherDetails, accountTeacherImage, accountTeacherTitle,
          accountTypeLearnerButton, accountTypeParentButton, accountTypeTeacherButton,
          educatorButton, guideline20, guideline80, homeLandingLogoImage, imageBravelioRobots,
          learnerButton, leftGuideline, legalText, logoContainer, mainLayout, middleGuideline,
          parentButton, rightGuideline, selectAccountFragmentScrollView,
          selectAccountOptionContainer, signupOptionContainer, bravelioLogo);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry. For
    // example, if legal_text is the first required view missing, the message ends with a name like
    // package:id/legal_text. An id with no matching resource would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that handles a broken layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
