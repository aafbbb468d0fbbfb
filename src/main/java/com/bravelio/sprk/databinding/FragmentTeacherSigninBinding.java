/*
 * Binds the views of the teacher sign-in layout, rooted in a ScrollView, to typed final fields so
 * callers avoid repeated id lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each child by id, checks only the views marked @NonNull, and passes
 * everything to the private constructor. Views marked @Nullable are left null when the inflated
 * hierarchy has no child with that id. The instance holds no other state; every field is set once
 * in the constructor and never changes.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


/**
 * Holds only final view references, so one instance stays tied to the hierarchy it was bound to;
 * binding a new hierarchy needs a new call to bind.
 */
public final class FragmentTeacherSigninBinding implements ViewBinding {
  /**
   * Same object as studentSigninFragmentScrollView; bind supplies both from the one root view.
   */
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final Guideline guideline20;

  @Nullable
  public final Guideline guideline80;

  @Nullable
  public final AppCompatImageView homeLandingLogoImage;

  @Nullable
  public final AppCompatImageView imageBravelioRobots;

  @Nullable
  public final Guideline leftGuideline;

  @Nullable
  public final AppCompatTextView legalText;

  @Nullable
  public final View lineLeft;

  @Nullable
  public final View lineRight;

  @Nullable
  public final ConstraintLayout logoContainer;

  /**
   * Required: bind throws if main_layout is absent, while logoContainer, teacherSignInLayout and
   * teacherSigninLayout, also ConstraintLayouts, may be null.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @Nullable
  public final Guideline middleGuideline;

  @Nullable
  public final Guideline rightGuideline;

  @Nullable
  public final Guideline separatorLeft;

  @Nullable
  public final Guideline separatorRight;

  @Nullable
  public final AppCompatImageView bravelioLogo;

  /**
   * Not found by id but taken from the root itself, so it is non-null whenever bind returns.
   */
  @NonNull
  public final ScrollView studentSigninFragmentScrollView;

  @NonNull
  public final AppCompatTextView teacherSignInEduStorageText;

  @Nullable
  public final ConstraintLayout teacherSignInLayout;

  @NonNull
  public final AppCompatTextView teacherSignInTitle;

  @NonNull
  public final AppCompatButton teacherSigninButton;

  /**
   * Typed only as View, so using widget-specific methods needs a cast by the caller; bind checks
   * presence, not type, for this id.
   */
  @NonNull
  public final View teacherSigninCleverSignIn;

  @NonNull
  public final View teacherSigninCreateAccount;

  @NonNull
  public final AppCompatTextView teacherSigninForgotPassword;

  @NonNull
  public final AppCompatButton teacherSigninGoogleSignIn;

  @Nullable
  public final ConstraintLayout teacherSigninLayout;

  @Nullable
  public final View teacherSigninLineBottom;

  @Nullable
  public final View teacherSigninLineTop;

  @NonNull
  public final TextInputEditText teacherSigninPassword;

  @NonNull
  public final TextInputLayout teacherSigninPasswordWrapper;

  @NonNull
  public final View teacherSigninSeparatorText;

  @NonNull
  public final TextInputEditText teacherSigninUsername;

  @NonNull
  public final TextInputLayout teacherSigninUsernameWrapper;

  /**
   * Private, so instances come only from bind after every required argument has been checked for
   * null.
   */
  private FragmentTeacherSigninBinding(@NonNull ScrollView rootView, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @Nullable AppCompatImageView homeLandingLogoImage,
      @Nullable AppCompatImageView imageBravelioRobots, @Nullable Guideline leftGuideline,
      @Nullable AppCompatTextView legalText, @Nullable View lineLeft, @Nullable View lineRight,
      @Nullable ConstraintLayout logoContainer, @NonNull ConstraintLayout mainLayout,
      @Nullable Guideline middleGuideline, @Nullable Guideline rightGuideline,
      @Nullable Guideline separatorLeft, @Nullable Guideline separatorRight,
      @Nullable AppCompatImageView bravelioLogo, @NonNull ScrollView studentSigninFragmentScrollView,
      @NonNull AppCompatTextView teacherSignInEduStorageText,
      @Nullable ConstraintLayout teacherSignInLayout, @NonNull AppCompatTextView teacherSignInTitle,
      @NonNull AppCompatButton teacherSigninButton, @NonNull View teacherSigninCleverSignIn,
      @NonNull View teacherSigninCreateAccount,
      @NonNull AppCompatTextView teacherSigninForgotPassword,
      @NonNull AppCompatButton teacherSigninGoogleSignIn,
      @Nullable ConstraintLayout teacherSigninLayout, @Nullable View teacherSigninLineBottom,
      @Nullable View teacherSigninLineTop, @NonNull TextInputEditText teacherSigninPassword,
      @NonNull TextInputLayout teacherSigninPasswordWrapper,
      @NonNull View teacherSigninSeparatorText, @NonNull TextInputEditText teacherSigninUsername,
      @NonNull TextInputLayout teacherSigninUsernameWrapper) {
    this.rootView = rootView;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.imageBravelioRobots = imageBravelioRobots;
    this.leftGuideline = leftGuideline;
    this.legalText = legalText;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.logoContainer = logoContainer;
    this.mainLayout = mainLayout;
    this.middleGuideline = middleGuideline;
    this.rightGuideline = rightGuideline;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.bravelioLogo = bravelioLogo;
    this.studentSigninFragmentScrollView = studentSigninFragmentScrollView;
    this.teacherSignInEduStorageText = teacherSignInEduStorageText;
    this.teacherSignInLayout = teacherSignInLayout;
    this.teacherSignInTitle = teacherSignInTitle;
    this.teacherSigninButton = teacherSigninButton;
    this.teacherSigninCleverSignIn = teacherSigninCleverSignIn;
    this.teacherSigninCreateAccount = teacherSigninCreateAccount;
    this.teacherSigninForgotPassword = teacherSigninForgotPassword;
    this.teacherSigninGoogleSignIn = teacherSigninGoogleSignIn;
    this.teacherSigninLayout = teacherSigninLayout;
    this.teacherSigninLineBottom = teacherSigninLineBottom;
    this.teacherSigninLineTop = teacherSigninLineTop;
    this.teacherSigninPassword = teacherSigninPassword;
    this.teacherSigninPasswordWrapper = teacherSigninPasswordWrapper;
    this.teacherSigninSeparatorText = teacherSigninSeparatorText;
    this.teacherSigninUsername = teacherSigninUsername;
    this.teacherSigninUsernameWrapper = teacherSigninUsernameWrapper;
  }

  /**
   * Returns ScrollView rather than View, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would search the wrong view; the parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_signin, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing the
    // exception comes after the parent already holds the new root.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only one from inflate; the root must
   * be a ScrollView, or the casts of rootView throw ClassCastException.
   */
  @NonNull
  public static FragmentTeacherSigninBinding bind(@NonNull View rootView) {
    // Only required views are checked; optional ones may be null.
    int id;
    // Each failed required check breaks out of this block with id still set to that view's id,
    // skipping all later lookups and the return, so control reaches the throw below.
    missingId: {
      // id is assigned for optional lookups too, but each required check overwrites it first, so
      // only a required view's id can reach the error message.
      id = R.id.guideline20;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline80;
      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_logo_image;
      AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.image_bravelio_robots;
      AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.legal_text;
      AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.logo_container;
      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // main_layout is the first required view in lookup order; if it is absent, id is
      // R.id.main_layout and none of the later views are searched.
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_left;
      Guideline separatorLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_right;
      Guideline separatorRight = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.bravelio_logo;
      AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      // The scroll view is the root, which findChildViewById would never match, so it is taken
      // directly by cast.
      ScrollView studentSigninFragmentScrollView = (ScrollView) rootView;

      id = R.id.teacher_sign_in_edu_storage_text;
      AppCompatTextView teacherSignInEduStorageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // Example: with main_layout present but teacher_sign_in_edu_storage_text absent, the break
      // leaves id at R.id.teacher_sign_in_edu_storage_text, and the message names that view, not
      // any later missing one.
      if (teacherSignInEduStorageText == null) {
        break missingId;
      }

      id = R.id.teacher_sign_in_layout;
      ConstraintLayout teacherSignInLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.teacher_sign_in_title;
      AppCompatTextView teacherSignInTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherSignInTitle == null) {
        break missingId;
      }

      id = R.id.teacher_signin_button;
      // If a view with this id exists but is not an AppCompatButton, the cast throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton teacherSigninButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninButton == null) {
        break missingId;
      }

      id = R.id.teacher_signin_clever_sign_in;
      // Looked up as plain View, so a widget of any type with this id passes; only its absence
      // fails.
      View teacherSigninCleverSignIn = ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninCleverSignIn == null) {
        break missingId;
      }

      id = R.id.teacher_signin_create_account;
      View teacherSigninCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninCreateAccount == null) {
        break missingId;
      }

      id = R.id.teacher_signin_forgot_password;
      AppCompatTextView teacherSigninForgotPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninForgotPassword == null) {
        break missingId;
      }

      id = R.id.teacher_signin_google_sign_in;
      AppCompatButton teacherSigninGoogleSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.teacher_signin_layout;
      // Separate id from teacher_sign_in_layout above; both ConstraintLayouts are optional and may
      // be null independently.
      ConstraintLayout teacherSigninLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.teacher_signin_line_bottom;
      View teacherSigninLineBottom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.teacher_signin_line_top;
      View teacherSigninLineTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.teacher_signin_password;
      TextInputEditText teacherSigninPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninPassword == null) {
        break missingId;
      }

      id = R.id.teacher_signin_password_wrapper;
      TextInputLayout teacherSigninPasswordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.teacher_signin_separator_text;
      View teacherSigninSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninSeparatorText == null) {
        break missingId;
      }

      id = R.id.teacher_signin_username;
      TextInputEditText teacherSigninUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninUsername == null) {
        break missingId;
      }

      id = R.id.teacher_signin_username_wrapper;
      TextInputLayout teacherSigninUsernameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherSigninUsernameWrapper == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as studentSigninFragmentScrollView, so
      // both fields hold the same object.
      return new FragmentTeacherSigninBinding((ScrollView) rootView, guideline20, guideline80,
          homeLandingLogoImage, imageBravelioRobots, leftGuideline, legalText, lineLeft, lineRight,
          logoContainer, mainLayout, middleGuideline, rightGuideline, separatorLeft, separatorRight,
          bravelioLogo, studentSigninFragmentScrollView, teacherSignInEduStorageText,
          teacherSignInLayout, teacherSignInTitle, teacherSigninButton, teacherSigninCleverSignIn,
          teacherSigninCreateAccount, teacherSigninForgotPassword, teacherSigninGoogleSignIn,
          teacherSigninLayout, teacherSigninLineBottom, teacherSigninLineTop, teacherSigninPassword,
          teacherSigninPasswordWrapper, teacherSigninSeparatorText, teacherSigninUsername,
          teacherSigninUsernameWrapper);
    }
    // Reached only through a break; getResourceName turns the int id left by the failed check into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers handling a layout mismatch catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
