/*
 * Binds the dialog_landing_help layout, whose root is a ScrollView, to fields for an image, a
 * title, body text, a learn-more text view and an OK button. bind looks up those five children by
 * ID in order and throws an error naming the first one missing. It casts the root to ScrollView
 * only after all five are found. The inflate methods inflate the layout and pass the view to bind.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class DialogLandingHelpBinding {
  public final ImageView dialogImage;
  
  public final TextView dialogText;
  
  public final TextView dialogTitle;
  
  public final TextView learnMore;
  
  public final Button okAction;
  
  private final ScrollView rootView;
  
  private DialogLandingHelpBinding(ScrollView rootView, ImageView dialogImage, TextView dialogText, TextView dialogTitle, TextView learnMore, Button okAction) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.learnMore = learnMore;
    this.okAction = okAction;
  }
  
  /**
   * Precondition: view is the ScrollView root of this layout, and all five IDs are present beneath
   * it.
   */
  public static DialogLandingHelpBinding bind(View view) {
    int id = R.id.dialog_image;
    ImageView dialogImage = (ImageView)ViewBindings.findChildViewById(view, id);
    if (dialogImage != null) {
      id = R.id.dialog_text;
      TextView dialogText = (TextView)ViewBindings.findChildViewById(view, id);
      if (dialogText != null) {
        id = R.id.dialog_title;
        TextView dialogTitle = (TextView)ViewBindings.findChildViewById(view, id);
        if (dialogTitle != null) {
          id = R.id.learn_more;
          TextView learnMore = (TextView)ViewBindings.findChildViewById(view, id);
          if (learnMore != null) {
            id = R.id.ok_action;
            Button okAction = (Button)ViewBindings.findChildViewById(view, id);
            if (okAction != null)
              return new DialogLandingHelpBinding((ScrollView)view, dialogImage, dialogText, dialogTitle, learnMore, okAction); 
          } 
        } 
      } 
    } 
    // id names the first view not found, for example learn_more when only the first three lookups
    // succeed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static DialogLandingHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The view is inflated unattached and then added with addView when attachToParent is true, which
   * requires a non-null parent.
   */
  public static DialogLandingHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_landing_help, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  /**
   * Returns the ScrollView that bind received.
   */
  public ScrollView getRoot() {
    return this.rootView;
  }
}
