package unnamed;

import java.io.IOException;

/**
 * A source which forwards calls to another source.
 */
public abstract class ForwardingSource implements Headers2 {
  /**
   * Calls that a subclass does not override go to this source, and closing closes it too.
   */
  public final Headers2 delegate;

  public ForwardingSource(Headers2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override public long read(Buffer2 sink, long byteCount) {
	  // asks the delegate for up to byteCount bytes
	  return delegate.read(sink, byteCount);
  }

  @Override public final Timeout timeout() {
    return delegate.timeout();
  }

  /**
   * Example: a subclass named Counting prints "Counting(" plus the delegate's text plus ")".
   */
  @Override public final String toString() {
	  StringBuilder builder;
	  builder = new StringBuilder(getClass().getSimpleName());
	  StringBuilder in = builder.append('(');
	  return in.append(delegate).append(')').toString();
  }

}
