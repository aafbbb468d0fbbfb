/*
 * Takes the photo picker's result as a Uri and forwards it to UploadUtils.onMediaChooserResult
 * with RESULT_OK, the fragment's activity, its parent fragment manager and its resultCallback. The
 * request code is 42 when kind is 0 and 43 for any other kind. Forwarding happens only when both
 * resultHandler and resultCallback are set on the fragment. The callback then clears both, so each
 * pending pair is used once. A null Uri, meaning nothing was picked, is only logged.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import com.bravelio.sprk.util.UploadUtils;
import androidx.activity.result.ActivityResultCallback;

import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import timber.log.Timber;

public final class EditProgramPhotoCallback implements ActivityResultCallback {
   // selects the request code passed on with the picked photo
   public final byte kind;
   public final EditProgramDialogFragment fragment;

   public EditProgramPhotoCallback(EditProgramDialogFragment fragment, byte b) {
      this.kind = b;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      Uri uri = (Uri)result;
      switch (kind) {
         case 0:{
            if (uri != null) {
               Timber.d("PhotoPicker Selected URI: " + uri);
               // If either field is null, for example after an earlier result already cleared
               // them, the URI is logged but not forwarded.
               if (fragment.resultHandler != null && fragment.resultCallback != null) {
                  UploadUtils.onMediaChooserResult(42, Activity.RESULT_OK, uri, fragment.getActivity(), fragment.getParentFragmentManager(), fragment.resultCallback);
                  // Clearing both fields after the call keeps a second result from reaching the
                  // same callback.
                  fragment.resultHandler = null;
                  fragment.resultCallback = null;
               }
            } else {
               Timber.d("PhotoPicker No media selected");
            }
            break;
         }
         // Any kind other than 0 lands here, so the only change is request code 43.
         default:{
            if (uri != null) {
               Timber.d("PhotoPicker Selected URI: " + uri);
               if (fragment.resultHandler != null && fragment.resultCallback != null) {

                  UploadUtils.onMediaChooserResult(43, Activity.RESULT_OK, uri, fragment.getActivity(), fragment.getParentFragmentManager(), fragment.resultCallback);
                  fragment.resultHandler = null;
                  fragment.resultCallback = null;
               }
            } else {
               Timber.d("PhotoPicker No media selected");
            }
            break;
         }
      }
   }
}
