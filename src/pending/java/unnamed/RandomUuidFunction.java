/*
 * Function-reference wrapper for UUID.randomUUID: the shared RANDOM_UUID instance records arity 0,
 * owner, name and signature, and each invoke returns a new random UUID.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidFunction extends FunctionReferenceBase implements Task {
   public static final RandomUuidFunction RANDOM_UUID = new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

   public RandomUuidFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return UUID.randomUUID();
   }
}
