package com.bravelio.sprk.util.svg;

import Z2.a_2;

import android.graphics.drawable.PictureDrawable;
import android.view.View;

import c3.u;

import s3.d_2;

import t3.e_2;

/**
 * Switches the target's view to a software layer once the picture has loaded, and back to no
 * layer if loading fails.
 */
public class SvgSoftwareLayerSetter implements d_2<PictureDrawable> {

    /**
     * Both callbacks assume the target is a t3.a_2. Any other target type throws a
     * ClassCastException.
     */
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, e_2 target, a_2 dataSource, boolean isFirstResource) {

        t3.a_2 annoyingTarget = (t3.a_2) target;
        annoyingTarget.a.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false here is the same in both callbacks.
        return false;
    }

    @Override
    public boolean onLoadFailed(u exception, Object model, e_2 target, boolean isFirstResource) {
        t3.a_2 annoyingTarget = (t3.a_2) target;
        annoyingTarget.a.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
