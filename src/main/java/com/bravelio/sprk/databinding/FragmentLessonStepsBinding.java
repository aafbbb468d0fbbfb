/*
 * Binds the views of the fragment_lesson_steps layout to typed fields, so callers reach each view
 * without their own id lookups. Either inflate overload inflates that layout and hands the new
 * root to bind. bind looks up every id under that root in a fixed order, stores the results
 * through the private constructor and returns one instance holding them. Most views are required:
 * the first one not found ends the lookups, and bind throws a NullPointerException naming its
 * resource id. Four fields (contentEditor, createProgramButton, createProgramLabel, editorParent)
 * are looked up without a check and stay null when absent. The root itself serves as both
 * getRoot() and mainContent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AnimatedEyes;
import com.bravelio.sprk.widget.AnimatedBravelio;
import com.bravelio.sprk.widget.EditorWebView;
import com.bravelio.sprk.widget.NoSwipeViewPager;
import com.bravelio.sprk.widget.RevealLayout;
import com.bravelio.sprk.widget.ThreeStateSwitch;
import com.bravelio.sprk.widget.keyboardribbon.CanvasKeyboardRibbon;


/**
 * Holds one reference per view; every field is final and set only by the constructor, so an
 * instance keeps pointing at the views found when bind ran, even if the hierarchy is later
 * changed.
 */
public final class FragmentLessonStepsBinding {
  /**
   * Kept private and read through getRoot; bind fills it by casting the view it was given, so a
   * layout whose root is not a ConstraintLayout fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space actionSpacer;

  @NonNull
  public final AppBarLayout activityToolbarLayout;

  @NonNull
  public final LinearLayout bottomUiLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers must cast to
   * use anything beyond the View API; the same holds for line, overlay and stepsContainer.
   */
  @NonNull
  public final View buttonGradient;

  @NonNull
  public final FrameLayout buttonSection;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final Button connectRobotButton;

  /**
   * Nullable: bind never checks this lookup, so callers must test for null before each use;
   * createProgramButton, createProgramLabel and editorParent below follow the same rule.
   */
  @Nullable
  public final ConstraintLayout contentEditor;

  @Nullable
  public final RelativeLayout createProgramButton;

  @Nullable
  public final TextView createProgramLabel;

  @NonNull
  public final Button disconnectRobotButton;

  @NonNull
  public final FrameLayout driveContainer;

  @NonNull
  public final RelativeLayout editorContainer;

  @NonNull
  public final RelativeLayout editorLoadingAnimation;

  @Nullable
  public final ConstraintLayout editorParent;

  @NonNull
  public final EditorWebView editorWebView;

  @NonNull
  public final FrameLayout firmwareUpdateContainer;

  @NonNull
  public final CanvasKeyboardRibbon keyboardRibbon;

  @NonNull
  public final ProgressBar lessonProgressBar;

  @NonNull
  public final View line;

  @NonNull
  public final RevealLayout liveSensorContainer;

  @NonNull
  public final NoSwipeViewPager liveSensorPager;

  @NonNull
  public final AnimatedEyes loadEyes;

  @NonNull
  public final AnimatedBravelio loadFace;

  /**
   * This is the same object as the private root, not a child found by id, so changes made through
   * it affect the whole hierarchy returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar programRunningAnimation;

  @NonNull
  public final Space programRunningAnimationSpacer;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final LinearLayout progressSection;

  @NonNull
  public final FrameLayout robotSensorChartFragmentContainer;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button startLessonButton;

  @NonNull
  public final RelativeLayout startVirtualButton;

  @NonNull
  public final ImageView startVirtualImage;

  @NonNull
  public final TextView startVirtualText;

  @NonNull
  public final Space statusSpacer;

  @NonNull
  public final RecyclerView stepCardRecyclerView;

  @NonNull
  public final View stepsContainer;

  @NonNull
  public final Button stopButton;

  /**
   * Typed as the AndroidX AppCompat Toolbar; a view with this id that is only the framework
   * android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RelativeLayout videoOverlay;

  @NonNull
  public final ThreeStateSwitch viewStateToggle;

  /**
   * Private, so bind is the only way to build an instance; it does no null checks itself and
   * relies on bind having already verified every parameter marked NonNull.
   */
  private FragmentLessonStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space actionSpacer, @NonNull AppBarLayout activityToolbarLayout,
      @NonNull LinearLayout bottomUiLayout, @NonNull View buttonGradient,
      @NonNull FrameLayout buttonSection, @NonNull FrameLayout cameraContainer,
      @NonNull Button connectRobotButton, @Nullable ConstraintLayout contentEditor,
      @Nullable RelativeLayout createProgramButton, @Nullable TextView createProgramLabel,
      @NonNull Button disconnectRobotButton, @NonNull FrameLayout driveContainer,
      @NonNull RelativeLayout editorContainer, @NonNull RelativeLayout editorLoadingAnimation,
      @Nullable ConstraintLayout editorParent, @NonNull EditorWebView editorWebView,
      @NonNull FrameLayout firmwareUpdateContainer, @NonNull CanvasKeyboardRibbon keyboardRibbon,
      @NonNull ProgressBar lessonProgressBar, @NonNull View line,
      @NonNull RevealLayout liveSensorContainer, @NonNull NoSwipeViewPager liveSensorPager,
      @NonNull AnimatedEyes loadEyes, @NonNull AnimatedBravelio loadFace,
      @NonNull ConstraintLayout mainContent, @NonNull View overlay,
      @NonNull ProgressBar programRunningAnimation, @NonNull Space programRunningAnimationSpacer,
      @NonNull TextView progressPercentage, @NonNull LinearLayout progressSection,
      @NonNull FrameLayout robotSensorChartFragmentContainer, @NonNull Button signInButton,
      @NonNull Button startButton, @NonNull Button startLessonButton,
      @NonNull RelativeLayout startVirtualButton, @NonNull ImageView startVirtualImage,
      @NonNull TextView startVirtualText, @NonNull Space statusSpacer,
      @NonNull RecyclerView stepCardRecyclerView, @NonNull View stepsContainer,
      @NonNull Button stopButton, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull FrameLayout videoContainer,
      @NonNull RelativeLayout videoOverlay, @NonNull ThreeStateSwitch viewStateToggle) {
    this.rootView = rootView;
    this.actionSpacer = actionSpacer;
    this.activityToolbarLayout = activityToolbarLayout;
    this.bottomUiLayout = bottomUiLayout;
    this.buttonGradient = buttonGradient;
    this.buttonSection = buttonSection;
    this.cameraContainer = cameraContainer;
    this.connectRobotButton = connectRobotButton;
    this.contentEditor = contentEditor;
    this.createProgramButton = createProgramButton;
    this.createProgramLabel = createProgramLabel;
    this.disconnectRobotButton = disconnectRobotButton;
    this.driveContainer = driveContainer;
    this.editorContainer = editorContainer;
    this.editorLoadingAnimation = editorLoadingAnimation;
    this.editorParent = editorParent;
    this.editorWebView = editorWebView;
    this.firmwareUpdateContainer = firmwareUpdateContainer;
    this.keyboardRibbon = keyboardRibbon;
    this.lessonProgressBar = lessonProgressBar;
    this.line = line;
    this.liveSensorContainer = liveSensorContainer;
    this.liveSensorPager = liveSensorPager;
    this.loadEyes = loadEyes;
    this.loadFace = loadFace;
    this.mainContent = mainContent;
    this.overlay = overlay;
    this.programRunningAnimation = programRunningAnimation;
    this.programRunningAnimationSpacer = programRunningAnimationSpacer;
    this.progressPercentage = progressPercentage;
    this.progressSection = progressSection;
    this.robotSensorChartFragmentContainer = robotSensorChartFragmentContainer;
    this.signInButton = signInButton;
    this.startButton = startButton;
    this.startLessonButton = startLessonButton;
    this.startVirtualButton = startVirtualButton;
    this.startVirtualImage = startVirtualImage;
    this.startVirtualText = startVirtualText;
    this.statusSpacer = statusSpacer;
    this.stepCardRecyclerView = stepCardRecyclerView;
    this.stepsContainer = stepsContainer;
    this.stopButton = stopButton;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.videoContainer = videoContainer;
    this.videoOverlay = videoOverlay;
    this.viewStateToggle = viewStateToggle;
  }

  /**
   * Returns the view bind was called with, which is the view to hand back as a fragment's content
   * view or to add to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root has no parent to build LayoutParams from, and its
   * layout_ attributes are ignored; use the three-argument form when the eventual container is
   * known.
   */
  @NonNull
  public static FragmentLessonStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand.
   * That way the inflater returns the layout's own root rather than the parent, and bind receives
   * the right view.
   */
  @NonNull
  public static FragmentLessonStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams for the new root here.
    View root = inflater.inflate(R.layout.fragment_lesson_steps, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws a NullPointerException for a missing required view, so callers of either inflate
    // see the same failure as direct callers of bind.
    return bind(root);
  }

  /**
   * Can wrap a hierarchy that was inflated elsewhere; rootView must be the layout's root, since it
   * is cast to ConstraintLayout and searched for each id.
   */
  @NonNull
  public static FragmentLessonStepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // break missingId jumps past the return to the error lines after the block, so the block only
    // ever completes through its final return; id is declared outside it so its last value
    // survives the jump.
    missingId: {
      // id is set before each required lookup so that it names the view being checked. Lookups run
      // in field-name order, so when several views are missing, the one reported is first
      // alphabetically by field name. Example: with action_spacer present and
      // activity_toolbar_layout absent, id holds R.id.activity_toolbar_layout when the break
      // fires.
      id = R.id.action_spacer;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view under this id of another class throws ClassCastException instead of yielding null.
      Space actionSpacer = ViewBindings.findChildViewById(rootView, id);
      if (actionSpacer == null) {
        break missingId;
      }

      id = R.id.activity_toolbar_layout;
      AppBarLayout activityToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_ui_layout;
      LinearLayout bottomUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomUiLayout == null) {
        break missingId;
      }

      id = R.id.button_gradient;
      View buttonGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonGradient == null) {
        break missingId;
      }

      id = R.id.button_section;
      FrameLayout buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.connect_robot_button;
      Button connectRobotButton = ViewBindings.findChildViewById(rootView, id);
      if (connectRobotButton == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant.
      ConstraintLayout contentEditor = ViewBindings.findChildViewById(rootView, R.id.contentEditor);

      // Optional lookups pass the id directly instead of assigning id, so a missing optional view
      // neither stops binding nor changes which id an error would report.
      RelativeLayout createProgramButton =
          ViewBindings.findChildViewById(rootView, R.id.create_program_button);

      TextView createProgramLabel = ViewBindings.findChildViewById(rootView, R.id.create_program_label);

      id = R.id.disconnect_robot_button;
      Button disconnectRobotButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectRobotButton == null) {
        break missingId;
      }

      id = R.id.drive_container;
      FrameLayout driveContainer = ViewBindings.findChildViewById(rootView, id);
      if (driveContainer == null) {
        break missingId;
      }

      id = R.id.editor_container;
      RelativeLayout editorContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.editor_loading_animation;
      RelativeLayout editorLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (editorLoadingAnimation == null) {
        break missingId;
      }

      // editorParent is optional in the same way, even though it sits between required lookups; a
      // null result here is passed on unchanged.
      ConstraintLayout editorParent = ViewBindings.findChildViewById(rootView, R.id.editor_parent);

      id = R.id.editor_web_view;
      // EditorWebView is an app widget class, so the view under editor_web_view must be declared
      // as that class or a subclass for the cast to succeed.
      EditorWebView editorWebView = ViewBindings.findChildViewById(rootView, id);
      if (editorWebView == null) {
        break missingId;
      }

      id = R.id.firmware_update_container;
      FrameLayout firmwareUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_ribbon;
      CanvasKeyboardRibbon keyboardRibbon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRibbon == null) {
        break missingId;
      }

      id = R.id.lesson_progress_bar;
      ProgressBar lessonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgressBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_sensor_container;
      // RevealLayout and, below, NoSwipeViewPager are also app widget classes, and the same cast
      // rule applies to them.
      RevealLayout liveSensorContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveSensorContainer == null) {
        break missingId;
      }

      id = R.id.live_sensor_pager;
      NoSwipeViewPager liveSensorPager = ViewBindings.findChildViewById(rootView, id);
      if (liveSensorPager == null) {
        break missingId;
      }

      id = R.id.load_eyes;
      AnimatedEyes loadEyes = ViewBindings.findChildViewById(rootView, id);
      if (loadEyes == null) {
        break missingId;
      }

      id = R.id.load_face;
      AnimatedBravelio loadFace = ViewBindings.findChildViewById(rootView, id);
      if (loadFace == null) {
        break missingId;
      }

      // mainContent takes the root itself without a lookup, so it cannot be missing and has no
      // check.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.program_running_animation;
      ProgressBar programRunningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (programRunningAnimation == null) {
        break missingId;
      }

      id = R.id.program_running_animation_spacer;
      Space programRunningAnimationSpacer = ViewBindings.findChildViewById(rootView, id);
      if (programRunningAnimationSpacer == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.progress_section;
      LinearLayout progressSection = ViewBindings.findChildViewById(rootView, id);
      if (progressSection == null) {
        break missingId;
      }

      id = R.id.robot_sensor_chart_fragment_container;
      FrameLayout robotSensorChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (robotSensorChartFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_lesson_button;
      Button startLessonButton = ViewBindings.findChildViewById(rootView, id);
      if (startLessonButton == null) {
        break missingId;
      }

      id = R.id.start_virtual_button;
      RelativeLayout startVirtualButton = ViewBindings.findChildViewById(rootView, id);
      if (startVirtualButton == null) {
        break missingId;
      }

      id = R.id.start_virtual_image;
      ImageView startVirtualImage = ViewBindings.findChildViewById(rootView, id);
      if (startVirtualImage == null) {
        break missingId;
      }

      id = R.id.start_virtual_text;
      TextView startVirtualText = ViewBindings.findChildViewById(rootView, id);
      if (startVirtualText == null) {
        break missingId;
      }

      id = R.id.status_spacer;
      Space statusSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusSpacer == null) {
        break missingId;
      }

      id = R.id.step_card_recycler_view;
      RecyclerView stepCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.steps_container;
      // Because stepsContainer is typed View, any class under this id passes; only absence fails.
      View stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      RelativeLayout videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.view_state_toggle;
      // This is the last required check; getting past it means every required view was found.
      ThreeStateSwitch viewStateToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewStateToggle == null) {
        break missingId;
      }

      // All required locals are non-null at this point; the four optional ones may still be null
      // and are passed as they are.
      return new FragmentLessonStepsBinding((ConstraintLayout) rootView, actionSpacer,
          activityToolbarLayout, bottomUiLayout, buttonGradient, buttonSection, cameraContainer,
          connectRobotButton, contentEditor, createProgramButton, createProgramLabel,
          disconnectRobotButton, driveContainer, editorContainer, editorLoadingAnimation,
          editorParent, editorWebView, firmwareUpdateContainer, keyboardRibbon, lessonProgressBar,
          line, liveSensorContainer, liveSensorPager, loadEyes, loadFace, mainContent, overlay,
          programRunningAnimation, programRunningAnimationSpacer, progressPercentage,
          progressSection, robotSensorChartFragmentContainer, signInButton, startButton,
          startLessonButton, startVirtualButton, startVirtualImage, startVirtualText, statusSpacer,
          stepCardRecyclerView, stepsContainer, stopButton, toolbar, toolbarContainer,
          videoContainer, videoOverlay, viewStateToggle);
    }
    // Reached only through a break, with id holding the id that failed; getResourceName turns it
    // into the full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers are not forced to catch it, and a layout mismatch
    // fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
