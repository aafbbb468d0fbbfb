/*
 * Binds the views of the fragment_verify_account layout, rooted in a ScrollView, to typed fields.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id,
 * requires all but three guidelines, and throws on the first required view that is missing. The
 * optional guidelines centerGuideline25, centerGuideline75 and centerHGuideline stay null when the
 * layout lacks their ids.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


import me.grantland.widget.AutofitTextView;

public final class FragmentVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView almostImage;

  @NonNull
  public final TextView askYourParent;

  /**
   * Required, unlike the three other guidelines; bind throws if center_guideline is absent.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Optional: stored as found, so callers must null-check before use.
   */
  @Nullable
  public final Guideline centerGuideline25;

  @Nullable
  public final Guideline centerGuideline75;

  @Nullable
  public final Guideline centerHGuideline;

  @NonNull
  public final Button doThisLaterButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView introLabel;

  /**
   * A RelativeLayout found below the ScrollView root, not the root itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * AutofitTextView comes from an external library; bind casts to it, so a view of another class
   * with this id throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView parentEmail;

  /**
   * Typed TextView rather than Button; bind casts it to TextView, so any TextView subclass with
   * this id is accepted.
   */
  @NonNull
  public final TextView resendEmailButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verifyAccountButton;

  /**
   * Private, so instances come only from bind once every required view has been found.
   */
  private FragmentVerifyAccountBinding(@NonNull ScrollView rootView,
      @NonNull ImageView almostImage, @NonNull TextView askYourParent,
      @NonNull Guideline centerGuideline, @Nullable Guideline centerGuideline25,
      @Nullable Guideline centerGuideline75, @Nullable Guideline centerHGuideline,
      @NonNull Button doThisLaterButton, @NonNull TextView instructions,
      @NonNull TextView introLabel, @NonNull RelativeLayout mainLayout,
      @NonNull AutofitTextView parentEmail, @NonNull TextView resendEmailButton,
      @NonNull TextView title, @NonNull Button verifyAccountButton) {
    this.rootView = rootView;
    this.almostImage = almostImage;
    this.askYourParent = askYourParent;
    this.centerGuideline = centerGuideline;
    this.centerGuideline25 = centerGuideline25;
    this.centerGuideline75 = centerGuideline75;
    this.centerHGuideline = centerHGuideline;
    this.doThisLaterButton = doThisLaterButton;
    this.instructions = instructions;
    this.introLabel = introLabel;
    this.mainLayout = mainLayout;
    this.parentEmail = parentEmail;
    this.resendEmailButton = resendEmailButton;
    this.title = title;
    this.verifyAccountButton = verifyAccountButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView, so callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root rather than the parent; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the cast at the return throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // Only required views are checked; optional ones may be null.
    int id;
    // Checks run in lookup order, so the error names the first required view absent; views after
    // it are never searched.
    missingId: {
      id = R.id.almost_image;
      ImageView almostImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (almostImage == null) {
        break missingId;
      }

      id = R.id.ask_your_parent;
      TextView askYourParent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (askYourParent == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The next three results are not null-checked, so a layout without these guideline ids still
      // binds.
      id = R.id.center_guideline25;
      Guideline centerGuideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.center_guideline75;
      Guideline centerGuideline75 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.center_hGuideline;
      Guideline centerHGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      // Example: if center_guideline is present but do_this_later_button is absent, id holds
      // R.id.do_this_later_button at the break, and the optional guidelines above have already
      // been looked up.
      id = R.id.do_this_later_button;
      Button doThisLaterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doThisLaterButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.intro_label;
      TextView introLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introLabel == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.parent_email;
      AutofitTextView parentEmail = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (parentEmail == null) {
        break missingId;
      }

      id = R.id.resend_email_button;
      TextView resendEmailButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendEmailButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_account_button;
      Button verifyAccountButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after all required views are found.
      return new FragmentVerifyAccountBinding((ScrollView) rootView, almostImage, askYourParent,
          centerGuideline, centerGuideline25, centerGuideline75, centerHGuideline,
          doThisLaterButton, instructions, introLabel, mainLayout, parentEmail, resendEmailButton,
          title, verifyAccountButton);
    }
    // getResourceName turns the id from the failed check into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
