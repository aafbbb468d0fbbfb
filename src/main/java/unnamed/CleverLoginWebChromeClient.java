/*
 * One WebChromeClient class plays one of two roles, chosen by kind at construction. With kind 0,
 * target is a CleverLoginFragment, and page permission requests for video capture are passed to
 * the hosting BaseActivity as a camera permission request; all other requests are denied. With
 * kind 1, target is a ProgressBar that follows page load progress. In every other case, each
 * override falls back to the default WebChromeClient behaviour.
 */
package unnamed;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bravelio.sprk.ui.landing.CleverLoginFragment;
import androidx.fragment.app.FragmentActivity;

public final class CleverLoginWebChromeClient extends WebChromeClient {
   // 0: answers camera permission requests, 1: drives a progress bar
   public final byte kind;
   /**
    * Its runtime type must match kind, or the casts below throw ClassCastException.
    */
   public final Object target;

   public CleverLoginWebChromeClient(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onPermissionRequest(PermissionRequest request) {
      switch (this.kind) {
         case 0:
            FragmentActivity activity = ((CleverLoginFragment)this.target).getActivity();
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
               baseActivity = (BaseActivity)activity;
            } else {
               baseActivity = null;
            }

            if (baseActivity != null) {
               String[] strings = request.getResources();
               // Only the first requested resource is checked, and it must be video capture for
               // the camera to be requested.
               if (strings.length != 0 && "android.webkit.resource.VIDEO_CAPTURE".equals(request.getResources()[0])) {
                  baseActivity.requestPermission("android.permission.CAMERA", new PermissionCallback(request, (byte) 1));
                  // Returning here leaves the request unanswered, so PermissionCallback can settle
                  // it later; falling through would deny it at once.
                  return;
               }
            }

            // Reached when the host is not a BaseActivity, when no resources were requested, or
            // when the first resource is not video capture.
            request.deny();
            break;
         default:
            super.onPermissionRequest(request);
            break;
      }
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      switch (this.kind) {
         case 1:
            super.onProgressChanged(view, progress);
            ProgressBar progressBar = (ProgressBar)target;
            // For example, progress 40 shows the bar at 40, while 100 hides it as INVISIBLE, so it
            // keeps its layout space.
            if (progress < 100) {
               progressBar.setVisibility(View.VISIBLE);
               progressBar.setProgress(progress);
            } else {
               progressBar.setVisibility(View.INVISIBLE);
            }
            break;
         default:
            super.onProgressChanged(view, progress);
            break;
      }
   }
}
