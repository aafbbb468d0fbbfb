package unnamed;

import com.google.firebase.installations.remote.InstallationResponse;

/**
 * Separate hooks for failure and success, each returning a boolean.
 */
public interface ResultCallback3 {
   boolean onFailure(Exception error);

   boolean onSuccess(InstallationResponse response);
}
