/*
 * Binds the dialog_matrix_animation_loading layout, rooted at a LinearLayout, to a cancel button,
 * a frame counter, a CircleProgress ring and the LinearLayout holding the progress section.
 * inflate inflates the layout and calls bind. bind requires all four child IDs, throws an error
 * naming the first one missing, and casts the root last.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.bravelio.sprk.R;


public final class DialogMatrixAnimationLoadingBinding {
  public final Button cancelButton;
  
  public final TextView frameCounter;
  
  /**
   * progress_bar is a CircleProgress in this layout but a ProgressBar in the fullscreen image
   * binding, so this cast fits only this layout's view.
   */
  public final CircleProgress progressBar;
  
  public final LinearLayout progressSection;
  
  private final LinearLayout rootView;
  
  private DialogMatrixAnimationLoadingBinding(LinearLayout rootView, Button cancelButton, TextView frameCounter, CircleProgress progressBar, LinearLayout progressSection) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.frameCounter = frameCounter;
    this.progressBar = progressBar;
    this.progressSection = progressSection;
  }
  
  public static DialogMatrixAnimationLoadingBinding bind(View view) {
    int id = R.id.cancel_button;
    Button button = (Button)ViewBindings.findChildViewById(view, id);
    if (button != null) {
      id = R.id.frame_counter;
      TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        id = R.id.progress_bar;
        CircleProgress circleProgress = (CircleProgress)ViewBindings.findChildViewById(view, id);
        if (circleProgress != null) {
          id = R.id.progress_section;
          // progress_section is a child found by ID and is a different view from the root
          // LinearLayout that becomes rootView.
          LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (linearLayout != null)
            return new DialogMatrixAnimationLoadingBinding((LinearLayout)view, button, textView, circleProgress, linearLayout); 
        } 
      } 
    } 
    // id holds the ID of the first lookup that returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static DialogMatrixAnimationLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * attachToParent true needs a non-null parent for addView; the view is bound only after it is
   * attached.
   */
  public static DialogMatrixAnimationLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_matrix_animation_loading, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
