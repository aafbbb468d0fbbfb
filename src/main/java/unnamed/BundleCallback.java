/*
 * Callback that receives a result Bundle together with its request key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void handleResult(Bundle bundle, String requestKey);
}
