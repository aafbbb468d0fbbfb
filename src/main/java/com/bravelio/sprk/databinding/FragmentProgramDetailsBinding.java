/*
 * Holds typed references to the program details layout, which is rooted at a RelativeLayout and
 * includes a nested binding for the view under R.id.toolbar. bind looks up five views in order.
 * For the toolbar, it finds a plain View and passes it to
 * StudentDialogFragmentToolbarBinding.bind, keeping the resulting nested binding instead of the
 * view. Any null lookup stops the chain, and that view's ID is named in a NullPointerException.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * A view binding class for the fragment_program_details.xml layout file.
 */
public final class FragmentProgramDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonSection;

  /**
   * Typed only as View, so bind accepts any view class under R.id.mask.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view. Its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final Button viewButton;

  private FragmentProgramDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonSection, @NonNull View mask,
      @NonNull RecyclerView recyclerView, @NonNull StudentDialogFragmentToolbarBinding toolbar,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.buttonSection = buttonSection;
    this.mask = mask;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewButton = viewButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates FragmentProgramDetailsBinding from the given LayoutInflater.
   */
  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentProgramDetailsBinding from the given LayoutInflater and attaches it to the
   * given parent view if attachToParent is set to true.
   */
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into an instance of FragmentProgramDetailsBinding.
   */
  @NonNull
  public static FragmentProgramDetailsBinding bind(@NonNull View root) {
      // Always holds the ID of the current lookup, so the thrown message names the missing view.
      int id;
      missingId:
      {
          id = R.id.button_section;
          LinearLayout buttonSection = (LinearLayout) ViewBindings.findChildViewById(root, id);
          if (buttonSection != null) {
              id = R.id.mask;
              View mask = ViewBindings.findChildViewById(root, id);
              if (mask != null) {
                  id = R.id.recycler_view;
                  RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                  if (recyclerView != null) {
                      id = R.id.toolbar;
                      // Found as a plain View and bound by its own binding class right away. id
                      // moves on to R.id.view_button only after that nested bind returns.
                      View toolbarView = ViewBindings.findChildViewById(root, id);
                      if (toolbarView != null) {
                          StudentDialogFragmentToolbarBinding toolbar = StudentDialogFragmentToolbarBinding.bind(toolbarView);
                          id = R.id.view_button;
                          Button viewButton = (Button) ViewBindings.findChildViewById(root, id);
                          if (viewButton != null) {
                              // Reached only when all five lookups succeeded. The cast throws
                              // ClassCastException if the root is not a RelativeLayout.
                              return new FragmentProgramDetailsBinding((RelativeLayout) root, buttonSection, mask,
                                  recyclerView, toolbar, viewButton);
                          }
                      }
                  }
              }
          }
      }
    // For example, if R.id.mask is missing, id still holds it, and the message ends with its
    // resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
