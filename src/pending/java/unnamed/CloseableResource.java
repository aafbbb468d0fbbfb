/*
 * Adapts a ChartHelper to AutoCloseable: close casts the helper's renderer to ChartRenderer and
 * closes it, propagating any IOException.
 */
package unnamed;

import java.io.IOException;

public final class CloseableResource implements AutoCloseable {
  @Override
  public void close() throws IOException {
    ((ChartRenderer)this.delegate.renderer).close();
  }

  public final ChartHelper delegate;
  public CloseableResource(ChartHelper helper) {
    super();
    this.delegate = helper;
  }
}
