/*
 * Gives typed access to the views of the dialog_option_setting_find_my_robot layout: seven
 * SwitchCompat toggles, each matched by name to an fmr TextView label, plus a title, a close
 * ImageButton and an ok Button. inflate builds the view tree and passes its root to bind. bind
 * runs seventeen lookups in field order and throws with the resource name of the first id it
 * cannot find. The root ConstraintLayout is exposed both through getRoot and through
 * lnOptionalDelete.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogOptionSettingFindMyRobotBinding {
  /**
   * This is the same object as lnOptionalDelete, because bind casts the root view once for both.
   */
  private final ConstraintLayout rootView;

  /**
   * This class only holds the toggles; it sets no checked state and registers no listeners, so the
   * callers that receive the binding do that.
   */
  public final SwitchCompat boltPlusToggle;

  public final SwitchCompat boltToggle;

  /**
   * dialogClose is an ImageButton, so the layout element must be an ImageButton or a subclass for
   * the cast in bind to succeed.
   */
  public final ImageButton dialogClose;

  public final TextView fmrBolt;

  public final TextView fmrBoltPlus;

  public final TextView fmrMini;

  public final TextView fmrOllie;

  public final TextView fmrRVR;

  public final TextView fmrSPRK;

  public final TextView fmrSPRKPlus;

  public final ConstraintLayout lnOptionalDelete;

  public final SwitchCompat miniToggle;

  public final SwitchCompat ollieToggle;

  /**
   * Here optionalOk is a Button, whereas DialogNoUserDataBinding binds an id of the same name as a
   * TextView. Each cast depends only on this layout's own element.
   */
  public final Button optionalOk;

  public final SwitchCompat rvrToggle;

  public final SwitchCompat sprkPlusToggle;

  public final SwitchCompat sprkToggle;

  public final TextView titleLabel;

  /**
   * Private and reached only from bind, after every looked-up child has passed its null check.
   */
  private DialogOptionSettingFindMyRobotBinding(ConstraintLayout rootView,
      SwitchCompat boltPlusToggle, SwitchCompat boltToggle,
      ImageButton dialogClose, TextView fmrBolt, TextView fmrBoltPlus,
      TextView fmrMini, TextView fmrOllie, TextView fmrRVR,
      TextView fmrSPRK, TextView fmrSPRKPlus,
      ConstraintLayout lnOptionalDelete, SwitchCompat miniToggle,
      SwitchCompat ollieToggle, Button optionalOk,
      SwitchCompat rvrToggle, SwitchCompat sprkPlusToggle,
      SwitchCompat sprkToggle, TextView titleLabel) {
    this.rootView = rootView;
    this.boltPlusToggle = boltPlusToggle;
    this.boltToggle = boltToggle;
    this.dialogClose = dialogClose;
    this.fmrBolt = fmrBolt;
    this.fmrBoltPlus = fmrBoltPlus;
    this.fmrMini = fmrMini;
    this.fmrOllie = fmrOllie;
    this.fmrRVR = fmrRVR;
    this.fmrSPRK = fmrSPRK;
    this.fmrSPRKPlus = fmrSPRKPlus;
    this.lnOptionalDelete = lnOptionalDelete;
    this.miniToggle = miniToggle;
    this.ollieToggle = ollieToggle;
    this.optionalOk = optionalOk;
    this.rvrToggle = rvrToggle;
    this.sprkPlusToggle = sprkPlusToggle;
    this.sprkToggle = sprkToggle;
    this.titleLabel = titleLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOptionSettingFindMyRobotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOptionSettingFindMyRobotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so inflate returns the dialog's root
    // rather than parent. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_option_setting_find_my_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first missing id ends the search. For example, if both
   * fmrMini and rvrToggle are absent, the error names fmrMini because it is checked earlier.
   */
  public static DialogOptionSettingFindMyRobotBinding bind(View rootView) {
    // Breaking out of missingId reports the id of the child view that was not found.
    int id;
    missingId: {
      id = R.id.boltPlusToggle;
      SwitchCompat boltPlusToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (boltPlusToggle == null) {
        break missingId;
      }

      id = R.id.boltToggle;
      SwitchCompat boltToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (boltToggle == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fmrBolt;
      TextView fmrBolt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrBolt == null) {
        break missingId;
      }

      id = R.id.fmrBoltPlus;
      TextView fmrBoltPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrBoltPlus == null) {
        break missingId;
      }

      id = R.id.fmrMini;
      TextView fmrMini = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrMini == null) {
        break missingId;
      }

      id = R.id.fmrOllie;
      TextView fmrOllie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrOllie == null) {
        break missingId;
      }

      id = R.id.fmrRVR;
      TextView fmrRVR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrRVR == null) {
        break missingId;
      }

      id = R.id.fmrSPRK;
      TextView fmrSPRK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrSPRK == null) {
        break missingId;
      }

      id = R.id.fmrSPRKPlus;
      TextView fmrSPRKPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fmrSPRKPlus == null) {
        break missingId;
      }

      // The root serves as lnOptionalDelete, so it is cast rather than searched for; it needs no
      // null check but must be a ConstraintLayout.
      ConstraintLayout lnOptionalDelete = (ConstraintLayout) rootView;

      id = R.id.miniToggle;
      SwitchCompat miniToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (miniToggle == null) {
        break missingId;
      }

      id = R.id.ollieToggle;
      SwitchCompat ollieToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (ollieToggle == null) {
        break missingId;
      }

      // The search is limited to rootView's subtree, so an id name used by other dialogs still
      // resolves to this dialog's own view.
      id = R.id.optionalOk;
      Button optionalOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalOk == null) {
        break missingId;
      }

      id = R.id.rvrToggle;
      SwitchCompat rvrToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (rvrToggle == null) {
        break missingId;
      }

      id = R.id.sprkPlusToggle;
      SwitchCompat sprkPlusToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (sprkPlusToggle == null) {
        break missingId;
      }

      id = R.id.sprkToggle;
      SwitchCompat sprkToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (sprkToggle == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new DialogOptionSettingFindMyRobotBinding((ConstraintLayout) rootView, boltPlusToggle,
          boltToggle, dialogClose, fmrBolt, fmrBoltPlus, fmrMini, fmrOllie, fmrRVR, fmrSPRK,
          fmrSPRKPlus, lnOptionalDelete, miniToggle, ollieToggle, optionalOk, rvrToggle,
          sprkPlusToggle, sprkToggle, titleLabel);
    }
    // Reached only by a break; id still holds the lookup that returned null, and getResourceName
    // turns it into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
