/*
 * Holds a repository and a Pipeline formed by adding the IO dispatcher's context to the given one.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class StateHolder3 {
   public final MaybeRunController repository;
   public final Pipeline state;

   public StateHolder3(MaybeRunController repository, Pipeline state) {
      this.repository = repository;
      // Loads DispatcherRegistry; the value itself is unused.
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      this.state = state.plus(Dispatchers.getIO().context);
   }
}
