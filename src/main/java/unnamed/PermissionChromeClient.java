/*
 * Handles WebView permission requests by null-checking the request and logging a debug message,
 * neither granting nor denying it.
 */
package unnamed;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import timber.log.Timber;

public final class PermissionChromeClient extends WebChromeClient {

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        request.getClass();
        Timber.d("WebView needs permission");
    }
}
