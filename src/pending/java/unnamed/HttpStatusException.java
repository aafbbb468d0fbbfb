/*
 * Unchecked exception. When built from an ApiResponse, its message joins the raw status code and
 * message, for example HTTP 404 Not Found. The other constructors pass straight to
 * RuntimeException.
 */
package unnamed;

public class HttpStatusException extends RuntimeException {
    public HttpStatusException(ApiResponse response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
    }

    public HttpStatusException() {
    }

    public HttpStatusException(String message) {
        super(message);
    }

    public HttpStatusException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpStatusException(Throwable cause) {
        super(cause);
    }
}
