/*
 * Shows an informational dialog whose titles, bodies, image and button label all come from the
 * fragment's argument bundle. onViewCreated binds the views, sets visibility 8 on each text view
 * whose string is empty, and does the same to the image when no resource id is given. The positive
 * button gets a click listener of kind 0. The learn more button gets one of kind 1, but only when
 * learnMoreAction is set. c1 and e1 each set a requested orientation on the activity from A0, and
 * cancelling is forwarded to cancelListener when one is present.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class InfoDialogFragment extends BaseDialogFragment {
   /**
    * Optional; onCancel does nothing when it is null.
    */
   public DialogCancelListener cancelListener;
   public ImageView dialogImage;
   public TextView titleTextView;
   public TextView titleTextView2;
   public TextView bodyTextView;
   public TextView bodyTextView2;
   public Button positiveButton;
   public Task negativeAction;
   /**
    * Only read in onViewCreated, so it has to be assigned before the view is created or the learn
    * more button is never wired.
    */
   public Task learnMoreAction;

   public final Bundle getArgsOrEmpty() {
      // Without J a fresh empty Bundle is returned on every call and never stored, so each lookup
      // falls back to its default, for example "" for key-title.
      Bundle arguments = J;
      if(arguments == null) {
         arguments = new Bundle();
      }

      return arguments;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with attachToRoot false; the fragment machinery attaches the returned view.
      View view = inflater.inflate(R.layout.dialog_rvr_warning, container, false);
      Dialog dialog = N0;
      if(dialog != null) {
         // Touches outside the dialog do not cancel it. If N0 is null this step is skipped.
         dialog.setCanceledOnTouchOutside(false);
      }

      return view;
   }

   @Override
   public final void c1() {
      i0 = true;
      Activity activity = A0();
      if(activity != null) {
         // The orientation is only requested when A0 returns an activity; a null result leaves the
         // orientation as it is.
         activity.setRequestedOrientation(10);
      }

   }

   @Override
   public final void e1() {
      i0 = true;
      Activity activity = A0();
      if(activity != null) {
         activity.setRequestedOrientation(14);
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // The title, body and button must exist in the inflated layout. Otherwise the later null
      // checks throw an uninitialized-property error naming the field.
      this.titleTextView = (TextView)SensorGroupSteps.findView(view, R.id.dialog_title);
      this.bodyTextView = (TextView)view.findViewById(R.id.dialog_text);
      this.positiveButton = (Button)view.findViewById(R.id.positive_action);
      String title = this.getArgsOrEmpty().getString("key-title", "");
      TextView titleView = this.titleTextView;
      // An empty title sets visibility 8 and leaves the text unchanged. A non-empty one sets
      // visibility 0 and reads the text from the arguments again.
      if(title.length() == 0) {
         if(titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
         }

         titleView.setVisibility(8);
      } else {
         if(titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
         }

         titleView.setVisibility(0);
         titleView = this.titleTextView;
         if(titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
         }

         titleView.setText(this.getArgsOrEmpty().getString("key-title", ""));
      }

      String body = this.getArgsOrEmpty().getString("key-body", "");
      TextView bodyView = this.bodyTextView;
      if(body.length() == 0) {
         if(bodyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
            throw null;
         }

         bodyView.setVisibility(8);
      } else {
         if(bodyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
            throw null;
         }

         bodyView.setVisibility(0);
         bodyView = this.bodyTextView;
         if(bodyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
            throw null;
         }

         bodyView.setText(this.getArgsOrEmpty().getString("key-body", ""));
      }

      Button button = this.positiveButton;
      if(button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
         throw null;
      }

      // A missing key-positive-button entry falls back to I0(R.string.okay).
      button.setText(this.getArgsOrEmpty().getString("key-positive-button", I0(R.string.okay)));
      this.dialogImage = (ImageView)view.findViewById(R.id.dialog_image);
      this.titleTextView2 = (TextView)view.findViewById(R.id.dialog_title2);
      this.bodyTextView2 = (TextView)view.findViewById(R.id.dialog_text2);
      int imageResourceId = this.getArgsOrEmpty().getInt("key-image-resource-id", 0);
      ImageView imageView = this.dialogImage;
      // An id of 0 means no image. A non-zero id sets the image without changing visibility, so
      // the view stays as inflated.
      if(imageResourceId == 0) {
         if(imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogImage");
            throw null;
         }

         imageView.setVisibility(8);
      } else {
         if(imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogImage");
            throw null;
         }

         imageView.setImageResource(this.getArgsOrEmpty().getInt("key-image-resource-id", 0));
      }

      // The second title and body follow the same empty-string rule as the first pair.
      String title2 = this.getArgsOrEmpty().getString("key-title2", "");
      TextView titleView2 = this.titleTextView2;
      if(title2.length() == 0) {
         if(titleView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView2");
            throw null;
         }

         titleView2.setVisibility(8);
      } else {
         if(titleView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView2");
            throw null;
         }

         titleView2.setVisibility(0);
         titleView2 = this.titleTextView2;
         if(titleView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView2");
            throw null;
         }

         titleView2.setText(this.getArgsOrEmpty().getString("key-title2", ""));
      }

      String body2 = this.getArgsOrEmpty().getString("key-body2", "");
      TextView bodyView2 = this.bodyTextView2;
      if(body2.length() == 0) {
         if(bodyView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView2");
            throw null;
         }

         bodyView2.setVisibility(8);
      } else {
         if(bodyView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView2");
            throw null;
         }

         bodyView2.setVisibility(0);
         bodyView2 = this.bodyTextView2;
         if(bodyView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyTextView2");
            throw null;
         }

         bodyView2.setText(this.getArgsOrEmpty().getString("key-body2", ""));
      }

      Button clickButton = this.positiveButton;
      if(clickButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
         throw null;
      }

      // Kind byte 0 marks the positive button's listener; the learn more button below uses 1.
      clickButton.setOnClickListener(new InfoDialogClickListener(this, (byte)0));
      TextView learnMoreButton = (TextView)view.findViewById(R.id.learn_more_button);
      // Without learnMoreAction the learn more button gets visibility 8 and no listener, and the
      // method ends here.
      if(this.learnMoreAction == null) {
         learnMoreButton.setVisibility(8);
         return;
      }

      learnMoreButton.setOnClickListener(new InfoDialogClickListener(this, (byte)1));
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      DialogCancelListener listener = this.cancelListener;
      if(listener != null) {
         // Cancellation is only forwarded; onDismiss below adds nothing beyond the base behaviour.
         listener.onCancel(dialogInterface);
      }

   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      super.onDismiss(dialogInterface);
   }
}
