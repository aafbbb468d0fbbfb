/*
 * Runs one of three short background lookups, chosen by kind, that read the app's account and
 * preference state through the activity's context. invoke copies the task through create for the
 * given scope and continuation, then runs invokeSuspend at once. Kind 0 returns a UserStatus built
 * from two preference flags and the current user session. Kind 1 returns whether a usable stored
 * token exists. Any other kind returns whether the account manager reports a signed-in user.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.ui.main.MainActivity;
import kotlin.ResultKt;
import com.bravelio.sprk.account.AccountManager;

public final class AppStateLoader extends SuspendBlock implements BiResultCallback {
   public final byte kind;
   public final MainActivity activity;

   public AppStateLoader(MainActivity activity, ContinuationHandle continuation, byte kind) {
      // The 2 passed to SuspendBlock is the arity, matching the two-argument invoke below.
      super(2, continuation);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      TaskScope taskScope = (TaskScope) scope;
      ContinuationHandle handle = (ContinuationHandle) continuation;
      switch (this.kind) {
         case 0:
            return ((AppStateLoader) this.create(handle, taskScope)).invokeSuspend(UnitValue.INSTANCE);
         case 1:
            return ((AppStateLoader) this.create(handle, taskScope)).invokeSuspend(UnitValue.INSTANCE);
         default:
            return ((AppStateLoader) this.create(handle, taskScope)).invokeSuspend(UnitValue.INSTANCE);
      }
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
      // Each copy keeps the same activity and kind and takes only the new continuation; the value
      // argument is not read.
      switch (this.kind) {
         case 0:
            return new AppStateLoader(this.activity, continuation, (byte) 0);
         case 1:
            return new AppStateLoader(this.activity, continuation, (byte) 1);
         default:
            return new AppStateLoader(this.activity, continuation, (byte) 2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Context context = this.activity;
      switch (this.kind) {
         case 0:
            // Rethrows the incoming result when it holds a failure, before any state is read.
            ResultKt.throwOnFailure(result);
            return new UserStatus(PrefsManager.isCommunityTabDisabled(context), PrefsManager.isNoDataUserMode(context), AccountManager.INSTANCE.getUserSession(context));
         case 1: {
            ResultKt.throwOnFailure(result);
            Context applicationContext = context.getApplicationContext();
            // An expired token counts as empty. For example, when isUserTokenExpired is true the
            // token becomes "", its length is 0 and the result is false.
            String token = PrefsManager.isUserTokenExpired(applicationContext) ? "" : PrefsManager.getToken(applicationContext);
            return token.length() > 0;
         }
         default: {
            ResultKt.throwOnFailure(result);
            // Kinds 1 and 2 read through the application context rather than the activity itself.
            Context applicationContext = context.getApplicationContext();
            return AccountManager.INSTANCE.isSignedInSync(applicationContext);
         }
      }
   }
}
