/*
 * Receives the outcome of a Firebase installation request, either an exception or a response, and
 * each handler returns a boolean.
 */
package unnamed;

import com.google.firebase.installations.remote.InstallationResponse;

public interface InstallationResultCallback {
   boolean onFailure(Exception error);

   boolean onSuccess(InstallationResponse response);
}
