/*
 * Continuation state for a suspended AccountManager.execute call; its fields keep that call's
 * locals and flags across suspension.
 */
package unnamed;

import android.content.Context;
import com.bravelio.sprk.account.AccountManager;

public final class ResumeCallbackState extends ContinuationImpl {
   public boolean flagH;
   public boolean flagI;
   public boolean flagJ;
   public boolean flagK;
   public boolean flagL;
   public int stateBits;
   public UserAccount2 settings;
   public final AccountManager owner;
   public ApiResult result;
   public ResultCallback2 callback;
   public Context context;
   public Object value;
   public long startTime;
   public long endTime;

   public ResumeCallbackState(AccountManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed value for execute to pick up.
      this.value = result;
      // Sets the top bit of stateBits before re-entering execute with this object as its
      // continuation and default arguments.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.execute(null, false, false, null, false, false, null, this);
   }
}
