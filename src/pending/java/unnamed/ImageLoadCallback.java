/*
 * Handles the outcome of an image load for two kinds of holder, chosen by the kind byte. Kind 0
 * serves an ImagesRowHolder: when a LoadFailure arrives it hides the loading view and returns
 * false; when a resource arrives it hides the loading view and asks the row to show the url with
 * the StatusInfo payload. Other kinds serve a je5 holder: on success its TextView and ProgressBar
 * are hidden; on failure the ProgressBar is hidden and, if the url is not empty, a new Glide
 * request for the same url is started.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ImageLoadCallback implements qz3 {
    public final Object holder;
    public final String url;
    public final Object payload;
    public final byte kind;

    @Override
    public final boolean j(LoadFailure error, Object model, Target2 target) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                ((ImagesRowHolder) holder).loadingView.setVisibility(View.GONE);
                handled = false;
                break;
            default:
                je5 views = (je5) holder;
                ((ProgressBar) views.F).setVisibility(View.GONE);
                String imageUrl = url;

                // A null or empty url returns false; a non-empty url starts a new request and
                // returns true.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Here payload must be a Context for Glide; the request gets a
                    // VisibilityUpdater of kind 3 as listener and then loads into the holder's
                    // ImageView.
                    kz3 request = (kz3) ((kz3) ((kz3) com.bumptech.glide.a.d((Context) payload).p(imageUrl).e(ConnectionTypeFilter.DEFAULT)).g()).f();
                    request.B(new VisibilityUpdater(this, (byte) 3));
                    request.A((ImageView) views.E);
                    handled = true;
                }
                return handled;
        }
        return handled;
    }

    @Override
    public final void h(Object resource, Object model, Target2 target, int source) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                ImagesRowHolder rowHolder = (ImagesRowHolder) holder;
                rowHolder.loadingView.setVisibility(View.GONE);

                StatusInfo status = (StatusInfo) payload;
                String imageUrl = url;
                // The row receives the url and the status payload to show the image.
                rowHolder.showImage(imageUrl, status);
                break;
            default:
                Drawable loaded = (Drawable) resource;
                je5 views = (je5) holder;
                ((TextView) views.G).setVisibility(View.GONE);
                ((ProgressBar) views.F).setVisibility(View.GONE);
        }
    }

    public ImageLoadCallback(Object holder, String url, Object payload, byte kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.url = url;
        this.payload = payload;
    }
}
