/*
 * Declares an IOException that carries a final integer code, set by all three constructors whether
 * or not a message or cause is given.
 */
package unnamed;

import java.io.IOException;

/**
 * {@link IOException} that carries an integer code.
 */
public class StatusIoException extends IOException {
    public final int code;

    public StatusIoException(Exception e, int code) {
        super(e);
        this.code = code;
    }

    public StatusIoException(String message, Exception e, int code) {
        super(message, e);
        this.code = code;
    }

    public StatusIoException(int code) {
        this.code = code;
    }
}
