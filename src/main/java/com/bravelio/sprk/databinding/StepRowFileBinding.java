/*
 * Binds the step_row_file layout, a RelativeLayout root whose only required child is a Button.
 * With a single lookup, bind needs no labeled block: it checks the Button directly and throws with
 * its resource name if it is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowFileBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  private StepRowFileBinding(@NonNull RelativeLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRowFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.step_row_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRowFileBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the same value feeds both the lookup and the error message.
    int id = R.id.button;
    Button button = (Button) ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a RelativeLayout.
    return new StepRowFileBinding((RelativeLayout) rootView, button);
  }
}
