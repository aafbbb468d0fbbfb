package unnamed;

/** Wraps an exception thrown by code outside Glide. */
public final class UnexpectedCallbackException extends RuntimeException {
    /**
     * A fixed value keeps the serialized form stable between builds.
     */
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedCallbackException(Throwable exception) {
        super("Unexpected exception thrown by non-Glide code", exception);
    }
}
