/*
 * Checked exception that carries only an integer error code, exposed as a public final field.
 */
package unnamed;

public final class ErrorCodeException extends Exception {

    public final int code;

    public ErrorCodeException(final int code) {
        this.code = code;
    }

}
