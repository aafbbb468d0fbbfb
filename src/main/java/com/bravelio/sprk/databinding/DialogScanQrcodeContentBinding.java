/*
 * Binds a small layout, rooted in a LinearLayout, with two text views to typed fields. inflate
 * creates the tree and calls bind, which requires both children and throws a NullPointerException
 * naming the first one missing.
 */
package com.bravelio.sprk.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogScanQrcodeContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qrcodeActivityName;

  /**
   * Held as a TextView; bind casts to TextView, so any TextView subclass with this id, a Button
   * included, is accepted.
   */
  @NonNull
  public final TextView qrcodeLearnMoreButton;

  /**
   * Private; bind is the only caller and has already checked both views.
   */
  @SuppressLint("ResourceType")
  private DialogScanQrcodeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qrcodeActivityName, @NonNull TextView qrcodeLearnMoreButton) {
    this.rootView = rootView;
    this.qrcodeActivityName = qrcodeActivityName;
    this.qrcodeLearnMoreButton = qrcodeLearnMoreButton;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogScanQrcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogScanQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_scan_qrcode_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanQrcodeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With qrcode_activity_name missing, the break leaves id at that value and the second lookup
    // never happens.
    missingId: {
      id = R.id.qrcode_activity_name;
      TextView qrcodeActivityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeActivityName == null) {
        break missingId;
      }

      id = R.id.qrcode_learn_more_button;
      TextView qrcodeLearnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLearnMoreButton == null) {
        break missingId;
      }

      // Cast made only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogScanQrcodeContentBinding((LinearLayout) rootView, qrcodeActivityName,
          qrcodeLearnMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
