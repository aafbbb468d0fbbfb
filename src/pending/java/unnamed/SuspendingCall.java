/*
 * Continuation frame for a suspended AccountManager.logEvent call. On resume it stores the result,
 * sets the top bit of resultState, and calls logEvent again with itself as the continuation.
 */
package unnamed;

import com.bravelio.sprk.account.AccountManager;

public final class SuspendingCall extends ContinuationFrame {

   public int resultState;
   public Object result;
   public final AccountManager owner;

   public SuspendingCall(AccountManager analytics, ContinuationFrame continuation) {

      super(continuation);
      owner = analytics;

   }

   @Override
   public Object invokeSuspend(Object result) {

      this.result = result;
      this.resultState |= 0x80000000;
      return this.owner.logEvent(null, null, false, this);

   }

}
