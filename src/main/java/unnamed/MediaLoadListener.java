package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of the program edit dialog's media row: the load spinner hides when the image
 * arrives or fails (kind 0 a stored image, 1 a picked one). Glide still sets the image or its error
 * drawable.
 */
public final class MediaLoadListener implements RequestListener<Drawable> {
    public final EditMediaHolder holder;
    public final byte kind;

    public MediaLoadListener(EditMediaHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
