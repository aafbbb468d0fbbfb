package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * This is a one-argument callback that marks flag and then hands the entry to handler.
 */
public final class CallbackLambda extends LambdaBase implements Function1 {
   public final BooleanFlag flag;
   public final u63 handler;
   public final ListEntry owner;
   public final Bundle bundle;

   public CallbackLambda(BooleanFlag flag, u63 handler, ListEntry owner, Bundle bundle) {
      super(1);
      this.flag = flag;
      this.handler = handler;
      this.owner = owner;
      this.bundle = bundle;
   }

   @Override
   public final Object invoke(Object arg) {
      BackStackEntry entry = (BackStackEntry)arg;
      // The flag is set before the handler runs, so it is already true if the handler throws or
      // re-enters.
      this.flag.value = true;
      Bundle args = this.bundle;
      kotlin.collections.EmptyList emptyArgs = kotlin.collections.EmptyList.INSTANCE;
      this.handler.a(this.owner, args, entry, emptyArgs);
      return Unit.INSTANCE;
   }
}
