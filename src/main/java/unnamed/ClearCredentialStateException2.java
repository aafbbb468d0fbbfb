/*
 * Exception that keeps only a message. The no-argument constructor supplies a fixed type and a
 * fixed message about missing provider dependencies, and the one-argument constructor supplies a
 * fixed type with the caller's message, both going through the two-argument constructor.
 */
package unnamed;

public final class ClearCredentialStateException2 extends Exception {

    // Only the message is passed on; the type is not kept.
    public ClearCredentialStateException2(String type, String message) {
        super(message != null ? message.toString() : null);
    }

    public ClearCredentialStateException2() {
        this("androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added");
    }

    public ClearCredentialStateException2(String message) {
        this("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", message);
    }

}
