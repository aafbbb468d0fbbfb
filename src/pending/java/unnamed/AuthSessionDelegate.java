/*
 * Adapts AccountManager's auth store to the RobotLifecycle interface, fetching the store from the
 * wrapped AccountManager on every call and forwarding to it.
 */
package unnamed;

import java.util.Objects;
import com.bravelio.sprk.account.AccountManager;

public final class AuthSessionDelegate implements RobotLifecycle {
   public final AccountManager delegate;

   public AuthSessionDelegate(AccountManager delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isAttached(AuthSession session) {
      Objects.requireNonNull(session);
      return AccountManager.authStore(this.delegate).isAttached(session);
   }

   @Override
   public final boolean isActive() {
      return AccountManager.authStore(this.delegate).isActive();
   }

   @Override
   public final void detach(AuthSession session) {
      Objects.requireNonNull(session);
      AccountManager.authStore(this.delegate).detach(session);
   }

   @Override
   public final Object suspendUpdate(AuthSession session, Continuation continuation) {
      // Returns the COROUTINE_SUSPENDED marker unchanged so the caller suspends; any completed
      // result is reported as Unit, discarding the store's value.
      Object result = AccountManager.authStore(this.delegate).suspendUpdate(session, continuation);
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result == suspended ? result : UnitValue.INSTANCE;
   }

   @Override
   public final Object suspendSave(AuthSession session, Continuation continuation) {
      // Unlike suspendUpdate, this passes the store's result back unchanged.
      return AccountManager.authStore(this.delegate).suspendSave(session, continuation);
   }

   @Override
   public final AuthSession getCurrent() {
      AccountManager analytics = this.delegate;
      // Each call installs a fresh id supplier, bound to this AccountManager's
      // currentAuthenticatedCwistId method, before reading the current session, so the store has a
      // supplier in place when getCurrent runs.
      AccountManager.authStore(analytics).setIdSupplier(new CloseTask(0, analytics, AccountManager.class, "currentAuthenticatedCwistId", "currentAuthenticatedCwistId()Ljava/lang/Long;", 0, (byte)2));
      return AccountManager.authStore(analytics).getCurrent();
   }
}
