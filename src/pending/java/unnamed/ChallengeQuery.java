package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.bravelio.sprk.base.SprkApplication;


import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;

/**
 * A single callback that carries one of many small tasks. The kind field selects the task, primary
 * and secondary hold its captured values, and invoke supplies the per-call input.
 */
public final class ChallengeQuery implements Function1 {

   public final byte kind;
   public final Object primary;
   public final Object secondary;

   /**
    * The kind must be one that invoke's switch expects for these two object types.
    */
   public ChallengeQuery(Object primary, Object secondary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object input) {
      byte taskKind = kind;
      // This is never reassigned, so kinds 24 to 27 hand false to their callback wherever they
      // fall back to it.
      boolean fallback = false;
      UnitValue unitValue = UnitValue.INSTANCE;
      Object secondaryValue = secondary;
      Object primaryValue = primary;
      switch (taskKind) {
         case 24:
            {
               Context context = (BaseActivity) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PrefsManager helper = PrefsManager.INSTANCE;
               // Mode 0 is Context.MODE_PRIVATE. The file name is shared with kinds 25 and 26.
               SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
               // The aim hint counts as unseen by default. It is true when the preferences are
               // missing or the key is absent, and false only when "<key>/key-aim-hint" holds
               // false. For example, key "x" reads "x/key-aim-hint".
               callback.invoke(sharedPreferences == null || sharedPreferences.getBoolean(key.concat("/key-aim-hint"), true)
                     ? true : fallback);
               return unitValue;
            }
         case 25:
            {
               Context context = (Context) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PrefsManager helper = PrefsManager.INSTANCE;
               SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
               // The camera overlay is reported as shown only when preferences exist and
               // "<key>/key-camera-overlay_shown" is true. A missing file or key gives false.
               callback.invoke(sharedPreferences != null
                     && sharedPreferences.getBoolean(key.concat("/key-camera-overlay_shown"), false) ? true : fallback);
               return unitValue;
            }
         case 26:
            {
               Context context = (SprkApplication) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PrefsManager helper = PrefsManager.INSTANCE;
               SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
               // This returns false when preferences are unavailable or
               // "<key>/key-live-sensor-card-collapsed" is absent.
               callback.invoke(sharedPreferences != null
                     ? sharedPreferences.getBoolean(key.concat("/key-live-sensor-card-collapsed"), false) : fallback);
               return unitValue;
            }
         case 27:
            {
               ContextWrapper wrapper = (ContextWrapper) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PrefsManager helper = PrefsManager.INSTANCE;
               SharedPreferences preferences = PrefsManager.getPreferences(wrapper, false);
               // This returns false when preferences are unavailable or
               // "<key>/key-status-drive-ui" is absent.
               callback.invoke(preferences != null ? preferences.getBoolean(key.concat("/key-status-drive-ui"), false) : fallback);
               return unitValue;
            }
         case 28:
            {
               Context context = (Context) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PrefsManager helper = PrefsManager.INSTANCE;
               SharedPreferences preferences = PrefsManager.getPreferences(context, false);
               // Brightness defaults to 100 both when the key is absent and when no preferences
               // are available. The callback always receives an int.
               callback.invoke(preferences != null ? preferences.getInt(key.concat("/key-robot-brightness"), 100) : 100);
               return unitValue;
            }
         // Every kind not matched above lands here, not just 29. A wrong kind therefore surfaces
         // as a failed cast to BaseActivity rather than as a missing case.
         default:
            {
               BaseActivity activity = (BaseActivity) primaryValue;
               DisplayCategoryManifest animation = (DisplayCategoryManifest) secondaryValue;
               ((String) input).getClass();
               PrefsManager helper = PrefsManager.INSTANCE;
               SharedPreferences.Editor editor = PrefsManager.getEditor(activity, true);
               if (editor != null) {
                  editor.putString("key-display-animation-drive", new Gson().toJson(animation));
                  // commit() writes synchronously, so the animation is stored before this returns.
                  // Nothing is written when no editor is available.
                  editor.commit();
               }
               return unitValue;
            }
      }
   }
}
