/*
 * Binds the feed_item layout: its RelativeLayout root and ten child views of several types,
 * including a CircularImageView from an imported library. inflate builds the tree and delegates to
 * bind, which resolves each view by ID in a fixed order. The binding is constructed only when all
 * ten are present. The fields are final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bravelio.sprk.R;


public final class FeedItemBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, a type that bind guarantees by casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView media;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final RelativeLayout retweetHeader;

  @NonNull
  public final ImageView retweetIcon;

  @NonNull
  public final TextView retweetedByText;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView twitterLogo;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this constructor, and only after every view was found, so none of the
   * arguments is null.
   */
  private FeedItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ImageView media, @NonNull CircularImageView profileImage,
      @NonNull RelativeLayout retweetHeader, @NonNull ImageView retweetIcon,
      @NonNull TextView retweetedByText, @NonNull TextView timestamp,
      @NonNull ImageView twitterLogo, @NonNull LinearLayout userContainer,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.description = description;
    this.media = media;
    this.profileImage = profileImage;
    this.retweetHeader = retweetHeader;
    this.retweetIcon = retweetIcon;
    this.retweetedByText = retweetedByText;
    this.timestamp = timestamp;
    this.twitterLogo = twitterLogo;
    this.userContainer = userContainer;
    this.userName = userName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so this call always returns the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any of the ten IDs is missing from rootView's hierarchy. rootView itself must be a
   * RelativeLayout, or the final cast fails.
   */
  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.media;
      ImageView media = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The view under profile_image must be a CircularImageView or a subclass for this cast to
      // hold.
      CircularImageView profileImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.retweet_header;
      RelativeLayout retweetHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (retweetHeader == null) {
        break missingId;
      }

      id = R.id.retweet_icon;
      ImageView retweetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (retweetIcon == null) {
        break missingId;
      }

      id = R.id.retweeted_by_text;
      TextView retweetedByText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retweetedByText == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.twitter_logo;
      ImageView twitterLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twitterLogo == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two TextViews, would still compile but would bind the wrong views.
      return new FeedItemBinding((RelativeLayout) rootView, description, media, profileImage,
          retweetHeader, retweetIcon, retweetedByText, timestamp, twitterLogo, userContainer,
          userName);
    }
    // Reached only through a break, with id set by the failing lookup. If timestamp is absent, the
    // six earlier views were found and the message names timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
