package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

/**
 * This is a one-argument callback that marks flag and then hands the entry to handler.
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements Function1, Function0 {
   public final Ref.BooleanRef flag;
   public final u63 handler;
   public final ListEntry owner;
   public final Bundle bundle;

   public final Object target;
   public final byte kind;

   public CallbackLambda(Ref.BooleanRef flag, u63 handler, ListEntry owner, Bundle bundle) {
      super(1);
      this.flag = flag;
      this.handler = handler;
      this.owner = owner;
      this.bundle = bundle;
      this.target = null;
      this.kind = -1;
   }

   /**
    * A sign-up screen's success callback (kind 27): the account was created, so the screen moves on
    * to verifying it.
    */
   public CallbackLambda(Object target, byte kind) {
      super(0);
      this.flag = null;
      this.handler = null;
      this.owner = null;
      this.bundle = null;
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      ((SignUpFragmentBase) this.target).navigateToVerifyAccount();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      BackStackEntry entry = (BackStackEntry)arg;
      // The flag is set before the handler runs, so it is already true if the handler throws or
      // re-enters.
      this.flag.element = true;
      Bundle args = this.bundle;
      kotlin.collections.EmptyList emptyArgs = kotlin.collections.EmptyList.INSTANCE;
      this.handler.a(this.owner, args, entry, emptyArgs);
      return Unit.INSTANCE;
   }
}
