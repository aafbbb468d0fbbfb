package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback chosen by kind.
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements Function0 {
   public final Object target;
   public final byte kind;

   /**
    * A sign-up screen's success callback (kind 27): the account was created, so the screen moves on
    * to verifying it.
    */
   public CallbackLambda(Object target, byte kind) {
      super(0);
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      ((SignUpFragmentBase) this.target).navigateToVerifyAccount();
      return Unit.INSTANCE;
   }
}
