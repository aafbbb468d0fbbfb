/*
 * A CompletableFuture that also calls cancel on its task when cancelled with the interrupt flag
 * set, and then performs the normal cancellation.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
  public final InvocationArgs task;

  public CancellableFuture(InvocationArgs task) {
    this.task = task;
  }

  @Override
  public final boolean cancel(boolean z) {
    // With false, only the future's own state changes and task.cancel is not called.
    if (z) {
      task.cancel();
    }
    return super.cancel(z);
  }
}
