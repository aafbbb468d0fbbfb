/*
 * Binds the dialog_create_code_activities layout, whose ConstraintLayout root holds an OK button,
 * an image, a close ImageButton, an EditText and three TextViews, including an error text. The
 * inflate overloads create the tree and hand it to bind. bind resolves every child by id and
 * returns an instance only if all seven exist. Otherwise it throws, naming the first missing id.
 * Callers read text from editText and act on btnOK and dialogClose through the public fields.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogCreateCodeActivitiesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup uses the id btnOK unchanged. The other fields are camelCase forms of underscored
   * ids, such as code_image for codeImage and tv_error for tvError.
   */
  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleCodeLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public static DialogCreateCodeActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogCreateCodeActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so that bind receives this layout's root. Attaching is done below
    // and requires a non-null parent when attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.dialog_create_code_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  private DialogCreateCodeActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOK, @NonNull ImageView codeImage, @NonNull ImageButton dialogClose,
      @NonNull EditText editText, @NonNull TextView titleCodeLabel, @NonNull TextView tvError,
      @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.codeImage = codeImage;
    this.dialogClose = dialogClose;
    this.editText = editText;
    this.titleCodeLabel = titleCodeLabel;
    this.tvError = tvError;
    this.tvLearnMore = tvLearnMore;
  }

  @NonNull
  public static DialogCreateCodeActivitiesBinding bind(@NonNull View r) {
    @NonNull View root = r;
    int id;
    // The lookups run in constructor order and stop at the first miss. Because id is assigned
    // before each search, a break carries the failing id to the message. For example, if edit_text
    // and tv_error are both absent, only edit_text is named.
    missingId: {
      id = R.id.btnOK;
      @Nullable Button btnOK = (Button) ViewBindings.findChildViewById(root, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.code_image;
      @Nullable ImageView codeImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      @Nullable ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edit_text;
      @Nullable EditText editText = (EditText) ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_code_label;
      @Nullable TextView titleCodeLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      @Nullable TextView tvError = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      @Nullable TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new DialogCreateCodeActivitiesBinding((ConstraintLayout) root, btnOK, codeImage,
          dialogClose, editText, titleCodeLabel, tvError, tvLearnMore);
    }
    // Reached only via a break. getResourceName maps the stored id to a name of the form
    // package:type/entry.
    @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
