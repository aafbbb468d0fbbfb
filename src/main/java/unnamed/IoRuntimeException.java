/*
 * Wraps an IOException as unchecked; the final cause and the reassignable mutableCause both start
 * as that same exception.
 */
package unnamed;

import java.io.IOException;

/**
 * Unchecked wrapper around an {@link IOException}.
 */
public final class IoRuntimeException extends RuntimeException {
  public final IOException cause;
  public IOException mutableCause;

  public IoRuntimeException(IOException cause) {
    super(cause);
    this.cause = cause;
    mutableCause = cause;
  }
}
