/*
 * Builds network failures as a StatusIoException carrying a numeric code and a detail byte.
 * fromIOException picks the code from the IOException's class or message and returns a
 * CleartextException for refused cleartext traffic.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/**
 * Exception for network issue
 */
public class NetworkException extends StatusIoException {

    public final byte detail;

    public NetworkException() {
        super(2008);
        this.detail = 1;
    }

    public NetworkException(String message, IOException cause, int errorCode) {
        // Code 2000 is always turned into 2001 here, and detail is fixed at 1.
        super(message, cause, errorCode == 2000 ? 2001 : errorCode);
        this.detail = 1;
    }

    public NetworkException(int errorCode, int type, IOException cause) {
        // Here 2000 becomes 2001 only when type is 1; for example, code 2000 with type 2 keeps
        // 2000.
        super(cause, (errorCode != 2000 || type != 1) ? errorCode : 2001);
        this.detail = (byte) type;
    }

    public static NetworkException fromIOException(int type, IOException cause) {
        int errorCode;
        String message = cause.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first or it would get 1004.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null && FragmentUtils.normalize(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        if (errorCode == 2007) {
            return new CleartextException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", cause, 2007);
        }
        return new NetworkException(errorCode, type, cause);
    }
}
