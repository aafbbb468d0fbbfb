/*
 * Holds an HTTP-style status code and an optional message for the Labeled interface; with the
 * one-argument constructor, the message and so the label are null.
 */
package unnamed;

public class HttpErrorResponse implements Labeled {

    String message;

    int code;

    public HttpErrorResponse(int code) {
        this.code = code;
    }

    public HttpErrorResponse(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getLabel() {
        return this.message;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
