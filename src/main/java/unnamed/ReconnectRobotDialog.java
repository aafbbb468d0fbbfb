/*
 * Shows a modal dialog asking whether to reconnect to a robot, and reports the user's choice as a
 * Boolean to the presenter callback. onCreateView inflates the layout and checks that every
 * required child view is present before it builds the view binding. onViewCreated then fills in
 * the texts and the image from the last used robot type and the device name, wires the two buttons
 * and sizes the window. The device name survives recreation through the saved-state bundle under
 * "nameDevice". While resumed, the dialog registers itself as the hosting BaseActivity's current
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import com.bravelio.sprk.databinding.DialogReconnectRobotBinding;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.util.PrefsManager;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.ContextUtils;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;
/**
 * Callers set presenter and deviceName before the dialog is shown, because onViewCreated reads
 * both of them.
 */
public final class ReconnectRobotDialog extends DialogFragment {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Called with FALSE when Cancel is pressed and TRUE when OK is pressed, and skipped when it is
    * null.
    */
   public Function1 presenter;
   public String deviceName;
   public DialogReconnectRobotBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates without attaching to the container, because the dialog's window takes ownership
      // of the root view.
      View view = inflater.inflate(com.bravelio.sprk.R.layout.dialog_reconnect_robot, container, false);
      // missingId always holds the id that is about to be checked, so the error below names the
      // first view that is absent.
      int missingId = com.bravelio.sprk.R.id.glCenter;
      if ((Guideline) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.glCenter) != null) {
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = com.bravelio.sprk.R.id.optionalCancel;
         Button cancelButton = (Button) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.optionalCancel);
         if (cancelButton != null) {
            missingId = com.bravelio.sprk.R.id.optionalOk;
            Button okButton = (Button) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.optionalOk);
            if (okButton != null) {
               missingId = com.bravelio.sprk.R.id.robot_image;
               ImageView robotImage = (ImageView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.robot_image);
               if (robotImage != null) {
                  missingId = com.bravelio.sprk.R.id.robot_name_text_view;
                  TextView robotNameTextView = (TextView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.robot_name_text_view);
                  if (robotNameTextView != null) {
                     missingId = com.bravelio.sprk.R.id.title_label;
                     if ((TextView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.title_label) != null) {
                        missingId = com.bravelio.sprk.R.id.tv_reconnect_robot;
                        TextView tvReconnectRobot = (TextView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.tv_reconnect_robot);
                        if (tvReconnectRobot != null) {
                           missingId = com.bravelio.sprk.R.id.tv_reconnect_robot_retry;
                           TextView tvReconnectRobotRetry = (TextView) ViewBindings.findChildViewById(view,
                                 com.bravelio.sprk.R.id.tv_reconnect_robot_retry);
                           if (tvReconnectRobotRetry != null) {
                              // The binding lives until onDestroyView, which clears it after super.onDestroyView.
                              this.binding = DialogReconnectRobotBinding.bind(root);
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Throws a NullPointerException whose message holds the resource name of the missing view,
      // so the return below never hands null to the caller.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      // Clears the dismiss message before super.onDestroyView.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setDismissMessage(null);
      }

      super.onDestroyView();
      // Every later binding read in this class checks for null, so clearing the binding here makes
      // those paths skip their work.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Only a BaseActivity host gets this reference; any other host leaves the dialog
      // unregistered.
      if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
         FragmentActivity currentActivity = this.getActivity();
         ((BaseActivity) currentActivity).currentDialog = this;
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Saved before super so the name is in the bundle that onViewCreated reads after recreation.
      outState.putString("nameDevice", this.deviceName);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      String name = this.deviceName;
      // A name set by the caller wins over the saved one. With no bundle the name becomes null,
      // and the text view then shows "".
      if (name == null || name.length() == 0) {
         this.deviceName = savedInstanceState != null ? savedInstanceState.getString("nameDevice", "") : null;
      }

      DialogReconnectRobotBinding cancelBinding = this.binding;
      if (cancelBinding != null) {
         // Cancel reports false before dismissing; OK dismisses first and then reports true.
         cancelBinding.optionalCancel.setOnClickListener(v -> {
            if (this.presenter != null) {
               this.presenter.invoke(Boolean.FALSE);
            }
            dismiss();
         });
      }

      DialogReconnectRobotBinding okBinding = this.binding;
      if (okBinding != null) {
         okBinding.optionalOk.setOnClickListener(v -> {
            dismiss();
            if (this.presenter != null) {
               this.presenter.invoke(Boolean.TRUE);
            }
         });
      }

      // The last used robot type fills the texts and the picture; the device name shows as given.
      RobotType robotType = PrefsManager.INSTANCE.getLastUsedRobotTypeSync(this.getContext(), RobotType.NONE);
      DialogReconnectRobotBinding dataBinding = this.binding;
      if (dataBinding != null) {
         dataBinding.tvReconnectRobot.setText(getString(com.bravelio.sprk.R.string.title_reconnect_robot_des, robotType.getChooseRobotDisplayName()));
         dataBinding.robotNameTextView.setText(this.deviceName != null ? this.deviceName : "");
         dataBinding.robotImage.setImageResource(robotImage(robotType));
         // Only this type replaces the retry text; every other type keeps the text from the
         // layout.
         if (robotType == RobotType.BOLT_PLUS) {
            dataBinding.tvReconnectRobotRetry.setText(getString(com.bravelio.sprk.R.string.reconnect_question_bolt_plus, robotType.getChooseRobotDisplayName()));
         }
      }
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Neither the back button nor a tap outside the dialog closes it, so it can close only
         // through the two buttons, which also report to the presenter.
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
         Window window = dialog.getWindow();
         if (window != null) {
            // A transparent window background lets the rounded shape from the RoundedCornersDialog
            // theme show at the corners.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }

         float width;
         float factor;
         int dialogWidth;
         // On a tablet the dialog takes half the screen width; for example, 1600 px gives 800 px.
         if (ContextUtils.isTablet(this.getContext())) {
            width = this.getResources().getDisplayMetrics().widthPixels;
            factor = 0.5F;
            dialogWidth = (int) (width * factor);
         } else if (!ContextUtils.isLandscapeMode(this.getContext()) && !NetworkUtils.isSmallScreen(this.getContext())) {
            // On a phone in portrait that is not a small screen, the dialog fills the width minus
            // 32 dp; for example, 1080 px minus 84 px (32 dp at density 2.625) gives 996 px.
            dialogWidth = this.getResources().getDisplayMetrics().widthPixels - NumberUtils.dpToPx(this.requireContext(), 32);
         } else {
            // In landscape or on a small screen the dialog takes three quarters of the width; for
            // example, 2000 px gives 1500 px.
            width = this.getResources().getDisplayMetrics().widthPixels;
            factor = 0.75F;
            dialogWidth = (int) (width * factor);
         }

         Dialog layoutDialog = this.getDialog();
         if (layoutDialog != null) {
            Window layoutWindow = layoutDialog.getWindow();
            if (layoutWindow != null) {
               // The -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content
               // while the width stays fixed.
               layoutWindow.setLayout(dialogWidth, -2);
            }
         }
      }
   }

   /**
    * Maps each robot type to its dark picture; NONE and any type not listed fall to the default
    * drawable.
    */
   private static int robotImage(RobotType robotType) {
      switch (robotType) {
         case BB8: return com.bravelio.sprk.R.drawable.ic_robots_dark_bb_8;
         case BB9E: return com.bravelio.sprk.R.drawable.ic_robots_dark_bb_9_e;
         case R2D2: return com.bravelio.sprk.R.drawable.ic_robots_dark_r_2_d_2;
         case OLLIE: return com.bravelio.sprk.R.drawable.ic_robots_dark_ollie;
         case MINI: return com.bravelio.sprk.R.drawable.ic_robots_dark_mini;
         case R2Q5: return com.bravelio.sprk.R.drawable.ic_robots_dark_r_2_q_5;
         case BOLT: return com.bravelio.sprk.R.drawable.ic_robots_dark_bravelio_bolt;
         case BOLT_PLUS: return com.bravelio.sprk.R.drawable.ic_robots_dark_bravelio_bolt_plus;
         case RVR: return com.bravelio.sprk.R.drawable.ic_robots_dark_rvr;
         case BRAVELIO: return com.bravelio.sprk.R.drawable.ic_robots_dark_sprk;
         default: return com.bravelio.sprk.R.drawable.ic_robots_dark_bravelio_sprk;
      }
   }

   @Override
   public final int getTheme() {
      return com.bravelio.sprk.R.style.RoundedCornersDialog;
   }
}
