/*
 * Immutable pair of insets and a mode string, with equality and hashing over both; both must be
 * non-null, as equals and hashCode dereference them.
 */
package unnamed;

public final class SessionFallbackInsetsComputation {

   public final InsetsValues insets;
   public final String mode;

   public SessionFallbackInsetsComputation(InsetsValues insets, String mode) {
      this.insets = insets;
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SessionFallbackInsetsComputation) {
            SessionFallbackInsetsComputation that = (SessionFallbackInsetsComputation) other;
            // Two instances are equal when both fields are equal, even if they are different
            // objects.
            if (insets.equals(that.insets) && mode.equals(that.mode)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = insets.hashCode();
      // Combines as insets hash times 31 plus mode hash; for example, 2 and 5 give 67.
      return result * 31 + mode.hashCode();
   }

   @Override
   public final String toString() {
      return "SessionFallbackInsetsComputation(insets=" + insets + ", mode=" + mode + ")";
   }

}
