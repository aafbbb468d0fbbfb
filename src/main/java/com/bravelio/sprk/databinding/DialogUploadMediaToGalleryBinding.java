/*
 * Binds the upload-media-to-gallery dialog layout, which has a RelativeLayout root, to twenty-four
 * typed fields. Inflate creates the tree and passes it to bind. Bind looks up each child by id in
 * a fixed order, stopping at the first one that is missing. Three of these children are divider
 * rows. Each divider is found as a plain View and then wrapped in its own DetailRowDividerBinding,
 * so these fields expose nested bindings rather than views. The private constructor receives
 * everything only after all lookups have passed.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogUploadMediaToGalleryBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that type; callers get it
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText description;

  /**
   * A nested binding over the divider view, not the view itself; it is built by
   * DetailRowDividerBinding.bind during this class's bind.
   */
  @NonNull
  public final DetailRowDividerBinding descriptionDivider;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView makePublicLabel;

  @NonNull
  public final FrameLayout playMediaOverlay;

  @NonNull
  public final TextView privateWarning;

  /**
   * android.widget.Switch; the view with the public_switch id must be that class or a subclass, or
   * the lookup's cast fails.
   */
  @NonNull
  public final Switch publicSwitch;

  /**
   * Another nested divider binding, built the same way as descriptionDivider.
   */
  @NonNull
  public final DetailRowDividerBinding robotTypesDivider;

  @NonNull
  public final GridLayout robotTypesGridLayout;

  @NonNull
  public final LinearLayout robotTypesSection;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText title;

  /**
   * The third nested divider binding.
   */
  @NonNull
  public final DetailRowDividerBinding titleDivider;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final RelativeLayout visibilitySection;

  /**
   * Takes the three divider bindings already built, so nothing is looked up or wrapped here.
   */
  private DialogUploadMediaToGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonSection, @NonNull Button cancelButton,
      @NonNull EditText description, @NonNull DetailRowDividerBinding descriptionDivider,
      @NonNull TextView descriptionLabel, @NonNull TextView dialogTitle,
      @NonNull ImageView helpButton, @NonNull ImageView image, @NonNull TextView makePublicLabel,
      @NonNull FrameLayout playMediaOverlay, @NonNull TextView privateWarning,
      @NonNull Switch publicSwitch, @NonNull DetailRowDividerBinding robotTypesDivider,
      @NonNull GridLayout robotTypesGridLayout, @NonNull LinearLayout robotTypesSection,
      @NonNull ScrollView scrollContainer, @NonNull ImageView statusIcon,
      @NonNull TextView statusLabel, @NonNull TextView statusText, @NonNull EditText title,
      @NonNull DetailRowDividerBinding titleDivider, @NonNull TextView titleLabel,
      @NonNull Button uploadButton, @NonNull RelativeLayout visibilitySection) {
    this.rootView = rootView;
    this.buttonSection = buttonSection;
    this.cancelButton = cancelButton;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.descriptionLabel = descriptionLabel;
    this.dialogTitle = dialogTitle;
    this.helpButton = helpButton;
    this.image = image;
    this.makePublicLabel = makePublicLabel;
    this.playMediaOverlay = playMediaOverlay;
    this.privateWarning = privateWarning;
    this.publicSwitch = publicSwitch;
    this.robotTypesDivider = robotTypesDivider;
    this.robotTypesGridLayout = robotTypesGridLayout;
    this.robotTypesSection = robotTypesSection;
    this.scrollContainer = scrollContainer;
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
    this.statusText = statusText;
    this.title = title;
    this.titleDivider = titleDivider;
    this.titleLabel = titleLabel;
    this.uploadButton = uploadButton;
    this.visibilitySection = visibilitySection;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadMediaToGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadMediaToGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root suitable layout params, while attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.dialog_upload_media_to_gallery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadMediaToGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The break carries control out of this block with id still holding the id that was not found.
    // For example, if status_icon is missing, sixteen lookups succeed first, including two divider
    // wraps, and the message names status_icon.
    missingId: {
      id = R.id.button_section;
      LinearLayout buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_divider;
      // Found as a generic View because only the nested binding needs it; any view type with this
      // id passes this check.
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind only ever receives a
      // non-null view. Anything it throws leaves this method before the later lookups run.
      DetailRowDividerBinding binding_descriptionDivider = DetailRowDividerBinding.bind(descriptionDivider);

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.make_public_label;
      TextView makePublicLabel = ViewBindings.findChildViewById(rootView, id);
      if (makePublicLabel == null) {
        break missingId;
      }

      id = R.id.play_media_overlay;
      FrameLayout playMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playMediaOverlay == null) {
        break missingId;
      }

      id = R.id.private_warning;
      TextView privateWarning = ViewBindings.findChildViewById(rootView, id);
      if (privateWarning == null) {
        break missingId;
      }

      id = R.id.public_switch;
      // The lookup casts to Switch, so a view with this id but of another class throws
      // ClassCastException.
      Switch publicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.robot_types_divider;
      View robotTypesDivider = ViewBindings.findChildViewById(rootView, id);
      if (robotTypesDivider == null) {
        break missingId;
      }
      // Wraps the robot-types divider the same way, again only after its null check.
      DetailRowDividerBinding binding_robotTypesDivider = DetailRowDividerBinding.bind(robotTypesDivider);

      id = R.id.robotTypesGridLayout;
      // This id uses a different naming style from its neighbours; the constant is used here
      // exactly as the layout declares it.
      GridLayout robotTypesGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (robotTypesGridLayout == null) {
        break missingId;
      }

      id = R.id.robot_types_section;
      LinearLayout robotTypesSection = ViewBindings.findChildViewById(rootView, id);
      if (robotTypesSection == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is a shared id constant, but the search only covers this rootView, so views
      // with the same id in other layouts do not interfere.
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }
      // The third and last divider wrap. All three divider fields are now nested bindings.
      DetailRowDividerBinding binding_titleDivider = DetailRowDividerBinding.bind(titleDivider);

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.visibility_section;
      RelativeLayout visibilitySection = ViewBindings.findChildViewById(rootView, id);
      if (visibilitySection == null) {
        break missingId;
      }

      // All twenty-four lookups and three wraps have succeeded; the root must be a RelativeLayout
      // for this cast to work.
      return new DialogUploadMediaToGalleryBinding((RelativeLayout) rootView, buttonSection,
          cancelButton, description, binding_descriptionDivider, descriptionLabel, dialogTitle,
          helpButton, image, makePublicLabel, playMediaOverlay, privateWarning, publicSwitch,
          binding_robotTypesDivider, robotTypesGridLayout, robotTypesSection, scrollContainer,
          statusIcon, statusLabel, statusText, title, binding_titleDivider, titleLabel, uploadButton,
          visibilitySection);
    }
    // Converts the failing id to its full package:id/entry name for the message; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
