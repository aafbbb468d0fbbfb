/*
 * A keyframe animation with no keyframes whose value ignores progress. Both evaluate and resolve
 * look up the stored input through the binding, passing it as both arguments. The weight is always
 * 1, setProgress only records the value, and dispose reaches the base cleanup only when a binding
 * is set.
 */
package unnamed;

import java.util.Collections;

public final class DeferredResult extends KeyframeAnimation {
   public final Object input;

   public DeferredResult(VerifyAgeBinding binding, Object input) {
      super(Collections.EMPTY_LIST);
      this.setBinding(binding);
      this.input = input;
   }

   @Override
   public final Object resolve() {
      VerifyAgeBinding binding = this.binding;
      Object input = this.input;
      return binding.lookup(input, input);
   }

   @Override
   public final float getWeight() {
      return 1.0F;
   }

   @Override
   public final void dispose() {
      if (this.binding != null) {
         super.dispose();
      }

   }

   @Override
   public final void setProgress(float progress) {
      this.progress = progress;
   }

   @Override
   public final Object evaluate(Keyframe2 keyframe, float progress) {
      return this.resolve();
   }
}
