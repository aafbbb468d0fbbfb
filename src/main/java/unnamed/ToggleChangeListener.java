/*
 * Every mode byte reaches the same branch, which casts target to SettingsDialog and extra to
 * Context; a user change of the switch is stored in preferences, announced through
 * AiFeatureEvents.changes and reported to analytics.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bravelio.sprk.ui.dialogs.SettingsDialog;

import java.util.HashMap;
import kotlin.Unit;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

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
    * The AI features settings toggle (the only mode the app builds).
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      byte mode = this.mode;
      Object target = this.target;
      Object extra = this.extra;
      String value;
      switch(mode) {
         default:
            SettingsDialog dialog = (SettingsDialog)target;
            Context context = (Context)extra;
            // When the dialog reports updatingUi, the event is ignored entirely, so nothing is
            // saved, posted or tracked.
            if(!dialog.updatingUi) {
               // If isAiFeaturesDisabled reports true for this context, the new position is not
               // written and updateAiFeaturesToggle is called instead; no analytics event is sent
               // in that case either.
               if(PrefsManager.isAiFeaturesDisabled(context)) {
                  dialog.updateAiFeaturesToggle();
               } else {
                  PrefsManager prefsManager = PrefsManager.INSTANCE;
                  SharedPreferences.Editor editor = PrefsManager.getEditor(context, true);
                  // A null editor skips both the write and the change notification, yet the
                  // analytics event below is still sent. commit writes synchronously, so the value
                  // is stored before the change is posted.
                  if(editor != null) {
                     editor.putBoolean("key-ai-features-disabled-settings", isChecked);
                     editor.commit();
                     AiFeatureEvents.changes.postValue(Unit.INSTANCE);
                  }

                  HashMap properties = new HashMap();
                  // The tracked "toggle setting" property is "on" when the switch is now checked
                  // and "off" otherwise.
                  if(isChecked) {
                     value = "on";
                  } else {
                     value = "off";
                  }

                  properties.put("toggle setting", value);
                  AnalyticsService.track(new AnalyticsEvent(context, "disable ai features settings toggle", properties));
               }
            }
      }

   }
}
