/*
 * Shows a help dialog whose title and body come from the fragment arguments under key-title and
 * key-body, hiding each text view whose string is empty. onCreateView inflates the layout and
 * onViewCreated binds the view fields; each later use of a field checks it and throws if it is
 * unset. The OK button and the learn-more text each get a LandingHelpClickListener, distinguished
 * by kinds 0 and 1.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class LandingHelpDialog extends BaseDialogFragment {
   /**
    * Neither handler is assigned in this class.
    */
   public LandingActionHandler actionListener;
   public HelpLinkHandler helpListener;
   /**
    * The four view fields stay null until onViewCreated binds them.
    */
   public TextView helpTextView;
   public TextView titleTextView;
   public TextView bodyTextView;
   public Button positiveButton;

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Throws NullPointerException for a null inflater before inflating.
      inflater.getClass();
      View view = inflater.inflate(com.bravelio.sprk.R.layout.dialog_landing_help, container, false);
      Dialog dialog = super.dialog;
      if (dialog != null) {
         // Tapping outside the dialog does not dismiss it; this step is skipped when no dialog
         // exists.
         dialog.setCanceledOnTouchOutside(false);
      }

      // The base class sets up the window after the outside-touch flag is set and before the view
      // is returned.
      super.configureWindow();
      return view;
   }

   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Unlike the other three lookups, which null-check with getClass, this one goes through
      // SensorGroupSteps.requireViewById.
      this.titleTextView = (TextView)SensorGroupSteps.requireViewById(view, com.bravelio.sprk.R.id.dialog_title);
      View child = view.findViewById(com.bravelio.sprk.R.id.learn_more);
      child.getClass();
      this.helpTextView = (TextView)child;
      child = view.findViewById(com.bravelio.sprk.R.id.dialog_text);
      child.getClass();
      this.bodyTextView = (TextView)child;
      child = view.findViewById(com.bravelio.sprk.R.id.ok_action);
      child.getClass();
      this.positiveButton = (Button)child;
      Bundle arguments = super.arguments;
      Bundle titleArguments = arguments;
      // Missing arguments are treated as an empty bundle, so each lookup returns its default.
      if (arguments == null) {
         titleArguments = new Bundle();
      }

      // The default is null, so a missing title throws NullPointerException on the next line,
      // while a missing body defaults to empty.
      String title = titleArguments.getString("key-title", null);
      title.getClass();
      int length = title.length();
      if (length == 0) {
         TextView titleView = this.titleTextView;
         if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
         }

         // 8 is View.GONE, so the hidden title takes no layout space.
         titleView.setVisibility(8);
      } else {
         TextView titleView = this.titleTextView;
         if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
         }

         // 0 is View.VISIBLE.
         titleView.setVisibility(0);
         TextView titleTarget = this.titleTextView;
         if (titleTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
         }

         Bundle currentArguments = super.arguments;
         Bundle textArguments = currentArguments;
         if (currentArguments == null) {
            textArguments = new Bundle();
         }

         // Reads the arguments again instead of reusing title; both reads give the same string
         // unless the arguments changed in between.
         String titleText = textArguments.getString("key-title", null);
         titleText.getClass();
         titleTarget.setText(titleText);
      }

      Bundle bodyArguments = super.arguments;
      Bundle bodySource = bodyArguments;
      if (bodyArguments == null) {
         bodySource = new Bundle();
      }

      // A missing body defaults to empty and so hides the body view.
      String body = bodySource.getString("key-body", "");
      body.getClass();
      length = body.length();
      if (length == 0) {
         TextView bodyView = this.bodyTextView;
         if (bodyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
            throw null;
         }

         bodyView.setVisibility(8);
      } else {
         TextView bodyView = this.bodyTextView;
         if (bodyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
            throw null;
         }

         bodyView.setVisibility(0);
         TextView bodyTarget = this.bodyTextView;
         if (bodyTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
            throw null;
         }

         Bundle currentArguments = super.arguments;
         Bundle textArguments = currentArguments;
         if (currentArguments == null) {
            textArguments = new Bundle();
         }

         String bodyText = textArguments.getString("key-body", "");
         bodyText.getClass();
         bodyTarget.setText(bodyText);
      }

      View clickable = this.positiveButton;
      if (clickable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
         throw null;
      } else {
         clickable.setOnClickListener(new LandingHelpClickListener(this, (byte)0));
         clickable = this.helpTextView;
         if (clickable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpTextView");
            throw null;
         } else {
            clickable.setOnClickListener(new LandingHelpClickListener(this, (byte)1));
         }
      }
   }

   public final int getTheme() {
      return com.bravelio.sprk.R.style.RoundedCornersDialog;
   }
}
