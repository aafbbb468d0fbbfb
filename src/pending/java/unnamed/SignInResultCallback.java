/*
 * On success, marks itself completed and finishes the sign-in hub activity held by activityHolder,
 * after passing that activity's e0 and f0 fields to setResult. The result is cast to Void and not
 * otherwise used, and the outer controller argument is not stored.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultCallback implements SuccessListener {
   public final CameraRequestHandler activityHolder;
   public boolean completed = false;

   public SignInResultCallback(LoaderController outer, CameraRequestHandler activityHolder) {
      this.activityHolder = activityHolder;
   }

   @Override
   public final void onSuccess(Object result) {
      this.completed = true;
      Void signOutResult = (Void)result;
      SignInHubActivity activity = (SignInHubActivity) activityHolder.target;
      activity.setResult(activity.e0, activity.f0);
      activity.finish();
   }

   @Override
   public final String toString() {
      return this.activityHolder.toString();
   }
}
