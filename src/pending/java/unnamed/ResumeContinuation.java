/*
 * Continuation that stores the resumed result, sets the top bit of label, and calls the owner's
 * assignRemix again with null for its first two arguments and this continuation.
 */
package unnamed;

public final class ResumeContinuation extends SuspendContinuation {
   public Object result;
   public int label;
   public final LessonRepository owner;

   public ResumeContinuation( LessonRepository hj, SuspendContinuation fj ) {
      super( fj );
      this.owner = hj;
   }

   @Override
   public final Object invokeSuspend( Object $result ) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.assignRemix( null, null, this );
   }
}
