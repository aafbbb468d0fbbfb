/*
 * A texture-based video view whose measured width comes from its height and a stored
 * width-to-height ratio. The constructor resets the inherited playback fields and installs the
 * listener objects that share this view. It then registers the surface texture listener and
 * requests focus. setAspectRatio stores a new ratio and asks for a new layout pass, and the next
 * onMeasure call reads that ratio.
 */
package com.bravelio.sprk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.AspectRatioSizeListener;
import unnamed.TextureListener;
import unnamed.TextureVideoView;
import unnamed.VideoBufferingListener;
import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoInfoListener;
import unnamed.VideoPreparedListener;

public class AspectRatioVideoView extends TextureVideoView {
    /**
     * Multiplier applied to the measured height to get the width. The constructor leaves it at
     * 1.0, so until it is set the view is one pixel narrower than it is tall.
     */
    public float aspectRatio;

    public AspectRatioVideoView(Context context) {
        this(context, null);
    }

    public AspectRatioVideoView(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.videoWidth = 0;
        this.videoHeight = 0;
        this.surface = null;
        this.mediaPlayer = null;
        this.shouldRequestAudioFocus = true;
        this.sizeChangedListener = new AspectRatioSizeListener(this);
        this.preparedListener = new VideoPreparedListener(this);
        this.completionListener = new VideoCompletionListener(this);
        this.infoListener = new VideoInfoListener(this);
        this.errorListener = new VideoErrorListener(this);
        this.bufferingUpdateListener = new VideoBufferingListener(this);
        final TextureListener textureListener = new TextureListener(this, (byte) 1);
        this.currentState = 0;
        this.targetState = 0;
        this.setSurfaceTextureListener(textureListener);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        this.videoWidth = 0;
        this.videoHeight = 0;
        this.aspectRatio = 1.0f;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width follows the measured height scaled by the aspect ratio.
        final int defaultSize = getDefaultSize(0, heightMeasureSpec);
        // The width spec is ignored and one pixel is taken off the floored product. For example,
        // height 400 at ratio 1.5 gives floor(600.0) - 1 = 599 pixels.
        this.setMeasuredDimension((int) Math.floor(defaultSize * this.aspectRatio) - 1, defaultSize);
    }

    /**
     * Measures again only when the ratio really changes. Setting the same value does nothing.
     */
    public void setAspectRatio(final float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            // requestLayout schedules a measure pass, and that pass runs onMeasure with the new
            // ratio.
            this.requestLayout();
        }
    }

    @Override
    public void setBackgroundDrawable(final Drawable drawable) {
        // If the superclass rejects a background drawable by throwing
        // UnsupportedOperationException, the call is ignored, so setting a background, for example
        // from a layout attribute, does not crash.
        try {
            super.setBackgroundDrawable(drawable);
        } catch (final UnsupportedOperationException ex) {}
    }
}
