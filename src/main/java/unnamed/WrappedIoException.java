/*
 * IOException that carries another Throwable as its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException {

    public WrappedIoException(Throwable e) {
        super(e);
    }
}
