package unnamed;


import kotlin.coroutines.Continuation;
/**
 * Suspending handler called with a callback and a continuation.
 */
public interface RequestHandler2
{

  /**
   * The continuation comes last, following the suspend-function calling form.
   */
  Object handle(ContinuationCallback request, Continuation completion);
  
}
