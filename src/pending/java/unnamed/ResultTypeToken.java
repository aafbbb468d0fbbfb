package unnamed;

/**
 * Subclassing keeps AuthResponse in the generic superclass signature, where reflection can read
 * it.
 */
public final class ResultTypeToken extends sk5<AuthResponse> {
}
