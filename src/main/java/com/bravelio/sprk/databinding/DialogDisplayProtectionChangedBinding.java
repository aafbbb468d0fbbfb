/*
 * Wraps the views of the dialog_display_protection_changed layout in one object, with a typed
 * final field for each of its seven required children. Callers either use inflate, which builds
 * the view tree and hands its root to bind, or give an existing root straight to bind. bind looks
 * up each child by id and casts it, and throws a NullPointerException naming the first id it
 * cannot find. getRoot then returns the ConstraintLayout that holds them all.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;


public final class DialogDisplayProtectionChangedBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView titleFixLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView tvFixTemperatureWarningDesc;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTemperatureWarningDesc;

  private DialogDisplayProtectionChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOK, @NonNull LottieAnimationView lottieView,
      @NonNull TextView titleFixLabel, @NonNull TextView titleLabel,
      @NonNull TextView tvFixTemperatureWarningDesc, @NonNull TextView tvLearnMore,
      @NonNull TextView tvTemperatureWarningDesc) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.lottieView = lottieView;
    this.titleFixLabel = titleFixLabel;
    this.titleLabel = titleLabel;
    this.tvFixTemperatureWarningDesc = tvFixTemperatureWarningDesc;
    this.tvLearnMore = tvLearnMore;
    this.tvTemperatureWarningDesc = tvTemperatureWarningDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayProtectionChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayProtectionChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and the inflater returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_display_protection_changed, parent, false);
    // A true flag needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayProtectionChangedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnOK;
      // The cast throws ClassCastException if the view under this id is not a Button or a subclass
      // of it.
      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.title_fix_label;
      TextView titleFixLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFixLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_fix_temperature_warning_desc;
      TextView tvFixTemperatureWarningDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFixTemperatureWarningDesc == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_temperature_warning_desc;
      TextView tvTemperatureWarningDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureWarningDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must be a ConstraintLayout,
      // or this cast fails.
      return new DialogDisplayProtectionChangedBinding((ConstraintLayout) rootView, btnOK,
          lottieView, titleFixLabel, titleLabel, tvFixTemperatureWarningDesc, tvLearnMore,
          tvTemperatureWarningDesc);
    }
    // id still holds the lookup that failed, so getResourceName yields a name of the form
    // package:id/btnOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
