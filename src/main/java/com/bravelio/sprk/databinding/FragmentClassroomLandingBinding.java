/*
 * Gives fragment code typed access to the views of the classroom landing layout, so each view is
 * looked up once rather than on every use. The static inflate() methods build the view tree from
 * R.layout.fragment_classroom_landing and hand its root to bind(). bind() fetches each view by id,
 * stops at the first required view that is absent, and otherwise passes every reference to the
 * private constructor. The resulting object only holds final references and never changes them;
 * getRoot() gives back the ScrollView at the top of the tree.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Typed references to the views of fragment_classroom_landing, looked up once in bind(). Fields
 * that bind() checks for null are never null once construction succeeds. The rest (option
 * container, descriptions, details, teacher images, guidelines, logo images, logoContainer,
 * bravelioLogo) are null when the inflated layout has no view with that id, so callers must test
 * them before use.
 */
public final class FragmentClassroomLandingBinding {
  /**
   * Set to the view passed to bind(), cast to ScrollView, so a layout with any other root type
   * fails in bind() with ClassCastException before an instance exists.
   */
  private final ScrollView rootView;

  public final ConstraintLayout classCodeLayout;

  /**
   * Not a child lookup: bind() stores the root itself here, so this field is never null and is the
   * same object getRoot() returns.
   */
  public final ScrollView classroomLandingFragmentScrollView;

  public final AppCompatButton classroomLandingQuickStartButton;

  public final AppCompatButton classroomLandingStudentsButton;

  public final AppCompatButton classroomLandingTeachersButton;

  public final ConstraintLayout classroomOptionContainer;

  public final AppCompatTextView classroomQuickStartDescription;

  public final AppCompatTextView classroomQuickStartDetails;

  public final AppCompatImageView classroomQuickStartImage;

  public final AppCompatTextView classroomQuickStartTitle;

  /**
   * Bound from classroom_student_description (singular), while the students details, image and
   * title use plural ids, so use these exact names when renaming views in the layout.
   */
  public final AppCompatTextView classroomStudentDescription;

  public final AppCompatTextView classroomStudentsDetails;

  public final AppCompatImageView classroomStudentsImage;

  public final AppCompatTextView classroomStudentsTitle;

  public final AppCompatTextView classroomTeacherDescription;

  /**
   * classroom_teacher_image and classroom_teachers_image are two distinct ids, and both are
   * optional, unlike the quick start and students images, which bind() requires.
   */
  public final AppCompatImageView classroomTeacherImage;

  public final AppCompatTextView classroomTeachersDetails;

  public final AppCompatImageView classroomTeachersImage;

  public final AppCompatTextView classroomTeachersTitle;

  public final Guideline guideline20;

  public final Guideline guideline80;

  public final Guideline guidelineQuickStart;

  public final Guideline guidelineStudents;

  public final Guideline guidelineTeachers;

  public final AppCompatImageView homeLandingLogoImage;

  public final AppCompatImageView imageBravelioRobots;

  public final Guideline leftGuideline;

  public final AppCompatTextView legalText;

  public final ConstraintLayout logoContainer;

  public final ConstraintLayout mainLayout;

  public final Guideline middleGuideline;

  public final ConstraintLayout parentButton;

  public final Guideline rightGuideline;

  public final ConstraintLayout signInView;

  public final AppCompatImageView bravelioLogo;

  /**
   * Private, so instances come only from bind(), which has already done the null checks; the
   * constructor itself checks nothing and stores each argument, nulls for absent optional views
   * included, in the field of the same name.
   */
  private FragmentClassroomLandingBinding(ScrollView rootView,
      ConstraintLayout classCodeLayout,
      ScrollView classroomLandingFragmentScrollView,
      AppCompatButton classroomLandingQuickStartButton,
      AppCompatButton classroomLandingStudentsButton,
      AppCompatButton classroomLandingTeachersButton,
      ConstraintLayout classroomOptionContainer,
      AppCompatTextView classroomQuickStartDescription,
      AppCompatTextView classroomQuickStartDetails,
      AppCompatImageView classroomQuickStartImage,
      AppCompatTextView classroomQuickStartTitle,
      AppCompatTextView classroomStudentDescription,
      AppCompatTextView classroomStudentsDetails,
      AppCompatImageView classroomStudentsImage,
      AppCompatTextView classroomStudentsTitle,
      AppCompatTextView classroomTeacherDescription,
      AppCompatImageView classroomTeacherImage,
      AppCompatTextView classroomTeachersDetails,
      AppCompatImageView classroomTeachersImage,
      AppCompatTextView classroomTeachersTitle, Guideline guideline20,
      Guideline guideline80, Guideline guidelineQuickStart,
      Guideline guidelineStudents, Guideline guidelineTeachers,
      AppCompatImageView homeLandingLogoImage,
      AppCompatImageView imageBravelioRobots, Guideline leftGuideline,
      AppCompatTextView legalText, ConstraintLayout logoContainer,
      ConstraintLayout mainLayout, Guideline middleGuideline,
      ConstraintLayout parentButton, Guideline rightGuideline,
      ConstraintLayout signInView, AppCompatImageView bravelioLogo) {
    this.rootView = rootView;
    this.classCodeLayout = classCodeLayout;
    this.classroomLandingFragmentScrollView = classroomLandingFragmentScrollView;
    this.classroomLandingQuickStartButton = classroomLandingQuickStartButton;
    this.classroomLandingStudentsButton = classroomLandingStudentsButton;
    this.classroomLandingTeachersButton = classroomLandingTeachersButton;
    this.classroomOptionContainer = classroomOptionContainer;
    this.classroomQuickStartDescription = classroomQuickStartDescription;
    this.classroomQuickStartDetails = classroomQuickStartDetails;
    this.classroomQuickStartImage = classroomQuickStartImage;
    this.classroomQuickStartTitle = classroomQuickStartTitle;
    this.classroomStudentDescription = classroomStudentDescription;
    this.classroomStudentsDetails = classroomStudentsDetails;
    this.classroomStudentsImage = classroomStudentsImage;
    this.classroomStudentsTitle = classroomStudentsTitle;
    this.classroomTeacherDescription = classroomTeacherDescription;
    this.classroomTeacherImage = classroomTeacherImage;
    this.classroomTeachersDetails = classroomTeachersDetails;
    this.classroomTeachersImage = classroomTeachersImage;
    this.classroomTeachersTitle = classroomTeachersTitle;
    this.guideline20 = guideline20;
    this.guideline80 = guideline80;
    this.guidelineQuickStart = guidelineQuickStart;
    this.guidelineStudents = guidelineStudents;
    this.guidelineTeachers = guidelineTeachers;
    this.homeLandingLogoImage = homeLandingLogoImage;
    this.imageBravelioRobots = imageBravelioRobots;
    this.leftGuideline = leftGuideline;
    this.legalText = legalText;
    this.logoContainer = logoContainer;
    this.mainLayout = mainLayout;
    this.middleGuideline = middleGuideline;
    this.parentButton = parentButton;
    this.rightGuideline = rightGuideline;
    this.signInView = signInView;
    this.bravelioLogo = bravelioLogo;
  }

  /**
   * Returns the same ScrollView object held in classroomLandingFragmentScrollView.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the view is not attached; the caller must add getRoot()
   * to a hierarchy itself.
   */
  public static FragmentClassroomLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is a separate step. If
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  public static FragmentClassroomLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classroom_landing, parent, false);
    // Attaching by hand instead of passing true to inflate keeps root as the inflated view, since
    // LayoutInflater.inflate returns the parent, not the layout's root, when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so if a required view is missing the root is already a child
    // of parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each id among rootView's children in field order. The first required id found missing
   * aborts the bind, so the views after it are never looked up; optional ids keep whatever the
   * lookup returns, null included.
   */
  public static FragmentClassroomLandingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The only way out of this block other than the return is a break, so the lines after it run
    // only when a required view is absent.
    missingId: {
      // id is assigned before every required lookup so that after a break it still names the view
      // that failed; optional lookups pass their id inline and leave id unchanged.
      id = R.id.class_code_layout;
      ConstraintLayout classCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (classCodeLayout == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so it can never be missing; a root that is not a
      // ScrollView throws ClassCastException here instead.
      ScrollView classroomLandingFragmentScrollView = (ScrollView) rootView;

      id = R.id.classroom_landing_quick_start_button;
      AppCompatButton classroomLandingQuickStartButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (classroomLandingQuickStartButton == null) {
        break missingId;
      }

      id = R.id.classroom_landing_students_button;
      AppCompatButton classroomLandingStudentsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (classroomLandingStudentsButton == null) {
        break missingId;
      }

      id = R.id.classroom_landing_teachers_button;
      AppCompatButton classroomLandingTeachersButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (classroomLandingTeachersButton == null) {
        break missingId;
      }

      // Optional from here on unless a null check follows: a missing classroom_option_container or
      // quick start description or details is stored as null without stopping the bind.
      ConstraintLayout classroomOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.classroom_option_container);

      AppCompatTextView classroomQuickStartDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.classroom_quick_start_description);

      AppCompatTextView classroomQuickStartDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.classroom_quick_start_details);

      // Example: if the quick start image is absent, id now holds
      // R.id.classroom_quick_start_image, the break skips every later lookup, and the exception
      // message names that id.
      id = R.id.classroom_quick_start_image;
      AppCompatImageView classroomQuickStartImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (classroomQuickStartImage == null) {
        break missingId;
      }

      id = R.id.classroom_quick_start_title;
      AppCompatTextView classroomQuickStartTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (classroomQuickStartTitle == null) {
        break missingId;
      }

      // Students description and details are optional, while the students image and title after
      // them are required.
      AppCompatTextView classroomStudentDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.classroom_student_description);

      AppCompatTextView classroomStudentsDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.classroom_students_details);

      id = R.id.classroom_students_image;
      AppCompatImageView classroomStudentsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (classroomStudentsImage == null) {
        break missingId;
      }

      id = R.id.classroom_students_title;
      AppCompatTextView classroomStudentsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (classroomStudentsTitle == null) {
        break missingId;
      }

      // In the teacher group only classroomTeachersTitle is checked; the teacher description, both
      // teacher images and the teachers details may all be null.
      AppCompatTextView classroomTeacherDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.classroom_teacher_description);

      AppCompatImageView classroomTeacherImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.classroom_teacher_image);

      AppCompatTextView classroomTeachersDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.classroom_teachers_details);

      AppCompatImageView classroomTeachersImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.classroom_teachers_image);

      id = R.id.classroom_teachers_title;
      AppCompatTextView classroomTeachersTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (classroomTeachersTitle == null) {
        break missingId;
      }

      // None of the seven guidelines (guideline20, guideline80, the quick start, students and
      // teachers guidelines, left, middle and right) is checked, so any of them can be null.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline20);

      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);

      Guideline guidelineQuickStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_quick_start);

      Guideline guidelineStudents = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_students);

      Guideline guidelineTeachers = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_teachers);

      AppCompatImageView homeLandingLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_landing_logo_image);

      AppCompatImageView imageBravelioRobots = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_bravelio_robots);

      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      // Required: legal_text, main_layout, parent_button and sign_in_view below are the last ids
      // whose absence stops the bind.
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

      id = R.id.sign_in_view;
      ConstraintLayout signInView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      // Last lookup and optional; a missing bravelio_logo still lets the binding be built.
      AppCompatImageView bravelioLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bravelio_logo);

      // The root is cast again for the rootView argument; it is the same object as
      // classroomLandingFragmentScrollView.
      return new FragmentClassroomLandingBinding((ScrollView) rootView, classCodeLayout,
          classroomLandingFragmentScrollView, classroomLandingQuickStartButton,
          classroomLandingStudentsButton, classroomLandingTeachersButton, classroomOptionContainer,
          classroomQuickStartDescription, classroomQuickStartDetails, classroomQuickStartImage,
          classroomQuickStartTitle, classroomStudentDescription, classroomStudentsDetails,
          classroomStudentsImage, classroomStudentsTitle, classroomTeacherDescription,
          classroomTeacherImage, classroomTeachersDetails, classroomTeachersImage,
          classroomTeachersTitle, guideline20, guideline80, guidelineQuickStart,
          guidelineStudents, guidelineTeachers, homeLandingLogoImage, imageBravelioRobots,
          leftGuideline, legalText, logoContainer, mainLayout, middleGuideline, parentButton,
          rightGuideline, signInView, bravelioLogo);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message ends in, for example, id/legal_text instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate() and bind() are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
