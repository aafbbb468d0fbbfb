/*
 * Binds the dialog_fragment_toolbar_content layout, a merge layout whose children are inflated
 * straight into a parent supplied by the caller. inflate adds the children to that parent and then
 * runs bind on it. The lookups therefore search the parent, and the parent becomes the binding's
 * root. bind requires all eight child IDs, including toolbar_root, and throws an error naming the
 * first one that is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogFragmentToolbarContentBinding {
  public final ImageButton closeButton;
  
  public final ImageButton dialogAction;
  
  public final ImageButton dialogClose;
  
  public final ImageButton dialogHelp;
  
  public final AppCompatTextView dialogTitle;
  
  public final ImageButton overflowButton;
  
  public final ImageButton shareButton;
  
  /**
   * Found by ID like the buttons; unlike in the other toolbar binding, the LinearLayout here is a
   * child and not the root.
   */
  public final LinearLayout toolbarRoot;
  
  /**
   * Typed View and never cast, since it is whatever container the merged children were inflated
   * into.
   */
  private final View rootView;
  
  private DialogFragmentToolbarContentBinding(View rootView, ImageButton closeButton, ImageButton dialogAction, ImageButton dialogClose, ImageButton dialogHelp, AppCompatTextView dialogTitle, ImageButton overflowButton, ImageButton shareButton, LinearLayout toolbarRoot) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogAction = dialogAction;
    this.dialogClose = dialogClose;
    this.dialogHelp = dialogHelp;
    this.dialogTitle = dialogTitle;
    this.overflowButton = overflowButton;
    this.shareButton = shareButton;
    this.toolbarRoot = toolbarRoot;
  }
  
  /**
   * view is not cast, so any container works as long as all eight IDs are found under it. If the
   * container holds more than one view with one of these IDs, the lookup returns whichever it
   * finds first.
   */
  public static DialogFragmentToolbarContentBinding bind(View view) {
    int id = R.id.close_button;
    ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, id);
    if (closeButton != null) {
      id = R.id.dialog_action;
      ImageButton dialogAction = (ImageButton)ViewBindings.findChildViewById(view, id);
      if (dialogAction != null) {
        id = R.id.dialog_close;
        ImageButton dialogClose = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (dialogClose != null) {
          id = R.id.dialog_help;
          ImageButton dialogHelp = (ImageButton)ViewBindings.findChildViewById(view, id);
          if (dialogHelp != null) {
            id = R.id.dialog_title;
            // dialog_title is cast to AppCompatTextView here, while the other toolbar binding
            // casts the same ID name to TextView; each cast fits only its own layout.
            AppCompatTextView dialogTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (dialogTitle != null) {
              id = R.id.overflow_button;
              ImageButton overflowButton = (ImageButton)ViewBindings.findChildViewById(view, id);
              if (overflowButton != null) {
                id = R.id.share_button;
                ImageButton shareButton = (ImageButton)ViewBindings.findChildViewById(view, id);
                if (shareButton != null) {
                  id = R.id.toolbar_root;
                  LinearLayout toolbarRoot = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (toolbarRoot != null)
                    return new DialogFragmentToolbarContentBinding(view, closeButton, dialogAction, dialogClose, dialogHelp, dialogTitle, overflowButton, shareButton, toolbarRoot); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id names the first lookup that returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  // The layout is a merge layout, so it is always inflated into the given parent.
  public static DialogFragmentToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent != null) {
      // The return value of inflate is ignored because bind searches parent directly.
      inflater.inflate(R.layout.dialog_fragment_toolbar_content, parent);
      return bind(parent);
    } 
    // A null parent is rejected before anything is inflated, and the message names the argument.
    throw new NullPointerException("parent");
  }
  
  /**
   * Returns the parent passed to inflate, or the view given to bind, rather than a view from this
   * layout.
   */
  public View getRoot() {
    return this.rootView;
  }
}
