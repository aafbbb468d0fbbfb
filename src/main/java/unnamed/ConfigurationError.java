/*
 * An Error rather than an Exception, so catch (Exception) blocks let it pass.
 */
package unnamed;

public final class ConfigurationError extends Error {
    public ConfigurationError(String message) {
        super(message);
    }

    public ConfigurationError(String message, Throwable cause) {
        super(message, cause);
    }
}
