/*
 * Callback contract for a preview: it reports a failure with a URL, a success with a string and a
 * StatusInfo, or a view that is ready to show.
 */
package unnamed;

import android.view.View;

public interface PreviewCallback {
    void onError(String url);

    void onSuccess(String str, StatusInfo statusInfo);

    void onViewReady(View view);
}
