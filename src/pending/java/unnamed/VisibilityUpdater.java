/*
 * The type field picks the target. Type 0 is a ProgressBar, 1 an ImagesRowHolder, 2 an
 * ImageItemHolder, and any other value an ImageLoadCallback whose presenter holds the message
 * view. Both callbacks cast the target by type, so the object passed in must match its type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.bravelio.sprk.util.ContextUtils;

/**
 * Hides a loading indicator once an image request finishes. The last kind
 * also shows a message view when a load fails while the network is unavailable.
 */
public final class VisibilityUpdater implements ImageLoadListener {

    public final byte type;
    public final Object target;

    public VisibilityUpdater(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void applyVisibility(Object resource, Object model, Target2 target, int numTypes) {
        Drawable drawable = (Drawable) resource;

        switch (type) {
            case 0: {
                ((ProgressBar) this.target).setVisibility(View.GONE);
                return;
            }
            case 1: {
                ((ImagesRowHolder) this.target).progressView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                ((ImageItemHolder) this.target).progressView.setVisibility(View.GONE);
                return;
            }
            // After a successful load, the message view is hidden for the last type, even if an
            // earlier failure had shown it.
            default: {
                ((TextView) ((Presenter) ((ImageLoadCallback) this.target).presenter).messageView).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean updateVisibility(dz1 error, Object model, Target2 target) {
        switch (type) {
            // The first three types only hide their progress view and return false.
            case 0: {
                ((ProgressBar) this.target).setVisibility(View.GONE);
                return false;
            }
            case 1: {
                ((ImagesRowHolder) this.target).progressView.setVisibility(View.GONE);
                return false;
            }
            case 2: {
                ((ImageItemHolder) this.target).progressView.setVisibility(View.GONE);
                return false;
            }
            default: {
                ImageLoadCallback target1 = (ImageLoadCallback) this.target;
                // This is the only path that returns true: the load failed while data is
                // unavailable, and the message has been shown. When data is available the message
                // is hidden and the method returns false, like the other types.
                if (!ContextUtils.isDataAvailable((Context) target1.context)) {
                    ((TextView)((Presenter) target1.presenter).messageView).setVisibility(View.VISIBLE);
                    return true;
                } else {
                    ((TextView)((Presenter) target1.presenter).messageView).setVisibility(View.GONE);
                }
            }
        }
        return false;
    }
}
