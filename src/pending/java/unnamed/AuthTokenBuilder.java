/*
 * Mutable builder for an installation response. Callers set the public fields, then build checks
 * the three required ones. It either constructs the response or logs the missing names and returns
 * null.
 */
package unnamed;

import timber.log.Timber;

public final class AuthTokenBuilder {
    public String accessToken;
    public int registrationStatus;
    public String refreshToken;
    public String idToken;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public String installationId;

    public final InstallationResponse build() {
        String missingProperties;
        // A registrationStatus of 0 counts as unset. Each missing name is appended with a leading
        // space, so if only expiresInSecs is missing the log reads "Missing required properties:
        // expiresInSecs".
        if (registrationStatus == 0) {
            missingProperties = " registrationStatus";
        } else {
            missingProperties = "";
        }
        if (expiresInSecs == null) {
            missingProperties = missingProperties.concat(" expiresInSecs");
        }
        if (tokenCreationEpochInSecs == null) {
            missingProperties = missingProperties.concat(" tokenCreationEpochInSecs");
        }
        if (missingProperties.isEmpty()) {
            return new InstallationResponse(accessToken, registrationStatus, refreshToken, idToken, expiresInSecs,
                    tokenCreationEpochInSecs, installationId);
        }
        Timber.e("Missing required properties:".concat(missingProperties));
        return null;
    }
}
