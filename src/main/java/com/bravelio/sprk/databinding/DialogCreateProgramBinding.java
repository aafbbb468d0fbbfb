/*
 * Binds the dialog_create_program layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind finds thirty-five required children by id under a ConstraintLayout root and
 * passes them to the private constructor. Callers get either a complete object, whose every field
 * is a live view, or an exception naming the first id that bind could not find. Instances share no
 * state; each holds references into one inflated tree, which getRoot and getRootView expose for
 * the caller to place on screen.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.RobotGridLayout;


import me.grantland.widget.AutofitTextView;

/**
 * Instances only give field access. Every public field is final and set once by the private
 * constructor, so a binding refers to the same views for its whole lifetime.
 */
public final class DialogCreateProgramBinding {
  /**
   * blockButton, blockImage and blockText form one of five matching trios (block, draw,
   * javascript, python, text), each a RelativeLayout with an ImageView and an AutofitTextView.
   * bind checks each member separately, so a trio with one absent view still makes bind throw.
   */
  @NonNull
  public final RelativeLayout blockButton;

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final AutofitTextView blockText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout chooseCompatibleRobotsSection;

  @NonNull
  public final TextView chooseLanguageLabel;

  @NonNull
  public final LinearLayout chooseLanguageSection;

  @NonNull
  public final TextView chooseProgramTypeLabel;

  @NonNull
  public final LinearLayout chooseProgramTypeSection;

  /**
   * createProgramButton, cancelButton and imgImportLab are the three Button-typed fields; each
   * needs its own id in the layout.
   */
  @NonNull
  public final Button createProgramButton;

  @NonNull
  public final RelativeLayout drawButton;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final AutofitTextView drawText;

  /**
   * editText is a plain EditText with its own id, looked up separately from programInputLayout, so
   * neither is reached through the other.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorMessage;

  /**
   * imgImportLab is held as a Button, so the view under R.id.imgImportLab must be a Button or a
   * subclass, or bind's cast throws ClassCastException.
   */
  @NonNull
  public final Button imgImportLab;

  @NonNull
  public final AutofitTextView javascriptAutoText;

  @NonNull
  public final RelativeLayout javascriptButton;

  @NonNull
  public final ImageView javascriptImage;

  /**
   * Typed as View, lineSelected is the only field whose lookup needs no cast, so any view class
   * under R.id.lineSelected satisfies bind.
   */
  @NonNull
  public final View lineSelected;

  @NonNull
  public final RelativeLayout lnChild;

  @NonNull
  public final LinearLayout lnCreateProgram;

  /**
   * lnImport is a ConstraintLayout inside the root ConstraintLayout. findChildViewById searches
   * below rootView rather than rootView itself, so this must be a distinct descendant view.
   */
  @NonNull
  public final ConstraintLayout lnImport;

  /**
   * programInputLayout is a Material TextInputLayout. Its lookup succeeds for that class or a
   * subclass.
   */
  @NonNull
  public final TextInputLayout programInputLayout;

  @NonNull
  public final LinearLayout programLanguageSection;

  /**
   * programTypeGroup is a LinearLayout found by its own id, separate from
   * chooseProgramTypeSection, and both are required.
   */
  @NonNull
  public final LinearLayout programTypeGroup;

  @NonNull
  public final AutofitTextView pythonAutoText;

  @NonNull
  public final RelativeLayout pythonButton;

  @NonNull
  public final ImageView pythonImage;

  /**
   * robotsGridLayout and robotsGridLayoutMore share the app's RobotGridLayout type but are
   * separate views with separate ids, and each is required.
   */
  @NonNull
  public final RobotGridLayout robotsGridLayout;

  @NonNull
  public final RobotGridLayout robotsGridLayoutMore;

  /**
   * showMore is required like the others, so taking it out of the layout makes bind throw instead
   * of leaving the field unset.
   */
  @NonNull
  public final TextView showMore;

  @NonNull
  public final RelativeLayout textButton;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final AutofitTextView textText;

  /**
   * Only the root is private; callers reach it through getRoot and getRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DialogCreateProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blockButton, @NonNull ImageView blockImage,
      @NonNull AutofitTextView blockText, @NonNull Button cancelButton,
      @NonNull LinearLayout chooseCompatibleRobotsSection, @NonNull TextView chooseLanguageLabel,
      @NonNull LinearLayout chooseLanguageSection, @NonNull TextView chooseProgramTypeLabel,
      @NonNull LinearLayout chooseProgramTypeSection, @NonNull Button createProgramButton,
      @NonNull RelativeLayout drawButton, @NonNull ImageView drawImage,
      @NonNull AutofitTextView drawText, @NonNull EditText editText, @NonNull TextView errorMessage,
      @NonNull Button imgImportLab, @NonNull AutofitTextView javascriptAutoText,
      @NonNull RelativeLayout javascriptButton, @NonNull ImageView javascriptImage,
      @NonNull View lineSelected, @NonNull RelativeLayout lnChild,
      @NonNull LinearLayout lnCreateProgram, @NonNull ConstraintLayout lnImport,
      @NonNull TextInputLayout programInputLayout, @NonNull LinearLayout programLanguageSection,
      @NonNull LinearLayout programTypeGroup, @NonNull AutofitTextView pythonAutoText,
      @NonNull RelativeLayout pythonButton, @NonNull ImageView pythonImage,
      @NonNull RobotGridLayout robotsGridLayout, @NonNull RobotGridLayout robotsGridLayoutMore,
      @NonNull TextView showMore, @NonNull RelativeLayout textButton, @NonNull ImageView textImage,
      @NonNull AutofitTextView textText) {
    this.rootView = rootView;
    this.blockButton = blockButton;
    this.blockImage = blockImage;
    this.blockText = blockText;
    this.cancelButton = cancelButton;
    this.chooseCompatibleRobotsSection = chooseCompatibleRobotsSection;
    this.chooseLanguageLabel = chooseLanguageLabel;
    this.chooseLanguageSection = chooseLanguageSection;
    this.chooseProgramTypeLabel = chooseProgramTypeLabel;
    this.chooseProgramTypeSection = chooseProgramTypeSection;
    this.createProgramButton = createProgramButton;
    this.drawButton = drawButton;
    this.drawImage = drawImage;
    this.drawText = drawText;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.imgImportLab = imgImportLab;
    this.javascriptAutoText = javascriptAutoText;
    this.javascriptButton = javascriptButton;
    this.javascriptImage = javascriptImage;
    this.lineSelected = lineSelected;
    this.lnChild = lnChild;
    this.lnCreateProgram = lnCreateProgram;
    this.lnImport = lnImport;
    this.programInputLayout = programInputLayout;
    this.programLanguageSection = programLanguageSection;
    this.programTypeGroup = programTypeGroup;
    this.pythonAutoText = pythonAutoText;
    this.pythonButton = pythonButton;
    this.pythonImage = pythonImage;
    this.robotsGridLayout = robotsGridLayout;
    this.robotsGridLayoutMore = robotsGridLayoutMore;
    this.showMore = showMore;
    this.textButton = textButton;
    this.textImage = textImage;
    this.textText = textText;
  }

  /**
   * Widens the root to View by delegating to getRootView, so both accessors return one instance.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching. LayoutInflater builds root LayoutParams
   * only when given a parent, so the root's layout_ attributes are not turned into LayoutParams
   * here.
   */
  @NonNull
  public static DialogCreateProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent is still used to
    // build the root's LayoutParams from its layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_create_program, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly. The
    // root is added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirty-five ids. rootView must also be a
   * ConstraintLayout, but that cast happens only after every lookup succeeds.
   */
  @NonNull
  public static DialogCreateProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the code after it runs only through a break.
    missingId: {
      // The id is stored before each lookup so that, on a break, id still names the view that was
      // not found.
      id = R.id.block_button;
      // The cast assumes the view with this id is a RelativeLayout. A view of another class throws
      // ClassCastException here instead of producing the missing-view error.
      RelativeLayout blockButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.block_image;
      ImageView blockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blockImage == null) {
        break missingId;
      }

      id = R.id.block_text;
      AutofitTextView blockText = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.choose_compatible_robots_section;
      LinearLayout chooseCompatibleRobotsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseCompatibleRobotsSection == null) {
        break missingId;
      }

      id = R.id.choose_language_label;
      TextView chooseLanguageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLabel == null) {
        break missingId;
      }

      id = R.id.choose_language_section;
      LinearLayout chooseLanguageSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageSection == null) {
        break missingId;
      }

      id = R.id.choose_program_type_label;
      TextView chooseProgramTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseProgramTypeLabel == null) {
        break missingId;
      }

      id = R.id.choose_program_type_section;
      LinearLayout chooseProgramTypeSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseProgramTypeSection == null) {
        break missingId;
      }

      id = R.id.create_program_button;
      Button createProgramButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createProgramButton == null) {
        break missingId;
      }

      id = R.id.draw_button;
      RelativeLayout drawButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.draw_image;
      ImageView drawImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawImage == null) {
        break missingId;
      }

      id = R.id.draw_text;
      AutofitTextView drawText = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imgImportLab;
      Button imgImportLab = (Button) ViewBindings.findChildViewById(rootView, id);
      if (imgImportLab == null) {
        break missingId;
      }

      id = R.id.javascript_auto_text;
      AutofitTextView javascriptAutoText = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (javascriptAutoText == null) {
        break missingId;
      }

      id = R.id.javascript_button;
      RelativeLayout javascriptButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (javascriptButton == null) {
        break missingId;
      }

      id = R.id.javascript_image;
      ImageView javascriptImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (javascriptImage == null) {
        break missingId;
      }

      id = R.id.lineSelected;
      View lineSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineSelected == null) {
        break missingId;
      }

      id = R.id.lnChild;
      RelativeLayout lnChild = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnChild == null) {
        break missingId;
      }

      id = R.id.lnCreateProgram;
      LinearLayout lnCreateProgram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnCreateProgram == null) {
        break missingId;
      }

      id = R.id.lnImport;
      ConstraintLayout lnImport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnImport == null) {
        break missingId;
      }

      id = R.id.program_input_layout;
      TextInputLayout programInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (programInputLayout == null) {
        break missingId;
      }

      id = R.id.program_language_section;
      LinearLayout programLanguageSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (programLanguageSection == null) {
        break missingId;
      }

      id = R.id.program_type_group;
      LinearLayout programTypeGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (programTypeGroup == null) {
        break missingId;
      }

      id = R.id.python_auto_text;
      AutofitTextView pythonAutoText = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (pythonAutoText == null) {
        break missingId;
      }

      id = R.id.python_button;
      RelativeLayout pythonButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pythonButton == null) {
        break missingId;
      }

      id = R.id.python_image;
      ImageView pythonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pythonImage == null) {
        break missingId;
      }

      id = R.id.robots_grid_layout;
      RobotGridLayout robotsGridLayout = (RobotGridLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotsGridLayout == null) {
        break missingId;
      }

      id = R.id.robots_grid_layout_more;
      RobotGridLayout robotsGridLayoutMore = (RobotGridLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotsGridLayoutMore == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.text_button;
      RelativeLayout textButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.text_image;
      ImageView textImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_text;
      AutofitTextView textText = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The ConstraintLayout cast on
      // rootView is the last check and throws ClassCastException for a root of another class.
      return new DialogCreateProgramBinding((ConstraintLayout) rootView, blockButton, blockImage,
          blockText, cancelButton, chooseCompatibleRobotsSection, chooseLanguageLabel,
          chooseLanguageSection, chooseProgramTypeLabel, chooseProgramTypeSection,
          createProgramButton, drawButton, drawImage, drawText, editText, errorMessage, imgImportLab,
          javascriptAutoText, javascriptButton, javascriptImage, lineSelected, lnChild,
          lnCreateProgram, lnImport, programInputLayout, programLanguageSection, programTypeGroup,
          pythonAutoText, pythonButton, pythonImage, robotsGridLayout, robotsGridLayoutMore,
          showMore, textButton, textImage, textText);
    }
    // id holds the last value assigned before the break. For example, if every view looked up
    // before cancel_button is found but cancel_button is absent, id equals R.id.cancel_button, and
    // getResourceName turns it into a package-qualified name ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name, so only the first absent view in
    // lookup order is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
