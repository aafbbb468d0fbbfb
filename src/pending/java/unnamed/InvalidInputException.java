/*
 * BaseInputException subtype that only carries a message.
 */
package unnamed;

public final class InvalidInputException extends BaseInputException {
    private static final long serialVersionUID = 3283890091615336259L;

    public InvalidInputException(final String message) {
        super(message);
    }
}
