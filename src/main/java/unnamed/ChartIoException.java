/*
 * A checked IOException that carries only a message and has a fixed serial version.
 */
package unnamed;

import java.io.IOException;

public final class ChartIoException
extends IOException {
    private static final long serialVersionUID = -4338378848813561757L;

    public ChartIoException(String message) {
        super(message);
    }
}
