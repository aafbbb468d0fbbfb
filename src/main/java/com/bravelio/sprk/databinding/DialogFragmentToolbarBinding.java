/*
 * Binds the dialog_fragment_toolbar layout, whose root is a LinearLayout, to typed fields for its
 * toolbar buttons and title. The inflate methods inflate the layout and delegate to bind. bind
 * looks up each child by ID in a fixed order and throws an error naming the first ID it cannot
 * find. The root LinearLayout is stored both as rootView and as the public
 * dialogFragmentToolbarLayout field.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class DialogFragmentToolbarBinding {
  public final ImageButton dialogAction;
  
  public final ImageButton dialogClose;
  
  /**
   * Same object as rootView, since bind passes the one root view for both arguments.
   */
  public final LinearLayout dialogFragmentToolbarLayout;
  
  public final ImageButton dialogHelp;
  
  public final TextView dialogTitle;
  
  public final ImageButton overflowButton;
  
  public final ImageButton shareButton;
  
  private final LinearLayout rootView;
  
  private DialogFragmentToolbarBinding(LinearLayout rootView, ImageButton dialogAction, ImageButton dialogClose, LinearLayout dialogFragmentToolbarLayout, ImageButton dialogHelp, TextView dialogTitle, ImageButton overflowButton, ImageButton shareButton) {
    this.rootView = rootView;
    this.dialogAction = dialogAction;
    this.dialogClose = dialogClose;
    this.dialogFragmentToolbarLayout = dialogFragmentToolbarLayout;
    this.dialogHelp = dialogHelp;
    this.dialogTitle = dialogTitle;
    this.overflowButton = overflowButton;
    this.shareButton = shareButton;
  }
  
  /**
   * Checks dialog_action and dialog_close before casting the root. A view that is not a
   * LinearLayout and also lacks either of those buttons is reported as a missing ID rather than as
   * a ClassCastException.
   */
  public static DialogFragmentToolbarBinding bind(View view) {
    int id = R.id.dialog_action;
    ImageButton dialogAction = (ImageButton)ViewBindings.findChildViewById(view, id);
    if (dialogAction != null) {
      id = R.id.dialog_close;
      ImageButton dialogClose = (ImageButton)ViewBindings.findChildViewById(view, id);
      if (dialogClose != null) {
        // The root view itself is the toolbar layout.
        LinearLayout linearLayout = (LinearLayout)view;
        id = R.id.dialog_help;
        ImageButton dialogHelp = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (dialogHelp != null) {
          id = R.id.dialog_title;
          TextView dialogTitle = (TextView)ViewBindings.findChildViewById(view, id);
          if (dialogTitle != null) {
            id = R.id.overflow_button;
            ImageButton overflowButton = (ImageButton)ViewBindings.findChildViewById(view, id);
            if (overflowButton != null) {
              id = R.id.share_button;
              ImageButton shareButton = (ImageButton)ViewBindings.findChildViewById(view, id);
              if (shareButton != null)
                return new DialogFragmentToolbarBinding(linearLayout, dialogAction, dialogClose, linearLayout, dialogHelp, dialogTitle, overflowButton, shareButton); 
            } 
          } 
        } 
      } 
    } 
    // id still holds the ID of the first lookup that returned null, for example dialog_help when
    // only the two earlier buttons were found.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static DialogFragmentToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * attachToParent true needs a non-null parent, because the view is inflated unattached, added
   * with addView, and only then bound.
   */
  public static DialogFragmentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_fragment_toolbar, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  /**
   * Returns the same LinearLayout held in dialogFragmentToolbarLayout.
   */
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
