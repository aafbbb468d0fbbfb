/*
 * One Kotlin Function1 whose behavior is chosen by the type byte given at construction: 0 handles
 * an upload result for a camera roll preview dialog, 1 saves a per-key boolean through an
 * activity, and any other value saves a different per-key boolean through a context. The class the
 * target must have depends on that byte, so a mismatched pair fails with a ClassCastException when
 * invoked. The flag is the boolean that gets saved, or in case 0 it picks the media type reported
 * to analytics. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;

import java.util.HashMap;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.model.ErrorResponse;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadAndPrefsCallback implements Function1 {
   public final byte type;
   public final Object target;
   public final boolean flag;

   public UploadAndPrefsCallback(Object target, boolean flag, byte type) {
      this.type = type;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.type;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.flag;
      Object owner = this.target;
      switch (kind) {
         case 0: {
            CameraRollPreviewDialogFragment fragment = (CameraRollPreviewDialogFragment) owner;
            ProgramResponse response = (ProgramResponse) value;
            boolean success = response.getSuccess();
            // On success the user sees a toast, an analytics event records the media type and the
            // dialog is dismissed; on failure the dialog stays open and the server's message is
            // shown.
            if (success) {
               ContextUtils.showToast(fragment.requireContext(), R.string.upload_successful);
               HashMap<String, String> attributes = new HashMap<>();
               String mediaType;
               // A true flag reports the upload as video, false as photo.
               if (enabled) {
                  mediaType = "video";
               } else {
                  mediaType = "photo";
               }

               attributes.put("type", mediaType);
               AnalyticsService.track(new AnalyticsEvent(fragment.requireActivity(), "recording uploaded", attributes));
               fragment.dismiss();
            } else {
               FragmentActivity activity = fragment.requireActivity();
               ErrorResponse error = response.getErrorResponse();
               String message;
               // A missing error and a missing message both fall back to an empty toast text.
               if (error != null) {
                  message = error.getMessage();
               } else {
                  message = null;
               }

               if (message == null) {
                  message = "";
               }

               ContextUtils.showToast(activity, message);
            }
            break;
         }
         case 1: {
            FragmentActivity activity = (FragmentActivity) owner;
            String key = (String) value;
            // getClass() on the key throws NullPointerException when invoke receives null, before
            // any preference is touched.
            key.getClass();
            SharedPreferences.Editor editor = PrefsManager.INSTANCE.getEditor(activity, false);
            // getEditor may return null, and then nothing is saved.
            if (editor != null) {
               // The stored key is the given key plus a suffix, e.g. key "abc" becomes
               // "abc/key-status-drive-ui"; commit writes synchronously.
               editor.putBoolean(key + "/key-status-drive-ui", enabled);
               editor.commit();
            }
            break;
         }
         // Any type other than 0 or 1 lands here and saves the flag under key +
         // "/key-live-sensor-card-collapsed".
         default: {
            Context context = (Context) owner;
            String key = (String) value;
            key.getClass();
            SharedPreferences.Editor editor = PrefsManager.INSTANCE.getEditor(context, false);
            if (editor != null) {
               editor.putBoolean(key + "/key-live-sensor-card-collapsed", enabled);
               editor.commit();
            }
         }
      }

      return unit;
   }
}
