package com.bravelio.sprk.util.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Switches the target's view to a software layer once the picture has loaded, and back to no
 * layer if loading fails.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    /**
     * Both callbacks assume the target is an ImageViewTarget. Any other target type throws a
     * ClassCastException.
     */
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {

        ImageViewTarget<?> imageViewTarget = (ImageViewTarget<?>) target;
        imageViewTarget.getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false here is the same in both callbacks.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ImageViewTarget<?> imageViewTarget = (ImageViewTarget<?>) target;
        imageViewTarget.getView().setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
