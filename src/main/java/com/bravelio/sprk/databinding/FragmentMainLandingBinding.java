/*
 * Wraps the landing screen's inflated view tree in an object holding typed references to its
 * children, so callers reach each view through a field instead of repeated id lookups. Callers use
 * one of the inflate overloads, which inflate the layout and pass its root to bind, or they call
 * bind directly on a root that is already inflated. bind looks each id up under the root and
 * throws a NullPointerException naming the first required view it cannot find. Otherwise it hands
 * every reference to the private constructor. Fields marked @Nullable may really be null, because
 * bind stores them without checking.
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
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Instances only hold references: every field is final and set once in the private constructor, so
 * the only way to get one is through bind.
 */
public final class FragmentMainLandingBinding {
  /**
   * The outermost view of the layout, which bind requires to be a ScrollView; getRoot returns it,
   * and it is the same object as mainLandingFragmentScrollView.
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
  public final ConstraintLayout logoContainer;

  @NonNull
  public final AppCompatTextView mainLandingClassroomDetails;

  @NonNull
  public final AppCompatImageView mainLandingClassroomImage;

  @NonNull
  public final ConstraintLayout mainLandingClassroomLayout;

  @NonNull
  public final AppCompatTextView mainLandingClassroomTitle;

  @Nullable
  public final ConstraintLayout mainLandingContainer;

  /**
   * Holds the root itself, cast to ScrollView, and not a child found by id.
   */
  @NonNull
  public final ScrollView mainLandingFragmentScrollView;

  @NonNull
  public final AppCompatTextView mainLandingHomeDetails;

  @NonNull
  public final AppCompatImageView mainLandingHomeImage;

  @Nullable
  public final ConstraintLayout mainLandingHomeLayout;

  @NonNull
  public final AppCompatTextView mainLandingHomeTitle;

  @NonNull
  public final AppCompatButton mainLandingHomeUserButton;

  @Nullable
  public final AppCompatImageView mainLandingLogoImage;

  @NonNull
  public final AppCompatButton mainLandingSchoolUserButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Nullable
  public final Guideline middleGuideline;

  @Nullable
  public final Guideline middleGuideline65;

  @Nullable
  public final Guideline rightGuideline;

  @Nullable
  public final ConstraintLayout signInView;

  private FragmentMainLandingBinding(@NonNull ScrollView rootView, @Nullable Guideline guideline20,
      @Nullable Guideline guideline80, @Nullable AppCompatImageView homeLandingLogoImage,
      @Nullable AppCompatImageView imageBravelioRobots, @Nullable Guideline leftGuideline,
      @Nullable AppCompatTextView legalText, @Nullable ConstraintLayout logoContainer,
      @NonNull AppCompatTextView mainLandingClassroomDetails,
      @NonNull AppCompatImageView mainLandingClassroomImage,
      @NonNull ConstraintLayout mainLandingClassroomLayout,
      @NonNull AppCompatTextView mainLandingClassroomTitle,
      @Nullable ConstraintLayout mainLandingContainer, @NonNull ScrollView mainLandingFragmentScrollView,
      @NonNull AppCompatTextView mainLandingHomeDetails,
      @NonNull AppCompatImageView mainLandingHomeImage,
      @Nullable ConstraintLayout mainLandingHomeLayout,
      @NonNull AppCompatTextView mainLandingHomeTitle,
      @NonNull AppCompatButton mainLandingHomeUserButton,
      @Nullable AppCompatImageView mainLandingLogoImage,
      @NonNull AppCompatButton mainLandingSchoolUserButton, @NonNull ConstraintLayout mainLayout,
      @Nullable Guideline middleGuideline, @Nullable Guideline middleGuideline65,
      @Nullable Guideline rightGuideline, @Nullable ConstraintLayout signInView) {
    this.rootView = rootView;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.imageBravelioRobots = imageBravelioRobots;
    this.leftGuideline = leftGuideline;
    this.legalText = legalText;
    this.logoContainer = logoContainer;
    this.mainLandingClassroomDetails = mainLandingClassroomDetails;
    this.mainLandingClassroomImage = mainLandingClassroomImage;
    this.mainLandingClassroomLayout = mainLandingClassroomLayout;
    this.mainLandingClassroomTitle = mainLandingClassroomTitle;
    this.mainLandingContainer = mainLandingContainer;
    this.mainLandingFragmentScrollView = mainLandingFragmentScrollView;
    this.mainLandingHomeDetails = mainLandingHomeDetails;
    this.mainLandingHomeImage = mainLandingHomeImage;
    this.mainLandingHomeLayout = mainLandingHomeLayout;
    this.mainLandingHomeTitle = mainLandingHomeTitle;
    this.mainLandingHomeUserButton = mainLandingHomeUserButton;
    this.mainLandingLogoImage = mainLandingLogoImage;
    this.mainLandingSchoolUserButton = mainLandingSchoolUserButton;
    this.mainLayout = mainLayout;
    this.middleGuideline = middleGuideline;
    this.middleGuideline65 = middleGuideline65;
    this.rightGuideline = rightGuideline;
    this.signInView = signInView;
  }

  /**
   * Returns the same view bind received, already cast to ScrollView.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_main_landing, parent, false);
    // When attachToParent is true the root is added to parent before bind runs, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the casts near the end throw ClassCastException once all
   * lookups have passed.
   */
  @NonNull
  public static FragmentMainLandingBinding bind(@NonNull View rootView) {
    // Holds the id of the latest required lookup, so that when a null check breaks out of the
    // labeled block, the code after it can name exactly that view in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw after it;
    // reaching the return means every required view was found.
    missingId: {
      // Views that exist only in some layout variants are looked up without a null check.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline20);

      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);

      AppCompatImageView homeLandingLogoImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);

      AppCompatImageView imageBravelioRobots =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);

      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      AppCompatTextView legalText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.legal_text);

      ConstraintLayout logoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.logo_container);

      // Each required lookup sets id first, then searches and breaks on null. For example, if
      // main_landing_classroom_details is absent, id still holds
      // R.id.main_landing_classroom_details at the break, so the message carries that resource
      // name.
      id = R.id.main_landing_classroom_details;
      AppCompatTextView mainLandingClassroomDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingClassroomDetails == null) {
        break missingId;
      }

      id = R.id.main_landing_classroom_image;
      AppCompatImageView mainLandingClassroomImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingClassroomImage == null) {
        break missingId;
      }

      id = R.id.main_landing_classroom_layout;
      ConstraintLayout mainLandingClassroomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingClassroomLayout == null) {
        break missingId;
      }

      id = R.id.main_landing_classroom_title;
      AppCompatTextView mainLandingClassroomTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingClassroomTitle == null) {
        break missingId;
      }

      ConstraintLayout mainLandingContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_landing_container);

      // The scroll view is the root itself, so it is cast directly instead of searched for;
      // findChildViewById looks only below the root and would not match it.
      ScrollView mainLandingFragmentScrollView = (ScrollView) rootView;

      id = R.id.main_landing_home_details;
      AppCompatTextView mainLandingHomeDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingHomeDetails == null) {
        break missingId;
      }

      id = R.id.main_landing_home_image;
      AppCompatImageView mainLandingHomeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingHomeImage == null) {
        break missingId;
      }

      ConstraintLayout mainLandingHomeLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_landing_home_layout);

      id = R.id.main_landing_home_title;
      AppCompatTextView mainLandingHomeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingHomeTitle == null) {
        break missingId;
      }

      id = R.id.main_landing_home_user_button;
      AppCompatButton mainLandingHomeUserButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingHomeUserButton == null) {
        break missingId;
      }

      AppCompatImageView mainLandingLogoImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.main_landing_logo_image);

      id = R.id.main_landing_school_user_button;
      AppCompatButton mainLandingSchoolUserButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingSchoolUserButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      Guideline middleGuideline =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.middle_guideline);

      Guideline middleGuideline65 =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.middle_guideline65);

      Guideline rightGuideline =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      ConstraintLayout signInView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sign_in_view);

      // The root is cast again for the rootView parameter, so rootView and
      // mainLandingFragmentScrollView end up holding the same ScrollView.
      return new FragmentMainLandingBinding((ScrollView) rootView, guideline20, guideline80,
          homeLandingLogoImage, imageBravelioRobots, leftGuideline, legalText, logoContainer,
          mainLandingClassroomDetails, mainLandingClassroomImage, mainLandingClassroomLayout,
          mainLandingClassroomTitle, mainLandingContainer, mainLandingFragmentScrollView,
          mainLandingHomeDetails, mainLandingHomeImage, mainLandingHomeLayout,
          mainLandingHomeTitle, mainLandingHomeUserButton, mainLandingLogoImage,
          mainLandingSchoolUserButton, mainLayout, middleGuideline, middleGuideline65,
          rightGuideline, signInView);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
