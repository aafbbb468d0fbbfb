package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;

import java.util.HashMap;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;

public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final byte mode;
   public final Object target;
   public final Object extra;

   public ToggleChangeListener(Object target, Object extra, byte mode) {
      this.mode = mode;
      this.target = target;
      this.extra = extra;
   }

   /**
    * The mode selects between a lesson answer toggle (0) and the AI features settings toggle (any
    * other value).
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      byte mode = this.mode;
      Object target = this.target;
      Object extra = this.extra;
      String value;
      switch(mode) {
         case 0:
            CheckedChangeListener listener = (CheckedChangeListener)target;
            FragmentManager fragmentManager = listener.fragmentManager;
            String answer = (String)extra;
            DialogBuilder dialogBuilder;
            // Offline, the toggle is put back to its previous state and an error dialog is shown;
            // nothing is checked or saved.
            if(!ContextUtils.isDataAvailable(button.getContext())) {
               // Revert the toggle without re-triggering this listener
               button.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
               button.setChecked(isChecked ^ true);
               // A fresh listener with the same step listener and answer is attached, so later
               // taps behave as before.
               button.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new ToggleChangeListener(listener, answer, (byte)0)));
               dialogBuilder = new DialogBuilder(button.getContext());
               dialogBuilder.setTitleResource(R.string.no_internet_connection);
               dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
               dialogBuilder.show(fragmentManager);
            } else if(isChecked) {
               Step step = listener.step;
               int result = R.string.wrong_answer;
               if(step != null) {
                  value = step.getCorrectAnswer();
               } else {
                  value = null;
               }

               if(Intrinsics.areEqual(value, answer)) {
                  result = R.string.correct_answer;
               }

               dialogBuilder = new DialogBuilder(button.getContext());
               dialogBuilder.setTitleResource(R.string.your_result);
               dialogBuilder.setBodyResource(result);
               dialogBuilder.pendingLayers = new CheckedDialogListener(listener, answer, button);
               dialogBuilder.show(fragmentManager);
            } else {
               DialogBuilder warningDialog = new DialogBuilder(button.getContext());
               warningDialog.setTitleResource(R.string.warning);
               warningDialog.setBodyResource(R.string.are_you_sure_you_want_to_remove_this_answer);
               warningDialog.setPositiveResource(R.string.continue_str);
               warningDialog.setNegativeResource(R.string.cancel);
               warningDialog.pendingLayers = new CheckedDialogListener(listener, button, answer);
               warningDialog.onNeutral = new CheckedDialogListener(button, listener, answer);
               warningDialog.onCancel = new CheckedCancelListener(button, listener, answer);
               warningDialog.cancelable = true;
               warningDialog.show(fragmentManager);
            }
            break;
         default:
            SettingsDialog dialog = (SettingsDialog)target;
            Context context = (Context)extra;
            // Changes made while the dialog is updating its own UI are ignored.
            if(!dialog.updatingUi) {
               // When the setting is already disabled, the toggle is refreshed instead of being
               // saved.
               if(PrefsManager.isAiFeaturesDisabled(context)) {
                  dialog.updateAiFeaturesToggle();
               } else {
                  PrefsManager prefsManager = PrefsManager.INSTANCE;
                  SharedPreferences.Editor editor = PrefsManager.getEditor(context, true);
                  if(editor != null) {
                     editor.putBoolean("key-ai-features-disabled-settings", isChecked);
                     // commit() writes synchronously, so subscribers to the emitted update read
                     // the new value.
                     editor.commit();
                     SettingsEvents.updates.emit(Unit.INSTANCE);
                  }

                  // The analytics event is sent even when no editor was returned and nothing was
                  // saved.
                  HashMap properties = new HashMap();
                  if(isChecked) {
                     value = "on";
                  } else {
                     value = "off";
                  }

                  properties.put("toggle setting", value);
                  AnalyticsService.track((AnalyticsEvent)(new AnalyticsEvent(context, "disable ai features settings toggle", properties)));
               }
            }
      }

   }
}
