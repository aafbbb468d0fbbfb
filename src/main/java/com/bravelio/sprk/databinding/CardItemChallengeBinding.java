/*
 * Gives typed, non-null access to the views of the challenge card layout. A caller either inflates
 * the layout through one of the inflate overloads or passes an already inflated root to bind, and
 * both paths end in bind. bind looks up eleven child views by id in a fixed order. Only when every
 * lookup succeeds does it hand them, with the root, to the private constructor, so a binding never
 * exists with a view missing. All fields are final and set once, so callers read the views
 * straight from the binding after construction.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;


/**
 * Wraps card_item_challenge.xml.
 */
public final class CardItemChallengeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the root to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked for null, so none of them is null on a constructed binding.
   */
  public final CardView card;

  public final TextView date;

  public final RelativeLayout dateSection;

  public final ScalingImageView image;

  public final FrameLayout imageContainer;

  public final TextView name;

  public final ProgressBar progressBar;

  public final RelativeLayout progressBarContainer;

  public final TextView progressPercentage;

  public final AppCompatTextView statusIndicator;

  public final TextView verticalLine;

  private CardItemChallengeBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull RelativeLayout dateSection,
      @NonNull ScalingImageView image, @NonNull FrameLayout imageContainer,
      @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull TextView progressPercentage,
      @NonNull AppCompatTextView statusIndicator, @NonNull TextView verticalLine) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.dateSection = dateSection;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressPercentage = progressPercentage;
    this.statusIndicator = statusIndicator;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below rather than to the inflater. When attachToParent is true the parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.card_item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemChallengeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if card is found
      // but date is not, id is R.id.date at the break and only that name is reported, even if
      // later views are also missing. Each cast throws ClassCastException if the view under that
      // id has a different type.
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_section;
      RelativeLayout dateSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateSection == null) {
        break missingId;
      }

      id = R.id.image;
      ScalingImageView image = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      RelativeLayout progressBarContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      AppCompatTextView statusIndicator =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      TextView verticalLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new CardItemChallengeBinding((RelativeLayout) rootView, card, date, dateSection,
          image, imageContainer, name, progressBar, progressBarContainer, progressPercentage,
          statusIndicator, verticalLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
