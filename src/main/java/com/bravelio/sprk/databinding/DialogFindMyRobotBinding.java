/*
 * Binds the views of the dialog_find_my_robot layout to typed final fields, so callers reach each
 * widget without doing their own ID lookups. A binding comes from one of the inflate methods,
 * which inflate the layout and hand the new view to bind, or from calling bind directly on a view
 * already inflated from that layout. bind looks up every required child by ID in a fixed order and
 * casts it to the type declared here. It builds the object only when all are found, and otherwise
 * throws an error that names the first missing ID. The outermost ConstraintLayout is held twice,
 * as the root returned by getRoot and as the public lnFindRobot field.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravelio.sprk.R;


/**
 * Instances are immutable, since every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class DialogFindMyRobotBinding {
  public final TextView btnFindWithPhysical;
  
  public final Button btnPause;
  
  public final MaterialCardView cardImage;
  
  public final TextView closedFindRobot;
  
  public final ImageView codeImage;
  
  /**
   * Typed as a plain View, so callers get only View methods on it without a cast; the same holds
   * for colorTwo and colorThree.
   */
  public final View colorOne;
  
  public final View colorThree;
  
  public final View colorTwo;
  
  public final ImageButton dialogClose;
  
  public final ImageView imgLight1;
  
  public final ImageView imgLight2;
  
  public final ImageView imgLight3;
  
  public final ImageView imgWithMatrixDisplay;
  
  public final ImageView imgWithRotating;
  
  public final MaterialCardView lnColorOne;
  
  public final MaterialCardView lnColorThree;
  
  public final MaterialCardView lnColorTwo;
  
  public final ConstraintLayout lnContentFindRobot;
  
  /**
   * Refers to the same object as rootView, because bind passes the root view for both constructor
   * arguments, so changes made through either reference affect one view.
   */
  public final ConstraintLayout lnFindRobot;
  
  public final LinearLayout lnFindWithColor;
  
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, not a child found
   * by ID.
   */
  private final ConstraintLayout rootView;
  
  public final TextView titleCodeLabel;
  
  public final TextView tvFindRobotDetail;
  
  /**
   * Stores the references as given, with no checks of its own; bind has already confirmed each one
   * is non-null before calling it.
   */
  private DialogFindMyRobotBinding(ConstraintLayout rootView, TextView btnFindWithPhysical, Button btnPause, MaterialCardView cardImage, TextView closedFindRobot, ImageView codeImage, View colorOne, View colorThree, View colorTwo, ImageButton dialogClose, ImageView imgLight1, ImageView imgLight2, ImageView imgLight3, ImageView imgWithMatrixDisplay, ImageView imgWithRotating, MaterialCardView lnColorOne, MaterialCardView lnColorThree, MaterialCardView lnColorTwo, ConstraintLayout lnContentFindRobot, ConstraintLayout lnFindRobot, LinearLayout lnFindWithColor, TextView titleCodeLabel, TextView tvFindRobotDetail) {
    this.rootView = rootView;
    this.btnFindWithPhysical = btnFindWithPhysical;
    this.btnPause = btnPause;
    this.cardImage = cardImage;
    this.closedFindRobot = closedFindRobot;
    this.codeImage = codeImage;
    this.colorOne = colorOne;
    this.colorThree = colorThree;
    this.colorTwo = colorTwo;
    this.dialogClose = dialogClose;
    this.imgLight1 = imgLight1;
    this.imgLight2 = imgLight2;
    this.imgLight3 = imgLight3;
    this.imgWithMatrixDisplay = imgWithMatrixDisplay;
    this.imgWithRotating = imgWithRotating;
    this.lnColorOne = lnColorOne;
    this.lnColorThree = lnColorThree;
    this.lnColorTwo = lnColorTwo;
    this.lnContentFindRobot = lnContentFindRobot;
    this.lnFindRobot = lnFindRobot;
    this.lnFindWithColor = lnFindWithColor;
    this.titleCodeLabel = titleCodeLabel;
    this.tvFindRobotDetail = tvFindRobotDetail;
  }
  
  /**
   * Precondition: view is the ConstraintLayout root of a dialog_find_my_robot layout and holds
   * every listed child ID. Each lookup sits inside the null check of the one before, so lookups
   * stop at the first absent view. For example, if colorTwo is missing, the lookups of dialogClose
   * and all later IDs never run.
   */
  public static DialogFindMyRobotBinding bind(View view) {
    // id is reassigned before each lookup, so when the chain breaks it still holds the ID of the
    // view that was not found, and the error message names that ID.
    int id = R.id.btn_find_with_physical;
    // If a view with this ID exists but is not a TextView, the cast throws ClassCastException
    // instead of yielding null; the same holds for every cast below.
    TextView btnFindWithPhysical = (TextView)ViewBindings.findChildViewById(view, id);
    if (btnFindWithPhysical != null) {
      id = R.id.btn_pause;
      Button btnPause = (Button)ViewBindings.findChildViewById(view, id);
      if (btnPause != null) {
        id = R.id.cardImage;
        MaterialCardView cardImage = (MaterialCardView)ViewBindings.findChildViewById(view, id);
        if (cardImage != null) {
          id = R.id.closed_find_robot;
          TextView closedFindRobot = (TextView)ViewBindings.findChildViewById(view, id);
          if (closedFindRobot != null) {
            id = R.id.code_image;
            ImageView codeImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (codeImage != null) {
              id = R.id.colorOne;
              // No cast is made here because the field type is View, so any widget carrying this
              // ID is accepted.
              View colorOne = ViewBindings.findChildViewById(view, id);
              if (colorOne != null) {
                id = R.id.colorThree;
                View colorThree = ViewBindings.findChildViewById(view, id);
                if (colorThree != null) {
                  id = R.id.colorTwo;
                  View colorTwo = ViewBindings.findChildViewById(view, id);
                  if (colorTwo != null) {
                    id = R.id.dialog_close;
                    ImageButton dialogClose = (ImageButton)ViewBindings.findChildViewById(view, id);
                    if (dialogClose != null) {
                      id = R.id.imgLight1;
                      ImageView imgLight1 = (ImageView)ViewBindings.findChildViewById(view, id);
                      if (imgLight1 != null) {
                        id = R.id.imgLight2;
                        ImageView imgLight2 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imgLight2 != null) {
                          id = R.id.imgLight3;
                          ImageView imgLight3 = (ImageView)ViewBindings.findChildViewById(view, id);
                          if (imgLight3 != null) {
                            id = R.id.imgWithMatrixDisplay;
                            ImageView imgWithMatrixDisplay = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imgWithMatrixDisplay != null) {
                              id = R.id.imgWithRotating;
                              ImageView imgWithRotating = (ImageView)ViewBindings.findChildViewById(view, id);
                              if (imgWithRotating != null) {
                                id = R.id.lnColorOne;
                                MaterialCardView lnColorOne = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                if (lnColorOne != null) {
                                  id = R.id.lnColorThree;
                                  MaterialCardView lnColorThree = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                  if (lnColorThree != null) {
                                    id = R.id.lnColorTwo;
                                    MaterialCardView lnColorTwo = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                    if (lnColorTwo != null) {
                                      id = R.id.lnContentFindRobot;
                                      ConstraintLayout lnContentFindRobot = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                      if (lnContentFindRobot != null) {
                                        // The root view itself is the lnFindRobot layout.
                                        ConstraintLayout lnFindRobot = (ConstraintLayout)view;
                                        // The root cast just above runs after the first eighteen
                                        // lookups and before the last three. A root that is not a
                                        // ConstraintLayout therefore fails with ClassCastException
                                        // even when one of the last three views is also missing.
                                        id = R.id.lnFindWithColor;
                                        LinearLayout lnFindWithColor = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                        if (lnFindWithColor != null) {
                                          id = R.id.title_code_label;
                                          TextView titleCodeLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (titleCodeLabel != null) {
                                            id = R.id.tv_find_robot_detail;
                                            TextView tvFindRobotDetail = (TextView)ViewBindings.findChildViewById(view, id);
                                            // Only this innermost success returns; every other
                                            // path falls through to the throw below.
                                            if (tvFindRobotDetail != null)
                                              return new DialogFindMyRobotBinding(lnFindRobot, btnFindWithPhysical, btnPause, cardImage, closedFindRobot, codeImage, colorOne, colorThree, colorTwo, dialogClose, imgLight1, imgLight2, imgLight3, imgWithMatrixDisplay, imgWithRotating, lnColorOne, lnColorThree, lnColorTwo, lnContentFindRobot, lnFindRobot, lnFindWithColor, titleCodeLabel, tvFindRobotDetail); 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its full
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to catch a lookup
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a dialog
   * or view hierarchy itself.
   */
  public static DialogFindMyRobotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Passing false to the inflater keeps it from attaching, so the parent only supplies layout
   * parameters, and attaching is done by addView when requested. A true attachToParent with a null
   * parent fails with NullPointerException at addView.
   */
  public static DialogFindMyRobotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_find_my_robot, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // bind runs after any attachment, so if a view is missing the exception is thrown with the new
    // view already added to parent.
    return bind(view);
  }
  
  /**
   * Returns the same ConstraintLayout that lnFindRobot holds.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
