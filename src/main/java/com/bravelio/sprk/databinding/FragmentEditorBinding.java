/*
 * Builds the editor screen's view holder by inflating R.layout.fragment_editor and collecting 28
 * named views into final public fields. The inflate overloads create the view tree and pass its
 * root to bind, which looks up each required child by ID in a fixed order. If every lookup
 * succeeds, bind hands the results to the private constructor. If any lookup fails, bind throws,
 * naming the first ID that was not found. The resulting object holds no other state, so callers
 * read the fields directly after one inflate or bind call.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AnimatedEyes;
import com.bravelio.sprk.widget.AnimatedBravelio;
import com.bravelio.sprk.widget.EditorWebView;
import com.bravelio.sprk.widget.NoSwipeViewPager;
import com.bravelio.sprk.widget.RevealLayout;
import com.bravelio.sprk.widget.keyboardribbon.CanvasKeyboardRibbon;


public final class FragmentEditorBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is the same object that
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionSpacer;

  @NonNull
  public final AppBarLayout activityToolbarLayout;

  @NonNull
  public final LinearLayout bottomUiLayout;

  @NonNull
  public final Button connectRobotButton;

  @NonNull
  public final Button disconnectRobotButton;

  @NonNull
  public final FrameLayout driveContainer;

  @NonNull
  public final FrameLayout editorContainer;

  @NonNull
  public final RelativeLayout editorLayout;

  @NonNull
  public final RelativeLayout editorLoadingAnimation;

  @NonNull
  public final EditorWebView editorWebView;

  @NonNull
  public final RelativeLayout guideline;

  @NonNull
  public final CanvasKeyboardRibbon keyboardRibbon;

  @NonNull
  public final RevealLayout liveSensorContainer;

  @NonNull
  public final AnimatedEyes loadEyes;

  @NonNull
  public final AnimatedBravelio loadFace;

  /**
   * Refers to the same RelativeLayout instance as rootView. bind casts the root rather than
   * searching for it, so changing one view's properties changes the other.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final View overlay;

  @NonNull
  public final View overlayDrive;

  @NonNull
  public final ProgressBar programRunningAnimation;

  @NonNull
  public final View programRunningAnimationSpacer;

  @NonNull
  public final NoSwipeViewPager revealContent;

  @NonNull
  public final Button startButton;

  @NonNull
  public final RelativeLayout startVirtualButton;

  @NonNull
  public final ImageView startVirtualImage;

  @NonNull
  public final TextView startVirtualText;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarContainerEdit;

  /**
   * Private, so instances come only from bind, which passes a view into each parameter only after
   * its lookup returned non-null.
   */
  private FragmentEditorBinding(@NonNull RelativeLayout rootView, @NonNull View actionSpacer,
      @NonNull AppBarLayout activityToolbarLayout, @NonNull LinearLayout bottomUiLayout,
      @NonNull Button connectRobotButton, @NonNull Button disconnectRobotButton,
      @NonNull FrameLayout driveContainer, @NonNull FrameLayout editorContainer,
      @NonNull RelativeLayout editorLayout, @NonNull RelativeLayout editorLoadingAnimation,
      @NonNull EditorWebView editorWebView, @NonNull RelativeLayout guideline,
      @NonNull CanvasKeyboardRibbon keyboardRibbon, @NonNull RevealLayout liveSensorContainer,
      @NonNull AnimatedEyes loadEyes, @NonNull AnimatedBravelio loadFace,
      @NonNull RelativeLayout mainContent, @NonNull View overlay, @NonNull View overlayDrive,
      @NonNull ProgressBar programRunningAnimation, @NonNull View programRunningAnimationSpacer,
      @NonNull NoSwipeViewPager revealContent, @NonNull Button startButton,
      @NonNull RelativeLayout startVirtualButton, @NonNull ImageView startVirtualImage,
      @NonNull TextView startVirtualText, @NonNull Button stopButton, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarContainerEdit) {
    this.rootView = rootView;
    this.actionSpacer = actionSpacer;
    this.activityToolbarLayout = activityToolbarLayout;
    this.bottomUiLayout = bottomUiLayout;
    this.connectRobotButton = connectRobotButton;
    this.disconnectRobotButton = disconnectRobotButton;
    this.driveContainer = driveContainer;
    this.editorContainer = editorContainer;
    this.editorLayout = editorLayout;
    this.editorLoadingAnimation = editorLoadingAnimation;
    this.editorWebView = editorWebView;
    this.guideline = guideline;
    this.keyboardRibbon = keyboardRibbon;
    this.liveSensorContainer = liveSensorContainer;
    this.loadEyes = loadEyes;
    this.loadFace = loadFace;
    this.mainContent = mainContent;
    this.overlay = overlay;
    this.overlayDrive = overlayDrive;
    this.programRunningAnimation = programRunningAnimation;
    this.programRunningAnimationSpacer = programRunningAnimationSpacer;
    this.revealContent = revealContent;
    this.startButton = startButton;
    this.startVirtualButton = startVirtualButton;
    this.startVirtualImage = startVirtualImage;
    this.startVirtualText = startVirtualText;
    this.stopButton = stopButton;
    this.toolbar = toolbar;
    this.toolbarContainerEdit = toolbarContainerEdit;
  }

  /**
   * Returns the layout root so a caller can attach or return the whole inflated tree rather than a
   * single child.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's own layout_ attributes are therefore not turned into
   * LayoutParams until the view is later added to a container.
   */
  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root. With true it
    // would return parent, and bind would then search and cast the wrong view. A non-null parent
    // is still passed so that the root receives LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout holding every listed ID among its descendants. It
   * returns a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. For example, if editor_web_view is absent, the first nine
    // lookups succeed and id is R.id.editor_web_view at the break, so the message names that
    // entry.
    missingId: {
      id = R.id.action_spacer;
      // findChildViewById searches the children of rootView and their descendants at any depth,
      // but never matches rootView itself.
      View actionSpacer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.connect_robot_button;
      Button connectRobotButton = ViewBindings.findChildViewById(rootView, id);
      if (connectRobotButton == null) {
        break missingId;
      }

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
      FrameLayout editorContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.editor_layout;
      RelativeLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.editor_loading_animation;
      RelativeLayout editorLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (editorLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.editor_web_view;
      EditorWebView editorWebView = ViewBindings.findChildViewById(rootView, id);
      if (editorWebView == null) {
        break missingId;
      }

      id = R.id.guideline;
      RelativeLayout guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.keyboard_ribbon;
      CanvasKeyboardRibbon keyboardRibbon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRibbon == null) {
        break missingId;
      }

      id = R.id.live_sensor_container;
      RevealLayout liveSensorContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveSensorContainer == null) {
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

      // Not looked up, because findChildViewById skips the root. The cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayDrive;
      View overlayDrive = ViewBindings.findChildViewById(rootView, id);
      if (overlayDrive == null) {
        break missingId;
      }

      id = R.id.program_running_animation;
      ProgressBar programRunningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (programRunningAnimation == null) {
        break missingId;
      }

      id = R.id.program_running_animation_spacer;
      View programRunningAnimationSpacer = ViewBindings.findChildViewById(rootView, id);
      if (programRunningAnimationSpacer == null) {
        break missingId;
      }

      id = R.id.reveal_content;
      NoSwipeViewPager revealContent = ViewBindings.findChildViewById(rootView, id);
      if (revealContent == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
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

      id = R.id.toolbar_container_edit;
      RelativeLayout toolbarContainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerEdit == null) {
        break missingId;
      }

      // Reached only once all 27 lookups have returned non-null. The root is passed both as
      // rootView and, through mainContent, as a public field.
      return new FragmentEditorBinding((RelativeLayout) rootView, actionSpacer, activityToolbarLayout,
          bottomUiLayout, connectRobotButton, disconnectRobotButton, driveContainer,
          editorContainer, editorLayout, editorLoadingAnimation, editorWebView, guideline,
          keyboardRibbon, liveSensorContainer, loadEyes, loadFace, mainContent, overlay,
          overlayDrive, programRunningAnimation, programRunningAnimationSpacer, revealContent,
          startButton, startVirtualButton, startVirtualImage, startVirtualText, stopButton, toolbar,
          toolbarContainerEdit);
    }
    // getResourceName turns the numeric ID back into its package:id/entry form, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a view that is absent from the layout. The lookups stop
    // at the first gap, so only that one ID is reported even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
