package unnamed;

import android.graphics.drawable.PictureDrawable;
import android.view.View;

/**
 * Extension to [ImageLoadListener] that adjusts the rendering layer type for SVG content.
 */
public final class SvgLayerTypeListener implements ImageLoadListener {
    @Override
    public final void onResourceReady(final Object resource, final Object model, final LoadTarget target, final int dataSource) {
        PictureDrawable pictureDrawable = (PictureDrawable) resource;

        // Resolve WebViewHolder
        View webView = ((WebViewHolder) target).webView;
        // Set the layer type to View.LAYER_TYPE_SOFTWARE
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final boolean onLoadFailed(final LoadException e, final Object model, final LoadTarget target) {
        // Handle loading error
        View webView = ((WebViewHolder) target).webView;
        // Set the layer type to View.LAYER_TYPE_NONE
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        return false; // Indicate that the failure has not been handled
    }
}
