/*
 * Declares the data-binding contract for the message_item list row. It holds the row's views and
 * three bound variables, a Message and two MessageClick handlers, while a concrete subclass
 * supplies the setters and the binding logic. The static inflate and bind methods go through
 * ViewDataBinding, which inflates or takes the message_item layout and returns the binding
 * registered for it, cast to this type. The getters only return whatever the last setter call
 * stored.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravelio.sprk.R;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.ui.profile.MessageClick;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline clickDivider;

  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline leftWell;

  @NonNull
  public final Guideline rightWell;

  @NonNull
  public final ImageView shareMessage;

  @NonNull
  public final View shareOverlay;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  /**
   * Handler that the subclass calls when the row's clickable overlay is tapped; it is written only
   * through setMessageClick.
   */
  protected MessageClick mMessageClick;

  /**
   * Handler for both the share icon and the share overlay; while it is null, those taps do
   * nothing.
   */
  protected MessageClick mShareClick;

  /**
   * The row's current message, which is also the value passed to either handler on a tap.
   */
  protected Message mMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * MessageItemBindingImpl passes 0.
   */
  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline clickDivider, View clickableOverlay, TextView date, Guideline leftWell,
      Guideline rightWell, ImageView shareMessage, View shareOverlay, ImageView statusIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickDivider = clickDivider;
    this.clickableOverlay = clickableOverlay;
    this.date = date;
    this.leftWell = leftWell;
    this.rightWell = rightWell;
    this.shareMessage = shareMessage;
    this.shareOverlay = shareOverlay;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setMessageClick(@Nullable MessageClick messageClick);

  @Nullable
  public MessageClick getMessageClick() {
    return mMessageClick;
  }

  public abstract void setShareClick(@Nullable MessageClick shareClick);

  @Nullable
  public MessageClick getShareClick() {
    return mShareClick;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper initialises DataBindingUtil.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with no component, which ends in inflateInternal with a null parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * inflateInternal inflates message_item and looks up its concrete binding; the cast assumes that
   * binding is a MessageItemBinding.
   */
  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from message_item for the lookup and
   * cast to succeed.
   */
  public static MessageItemBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemBinding) ViewDataBinding.bind(component, view, R.layout.message_item);
  }
}
