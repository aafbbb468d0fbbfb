/*
 * Holds typed references to the views of the home landing layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the view tree,
 * or from bind, which takes an existing tree. Both paths end in bind, which resolves each id under
 * the root and passes the results to the private constructor. Views that bind requires become
 * non-null fields; the others may be null and must be checked before use. The root must be a
 * ScrollView, and the first missing required view stops binding with an exception that names its
 * id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it found when it was bound. It does not reflect views that are added to or removed from the tree
 * later.
 */
public final class FragmentHomeLandingBinding {
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final Guideline guideline20;

  @Nullable
  public final Guideline guideline80;

  @Nullable
  public final AppCompatButton homeLandingAppleSignIn;

  @Nullable
  public final ConstraintLayout homeLandingContainer;

  @NonNull
  public final AppCompatTextView homeLandingCreateAccount;

  @NonNull
  public final AppCompatTextView homeLandingEduStorageText;

  @NonNull
  public final AppCompatTextView homeLandingForgotPassword;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so it and getRoot return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView homeLandingFragmentScrollView;

  @NonNull
  public final AppCompatButton homeLandingGoogleSignIn;

  @Nullable
  public final Guideline homeLandingLeftGuideline;

  @Nullable
  public final View homeLandingLineBottom;

  @Nullable
  public final View homeLandingLineTop;

  @Nullable
  public final AppCompatImageView homeLandingLogoImage;

  @Nullable
  public final Guideline homeLandingMiddleGuideline;

  @NonNull
  public final RelativeLayout homeLandingOtherOptions;

  @NonNull
  public final TextInputEditText homeLandingPassword;

  @NonNull
  public final TextInputLayout homeLandingPasswordWrapper;

  @NonNull
  public final AppCompatButton homeLandingQuickStartButton;

  @NonNull
  public final AppCompatTextView homeLandingQuickStartDescription;

  @NonNull
  public final AppCompatImageView homeLandingQuickStartImage;

  @NonNull
  public final ConstraintLayout homeLandingQuickStartLayout;

  @NonNull
  public final AppCompatTextView homeLandingQuickStartTitle;

  @Nullable
  public final Guideline homeLandingRightGuideline;

  @NonNull
  public final RelativeLayout homeLandingSeparator;

  @NonNull
  public final AppCompatTextView homeLandingSeparatorText;

  @NonNull
  public final AppCompatButton homeLandingSignInButton;

  @Nullable
  public final LinearLayout homeLandingSignInButtonLayout;

  @NonNull
  public final ConstraintLayout homeLandingSignInLayout;

  @NonNull
  public final AppCompatTextView homeLandingSignInTitle;

  @NonNull
  public final TextInputEditText homeLandingUsername;

  @NonNull
  public final TextInputLayout homeLandingUsernameWrapper;

  @Nullable
  public final AppCompatImageView imageBravelioRobots;

  @Nullable
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatTextView legalText;

  @Nullable
  public final View lineLeft;

  @Nullable
  public final View lineRight;

  @Nullable
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Nullable
  public final Guideline middleGuideline50;

  @Nullable
  public final Guideline rightGuideline;

  @Nullable
  public final Guideline separatorLeft;

  @Nullable
  public final Guideline separatorRight;

  @Nullable
  public final AppCompatImageView bravelioLogo;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, leaving the null rules to bind. Many parameters share a type, so a swapped
   * argument in the call from bind would still compile; the argument order must match the
   * parameter order exactly.
   */
  private FragmentHomeLandingBinding(@NonNull ScrollView rootView, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @Nullable AppCompatButton homeLandingAppleSignIn,
      @Nullable ConstraintLayout homeLandingContainer,
      @NonNull AppCompatTextView homeLandingCreateAccount,
      @NonNull AppCompatTextView homeLandingEduStorageText,
      @NonNull AppCompatTextView homeLandingForgotPassword,
      @NonNull ScrollView homeLandingFragmentScrollView,
      @NonNull AppCompatButton homeLandingGoogleSignIn, @Nullable Guideline homeLandingLeftGuideline,
      @Nullable View homeLandingLineBottom, @Nullable View homeLandingLineTop,
      @Nullable AppCompatImageView homeLandingLogoImage,
      @Nullable Guideline homeLandingMiddleGuideline,
      @NonNull RelativeLayout homeLandingOtherOptions,
      @NonNull TextInputEditText homeLandingPassword,
      @NonNull TextInputLayout homeLandingPasswordWrapper,
      @NonNull AppCompatButton homeLandingQuickStartButton,
      @NonNull AppCompatTextView homeLandingQuickStartDescription,
      @NonNull AppCompatImageView homeLandingQuickStartImage,
      @NonNull ConstraintLayout homeLandingQuickStartLayout,
      @NonNull AppCompatTextView homeLandingQuickStartTitle,
      @Nullable Guideline homeLandingRightGuideline, @NonNull RelativeLayout homeLandingSeparator,
      @NonNull AppCompatTextView homeLandingSeparatorText,
      @NonNull AppCompatButton homeLandingSignInButton,
      @Nullable LinearLayout homeLandingSignInButtonLayout,
      @NonNull ConstraintLayout homeLandingSignInLayout,
      @NonNull AppCompatTextView homeLandingSignInTitle,
      @NonNull TextInputEditText homeLandingUsername,
      @NonNull TextInputLayout homeLandingUsernameWrapper,
      @Nullable AppCompatImageView imageBravelioRobots, @Nullable Guideline leftGuideline,
      @NonNull AppCompatTextView legalText, @Nullable View lineLeft, @Nullable View lineRight,
      @Nullable ConstraintLayout logoContainer, @NonNull ConstraintLayout mainLayout,
      @Nullable Guideline middleGuideline50, @Nullable Guideline rightGuideline,
      @Nullable Guideline separatorLeft, @Nullable Guideline separatorRight,
      @Nullable AppCompatImageView bravelioLogo) {
    this.rootView = rootView;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.homeLandingAppleSignIn = homeLandingAppleSignIn;
    this.homeLandingContainer = homeLandingContainer;
    this.homeLandingCreateAccount = homeLandingCreateAccount;
    this.homeLandingEduStorageText = homeLandingEduStorageText;
    this.homeLandingForgotPassword = homeLandingForgotPassword;
    this.homeLandingFragmentScrollView = homeLandingFragmentScrollView;
    this.homeLandingGoogleSignIn = homeLandingGoogleSignIn;
    this.homeLandingLeftGuideline = homeLandingLeftGuideline;
    this.homeLandingLineBottom = homeLandingLineBottom;
    this.homeLandingLineTop = homeLandingLineTop;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.homeLandingMiddleGuideline = homeLandingMiddleGuideline;
    this.homeLandingOtherOptions = homeLandingOtherOptions;
    this.homeLandingPassword = homeLandingPassword;
    this.homeLandingPasswordWrapper = homeLandingPasswordWrapper;
    this.homeLandingQuickStartButton = homeLandingQuickStartButton;
    this.homeLandingQuickStartDescription = homeLandingQuickStartDescription;
    this.homeLandingQuickStartImage = homeLandingQuickStartImage;
    this.homeLandingQuickStartLayout = homeLandingQuickStartLayout;
    this.homeLandingQuickStartTitle = homeLandingQuickStartTitle;
    this.homeLandingRightGuideline = homeLandingRightGuideline;
    this.homeLandingSeparator = homeLandingSeparator;
    this.homeLandingSeparatorText = homeLandingSeparatorText;
    this.homeLandingSignInButton = homeLandingSignInButton;
    this.homeLandingSignInButtonLayout = homeLandingSignInButtonLayout;
    this.homeLandingSignInLayout = homeLandingSignInLayout;
    this.homeLandingSignInTitle = homeLandingSignInTitle;
    this.homeLandingUsername = homeLandingUsername;
    this.homeLandingUsernameWrapper = homeLandingUsernameWrapper;
    this.imageBravelioRobots = imageBravelioRobots;
    this.leftGuideline = leftGuideline;
    this.legalText = legalText;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.logoContainer = logoContainer;
    this.mainLayout = mainLayout;
    this.middleGuideline50 = middleGuideline50;
    this.rightGuideline = rightGuideline;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.bravelioLogo = bravelioLogo;
  }

  /**
   * Returns the ScrollView that was passed to bind, which is the view to hand to whatever hosts
   * this layout.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_home_landing and then binds the result. When attachToParent is
   * true, parent must be non-null, because it is used for addView.
   */
  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. A non-null parent still supplies layout parameters for the root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_home_landing, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated ScrollView, which is the
      // view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view by id under rootView in a fixed order and returns a filled binding. It also
   * works on a tree that was inflated elsewhere, provided its root is a ScrollView and it contains
   * every required id; otherwise it throws.
   */
  @NonNull
  public static FragmentHomeLandingBinding bind(@NonNull View rootView) {
    // Views without a null check are optional and may be absent from the layout.
    int id;
    // The labeled block lets any failed required lookup skip the return and reach the error path
    // with one break. id always holds the id of the lookup just tried, so after a break it names
    // the view that was missing.
    missingId: {
      id = R.id.guideline20;
      // The search runs under rootView. If a view with this id has a different class, the cast
      // fails with ClassCastException rather than being reported as missing.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline80;
      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_apple_sign_in;
      AppCompatButton homeLandingAppleSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_container;
      ConstraintLayout homeLandingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_create_account;
      AppCompatTextView homeLandingCreateAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // This is the first required check. Example: if the tree lacks home_landing_create_account,
      // the break leaves id set to R.id.home_landing_create_account, no later views are looked up,
      // and the thrown message ends with that id's resource name.
      if (homeLandingCreateAccount == null) {
        break missingId;
      }

      id = R.id.home_landing_edu_storage_text;
      AppCompatTextView homeLandingEduStorageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingEduStorageText == null) {
        break missingId;
      }

      id = R.id.home_landing_forgot_password;
      AppCompatTextView homeLandingForgotPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingForgotPassword == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup. If the root is not a ScrollView, this
      // cast throws ClassCastException here, before any of the remaining required checks run.
      ScrollView homeLandingFragmentScrollView = (ScrollView) rootView;

      id = R.id.home_landing_google_sign_in;
      AppCompatButton homeLandingGoogleSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.home_landing_left_guideline;
      Guideline homeLandingLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_line_bottom;
      // Typed only as View, so no cast can fail; the same is true of the other line views looked
      // up as plain View.
      View homeLandingLineBottom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_line_top;
      View homeLandingLineTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_logo_image;
      AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_middle_guideline;
      Guideline homeLandingMiddleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_other_options;
      RelativeLayout homeLandingOtherOptions = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingOtherOptions == null) {
        break missingId;
      }

      id = R.id.home_landing_password;
      TextInputEditText homeLandingPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingPassword == null) {
        break missingId;
      }

      id = R.id.home_landing_password_wrapper;
      TextInputLayout homeLandingPasswordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.home_landing_quick_start_button;
      AppCompatButton homeLandingQuickStartButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingQuickStartButton == null) {
        break missingId;
      }

      id = R.id.home_landing_quick_start_description;
      AppCompatTextView homeLandingQuickStartDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingQuickStartDescription == null) {
        break missingId;
      }

      id = R.id.home_landing_quick_start_image;
      AppCompatImageView homeLandingQuickStartImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingQuickStartImage == null) {
        break missingId;
      }

      id = R.id.home_landing_quick_start_layout;
      ConstraintLayout homeLandingQuickStartLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingQuickStartLayout == null) {
        break missingId;
      }

      id = R.id.home_landing_quick_start_title;
      AppCompatTextView homeLandingQuickStartTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingQuickStartTitle == null) {
        break missingId;
      }

      id = R.id.home_landing_right_guideline;
      Guideline homeLandingRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_separator;
      RelativeLayout homeLandingSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingSeparator == null) {
        break missingId;
      }

      id = R.id.home_landing_separator_text;
      AppCompatTextView homeLandingSeparatorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingSeparatorText == null) {
        break missingId;
      }

      id = R.id.home_landing_sign_in_button;
      AppCompatButton homeLandingSignInButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingSignInButton == null) {
        break missingId;
      }

      id = R.id.home_landing_sign_in_button_layout;
      // Optional even though the sign-in views around it are required, so any code that touches it
      // must null-check it.
      LinearLayout homeLandingSignInButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.home_landing_sign_in_layout;
      ConstraintLayout homeLandingSignInLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingSignInLayout == null) {
        break missingId;
      }

      id = R.id.home_landing_sign_in_title;
      AppCompatTextView homeLandingSignInTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingSignInTitle == null) {
        break missingId;
      }

      id = R.id.home_landing_username;
      TextInputEditText homeLandingUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingUsername == null) {
        break missingId;
      }

      id = R.id.home_landing_username_wrapper;
      TextInputLayout homeLandingUsernameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLandingUsernameWrapper == null) {
        break missingId;
      }

      id = R.id.image_bravelio_robots;
      AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.legal_text;
      AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.logo_container;
      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_layout;
      // Checked late in the order, so when both legal_text and main_layout are missing, the error
      // names legal_text, because the earlier break is taken first.
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middle_guideline50;
      Guideline middleGuideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_left;
      Guideline separatorLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_right;
      Guideline separatorRight = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.bravelio_logo;
      AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded. Casting the root to ScrollView again
      // cannot fail here, because the same cast already passed above.
      return new FragmentHomeLandingBinding((ScrollView) rootView, guideline20, guideline80,
          homeLandingAppleSignIn, homeLandingContainer, homeLandingCreateAccount,
          homeLandingEduStorageText, homeLandingForgotPassword, homeLandingFragmentScrollView,
          homeLandingGoogleSignIn, homeLandingLeftGuideline, homeLandingLineBottom,
          homeLandingLineTop, homeLandingLogoImage, homeLandingMiddleGuideline,
          homeLandingOtherOptions, homeLandingPassword, homeLandingPasswordWrapper,
          homeLandingQuickStartButton, homeLandingQuickStartDescription, homeLandingQuickStartImage,
          homeLandingQuickStartLayout, homeLandingQuickStartTitle, homeLandingRightGuideline,
          homeLandingSeparator, homeLandingSeparatorText, homeLandingSignInButton,
          homeLandingSignInButtonLayout, homeLandingSignInLayout, homeLandingSignInTitle,
          homeLandingUsername, homeLandingUsernameWrapper, imageBravelioRobots, leftGuideline,
          legalText, lineLeft, lineRight, logoContainer, mainLayout, middleGuideline50,
          rightGuideline, separatorLeft, separatorRight, bravelioLogo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message ends with text such as the package name followed by :id/legal_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
