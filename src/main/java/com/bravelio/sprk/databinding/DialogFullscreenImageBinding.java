/*
 * Binds the dialog_fullscreen_image layout, rooted at a RelativeLayout, to fields for a close
 * control, an error message, a zoomable PhotoView and a progress bar. inflate inflates the layout
 * and calls bind. bind requires all four child IDs, throws an error naming the first one missing,
 * and casts the root only after all four are found.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.bravelio.sprk.R;


public final class DialogFullscreenImageBinding {
  public final ImageView closeButton;
  
  public final TextView errorMessage;
  
  public final PhotoView fullscreenImage;
  
  public final ProgressBar progressBar;
  
  private final RelativeLayout rootView;
  
  private DialogFullscreenImageBinding(RelativeLayout rootView, ImageView closeButton, TextView errorMessage, PhotoView fullscreenImage, ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorMessage = errorMessage;
    this.fullscreenImage = fullscreenImage;
    this.progressBar = progressBar;
  }
  
  /**
   * All four lookups run before the root is cast to RelativeLayout in the constructor call. A
   * wrong root type therefore shows up as ClassCastException only when every child is present.
   */
  public static DialogFullscreenImageBinding bind(View view) {
    int id = R.id.close_button;
    // close_button is cast to ImageView here, while the toolbar content binding casts the same ID
    // name to ImageButton; each binding checks only its own layout.
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.error_message;
      TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        id = R.id.fullscreen_image;
        // A view with this ID that is a plain ImageView rather than a PhotoView fails the cast
        // with ClassCastException.
        PhotoView photoView = (PhotoView)ViewBindings.findChildViewById(view, id);
        if (photoView != null) {
          id = R.id.progress_bar;
          ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
          if (progressBar != null)
            return new DialogFullscreenImageBinding((RelativeLayout)view, imageView, textView, photoView, progressBar); 
        } 
      } 
    } 
    // id holds the ID of the first child not found.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static DialogFullscreenImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * attachToParent true needs a non-null parent, which receives the view through addView after it
   * is inflated unattached.
   */
  public static DialogFullscreenImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_fullscreen_image, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
