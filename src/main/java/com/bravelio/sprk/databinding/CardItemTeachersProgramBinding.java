/*
 * Binds the card_item_teachers_program layout to final, typed references for its RelativeLayout
 * root and seven child views, the same set the mine card looks up. The inflate overloads create
 * the tree and pass it to bind. bind finds each child by id in a fixed order and constructs the
 * binding only when every one is present. The first missing child stops the search with a
 * NullPointerException naming that id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SquareImageView;


public final class CardItemTeachersProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView canvasTypeIcon;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout cardInnerLayout;

  @NonNull
  public final SquareImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final FrameLayout selectionHighlight;

  @NonNull
  public final ImageView uploadingSpinner;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private CardItemTeachersProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull CardView card,
      @NonNull LinearLayout cardInnerLayout, @NonNull SquareImageView programImage,
      @NonNull TextView programName, @NonNull FrameLayout selectionHighlight,
      @NonNull ImageView uploadingSpinner) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.card = card;
    this.cardInnerLayout = cardInnerLayout;
    this.programImage = programImage;
    this.programName = programName;
    this.selectionHighlight = selectionHighlight;
    this.uploadingSpinner = uploadingSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the caller must add the root to a container itself.
   */
  @NonNull
  public static CardItemTeachersProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemTeachersProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_teachers_program, parent, false);
    // Done here instead of through inflate's attach flag, which would return the parent rather
    // than the root; requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemTeachersProgramBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by name below.
    int id;
    // id is updated before each lookup, so after a break it holds the child that failed.
    missingId: {
      id = R.id.canvas_type_icon;
      ImageView canvasTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (canvasTypeIcon == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_inner_layout;
      LinearLayout cardInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      id = R.id.program_image;
      SquareImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      // Example: if program_name is missing, four lookups have passed and id is R.id.program_name,
      // so selection_highlight and uploading_spinner are never looked up.
      if (programName == null) {
        break missingId;
      }

      id = R.id.selection_highlight;
      FrameLayout selectionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectionHighlight == null) {
        break missingId;
      }

      id = R.id.uploading_spinner;
      ImageView uploadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uploadingSpinner == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException otherwise.
      return new CardItemTeachersProgramBinding((RelativeLayout) rootView, canvasTypeIcon, card,
          cardInnerLayout, programImage, programName, selectionHighlight, uploadingSpinner);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
