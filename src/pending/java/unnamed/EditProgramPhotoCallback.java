package unnamed;

import android.net.Uri;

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
   public final void a(Object obj) {
      Uri uri = (Uri)obj;
      switch (kind) {
         case 0:{
            if (uri != null) {
               Timber.d("PhotoPicker Selected URI: " + uri);
               if (fragment.resultHandler != null && fragment.resultCallback != null) {
                  PhotoUploader.handlePhotoResult(42, uri, fragment.getActivity(), fragment.getParentFragmentManager(), fragment.resultCallback);
                  fragment.resultHandler = null;
                  fragment.resultCallback = null;
               }
            } else {
               Timber.d("PhotoPicker No media selected");
            }
            break;
         }
         default:{
            if (uri != null) {
               Timber.d("PhotoPicker Selected URI: " + uri);
               if (fragment.resultHandler != null && fragment.resultCallback != null) {

                  PhotoUploader.handlePhotoResult(43, uri, fragment.getActivity(), fragment.getParentFragmentManager(), fragment.resultCallback);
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
