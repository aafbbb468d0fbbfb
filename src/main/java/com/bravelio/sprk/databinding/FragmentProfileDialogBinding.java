/*
 * Holds typed references to the views of the profile dialog layout, whose root is a
 * RelativeLayout. inflate builds the view tree with a LayoutInflater and passes the root to bind.
 * bind looks up 24 views one at a time in a fixed order and calls the private constructor only
 * when every lookup succeeds. The first lookup that returns null ends the chain, and the ID of
 * that view is turned into a resource name for the thrown NullPointerException. profileLayout is
 * not looked up: it is the root itself, so it and rootView are the same object.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * A view binding class for the fragment_profile_dialog.xml layout file.
 */
public final class FragmentProfileDialogBinding {
  /**
   * Returned by getRoot. bind sets it from the same object it casts for profileLayout, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null. The only caller of the private constructor is bind,
   * which reaches it only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout buttonClassContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * closeButton and dialogClose are separate ImageButtons, found under R.id.close_button and
   * R.id.dialog_close.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as AppCompatImageView, not ImageButton. bind casts the found view to this class, so a
   * different view class under R.id.delete_profile_button makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView deleteProfileButton;

  @NonNull
  public final ImageButton dialogClose;

  /**
   * Like deleteProfileButton, this is an AppCompatImageView, found under R.id.edit_profile_button.
   */
  @NonNull
  public final AppCompatImageView editProfileButton;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final TextView profileEmail;

  /**
   * Not looked up by ID. bind assigns the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final ImageView profileMessageCount;

  /**
   * The TextView counterpart of the profileMessageCount image. The two are looked up in sequence,
   * image first, so a missing image is reported before the text is checked.
   */
  @NonNull
  public final TextView profileMessageCountText;

  @NonNull
  public final LinearLayout profileMessageTitle;

  @NonNull
  public final TextView profileNameLabel;

  @NonNull
  public final TextView profileNameText;

  /**
   * Typed only as View, so bind applies no cast and any view class with R.id.profile_name_view is
   * accepted.
   */
  @NonNull
  public final View profileNameView;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signInClassCodeButton;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final Space statusBarSpacer;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The last view bind looks up. Its absence is reported only after all 23 earlier lookups have
   * succeeded.
   */
  @NonNull
  public final FrameLayout vLoading;

  /**
   * Private, and called only from bind with arguments already checked for null, so the fields are
   * stored without further checks.
   */
  private FragmentProfileDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonClassContainer, @NonNull LinearLayout buttonContainer,
      @NonNull ImageButton closeButton, @NonNull AppCompatImageView deleteProfileButton,
      @NonNull ImageButton dialogClose, @NonNull AppCompatImageView editProfileButton,
      @NonNull ImageView profileButton, @NonNull TextView profileEmail,
      @NonNull RelativeLayout profileLayout, @NonNull ImageView profileMessageCount,
      @NonNull TextView profileMessageCountText, @NonNull LinearLayout profileMessageTitle,
      @NonNull TextView profileNameLabel, @NonNull TextView profileNameText,
      @NonNull View profileNameView, @NonNull TextView profileTitle,
      @NonNull LinearLayout profileView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewContainer, @NonNull Button signInButton,
      @NonNull Button signInClassCodeButton, @NonNull Button signOutButton,
      @NonNull Space statusBarSpacer, @NonNull RelativeLayout toolbar,
      @NonNull FrameLayout vLoading) {
    this.rootView = rootView;
    this.buttonClassContainer = buttonClassContainer;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.deleteProfileButton = deleteProfileButton;
    this.dialogClose = dialogClose;
    this.editProfileButton = editProfileButton;
    this.profileButton = profileButton;
    this.profileEmail = profileEmail;
    this.profileLayout = profileLayout;
    this.profileMessageCount = profileMessageCount;
    this.profileMessageCountText = profileMessageCountText;
    this.profileMessageTitle = profileMessageTitle;
    this.profileNameLabel = profileNameLabel;
    this.profileNameText = profileNameText;
    this.profileNameView = profileNameView;
    this.profileTitle = profileTitle;
    this.profileView = profileView;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.signInButton = signInButton;
    this.signInClassCodeButton = signInClassCodeButton;
    this.signOutButton = signOutButton;
    this.statusBarSpacer = statusBarSpacer;
    this.toolbar = toolbar;
    this.vLoading = vLoading;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that was passed to bind.
    return rootView;
  }

  /**
   * Inflates FragmentProfileDialogBinding from the given LayoutInflater.
   */
  @NonNull
  public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentProfileDialogBinding from the given LayoutInflater and attaches it to the
   * given parent view if attachToParent is set to true.
   */
  public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root by hand. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Binds the given root view into an instance of FragmentProfileDialogBinding.
   */
  @NonNull
  public static FragmentProfileDialogBinding bind(@NonNull View root) {
      // Holds the ID of the lookup in progress, so when the chain breaks it names the view that
      // was missing.
      int id;
      // Labelled block in which each lookup is nested inside the previous null check. Control
      // leaves the block for the error path at the first null result and reaches the return only
      // when every lookup has succeeded.
      missingId:
      {
          id = R.id.button_class_container;
          // findChildViewById returns null when no view under root carries this ID, which ends the
          // chain at the first step.
          LinearLayout buttonClassContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
          if (buttonClassContainer != null) {
              id = R.id.button_container;
              LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
              if (buttonContainer != null) {
                  id = R.id.close_button;
                  ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(root, id);
                  if (closeButton != null) {
                      id = R.id.delete_profile_button;
                      AppCompatImageView deleteProfileButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                      if (deleteProfileButton != null) {
                          id = R.id.dialog_close;
                          ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(root, id);
                          if (dialogClose != null) {
                              id = R.id.edit_profile_button;
                              AppCompatImageView editProfileButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                              if (editProfileButton != null) {
                                  id = R.id.profile_button;
                                  ImageView profileButton = (ImageView) ViewBindings.findChildViewById(root, id);
                                  if (profileButton != null) {
                                      id = R.id.profile_email;
                                      TextView profileEmail = (TextView) ViewBindings.findChildViewById(root, id);
                                      if (profileEmail != null) {
                                          // The root is cast directly rather than searched for, so
                                          // id keeps R.id.profile_email here. The cast throws
                                          // ClassCastException if the layout's root is not a
                                          // RelativeLayout.
                                          RelativeLayout profileLayout = (RelativeLayout) root;
                                          id = R.id.profile_message_count;
                                          ImageView profileMessageCount = (ImageView) ViewBindings.findChildViewById(root, id);
                                          if (profileMessageCount != null) {
                                              id = R.id.profile_message_count_text;
                                              TextView profileMessageCountText = (TextView) ViewBindings.findChildViewById(root, id);
                                              if (profileMessageCountText != null) {
                                                  id = R.id.profile_message_title;
                                                  LinearLayout profileMessageTitle = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                  if (profileMessageTitle != null) {
                                                      id = R.id.profile_name_label;
                                                      TextView profileNameLabel = (TextView) ViewBindings.findChildViewById(root, id);
                                                      if (profileNameLabel != null) {
                                                          id = R.id.profile_name_text;
                                                          TextView profileNameText = (TextView) ViewBindings.findChildViewById(root, id);
                                                          if (profileNameText != null) {
                                                              id = R.id.profile_name_view;
                                                              // No cast, since the field type is plain View.
                                                              View profileNameView = ViewBindings.findChildViewById(root, id);
                                                              if (profileNameView != null) {
                                                                  id = R.id.profile_title;
                                                                  TextView profileTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                  if (profileTitle != null) {
                                                                      id = R.id.profile_view;
                                                                      LinearLayout profileView = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                      if (profileView != null) {
                                                                          id = R.id.recycler_view;
                                                                          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                          if (recyclerView != null) {
                                                                              id = R.id.recycler_view_container;
                                                                              LinearLayout recyclerViewContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                              if (recyclerViewContainer != null) {
                                                                                  id = R.id.sign_in_button;
                                                                                  Button signInButton = (Button) ViewBindings.findChildViewById(root, id);
                                                                                  if (signInButton != null) {
                                                                                      id = R.id.sign_in_class_code_button;
                                                                                      Button signInClassCodeButton = (Button) ViewBindings.findChildViewById(root, id);
                                                                                      if (signInClassCodeButton != null) {
                                                                                          id = R.id.sign_out_button;
                                                                                          Button signOutButton = (Button) ViewBindings.findChildViewById(root, id);
                                                                                          if (signOutButton != null) {
                                                                                              id = R.id.status_bar_spacer;
                                                                                              Space statusBarSpacer = (Space) ViewBindings.findChildViewById(root, id);
                                                                                              if (statusBarSpacer != null) {
                                                                                                  id = R.id.toolbar;
                                                                                                  RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                  if (toolbar != null) {
                                                                                                      id = R.id.vLoading;
                                                                                                      FrameLayout vLoading = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                      if (vLoading != null) {
                                                                                                          // Reached only when all 24 lookups are non-null.
                                                                                                          // root is cast again for rootView, giving the same
                                                                                                          // object as profileLayout.
                                                                                                          return new FragmentProfileDialogBinding((RelativeLayout) root,
                                                                                                              buttonClassContainer, buttonContainer, closeButton,
                                                                                                              deleteProfileButton, dialogClose, editProfileButton,
                                                                                                              profileButton, profileEmail, profileLayout, profileMessageCount,
                                                                                                              profileMessageCountText, profileMessageTitle, profileNameLabel,
                                                                                                              profileNameText, profileNameView, profileTitle, profileView,
                                                                                                              recyclerView, recyclerViewContainer, signInButton,
                                                                                                              signInClassCodeButton, signOutButton, statusBarSpacer, toolbar,
                                                                                                              vLoading);
                                                                                                      }
                                                                                                  }
                                                                                              }
                                                                                          }
                                                                                      }
                                                                                  }
                                                                              }
                                                                          }
                                                                      }
                                                                  }
                                                              }
                                                          }
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
    // For example, if R.id.profile_email is missing, id still holds that ID after the block, and
    // getResourceName returns a name of the form package:id/profile_email.
    String missingId = root.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. A NullPointerException is
    // unchecked, so inflate and bind declare no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
