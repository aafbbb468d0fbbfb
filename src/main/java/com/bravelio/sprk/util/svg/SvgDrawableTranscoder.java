package com.bravelio.sprk.util.svg;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/**
 * Convert the SVG's internal representation to an Android-compatible one ({@link Picture}).
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    /**
     * Renders the document to a Picture sized from its own dimensions.
     */
    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
        SVG svg = toTranscode.get();
        RectF viewBox = svg.getDocumentViewBox();
        Picture picture;

        float width = svg.getDocumentWidth();
        float height;
        // This branch is taken when either dimension is missing or not in pixels (-1). Only when
        // both are usable does the else branch use them directly.
        if (width < 0 || (height = svg.getDocumentHeight()) < 0) {
            // The height is derived from the width and the viewBox ratio. For example, width 100
            // with a viewBox 200 wide and 50 high gives 100 * 50 / 200 = 25.
            if (width >= 0 && viewBox != null) {
                float widthFloat = width;
                float heightFloat = widthFloat * viewBox.height() / viewBox.width();

                // ceil rounds sizes up, so 24.2 becomes 25 and no fraction of the picture is lost.
                picture = svg.renderToPicture((int) Math.ceil(widthFloat), (int) Math.ceil(heightFloat));
            } else {
                float height2 = svg.getDocumentHeight();
                if (height2 >= 0 && viewBox != null) {
                    float heightFloat = height2;
                    float widthFloat = heightFloat * viewBox.width() / viewBox.height();

                    picture = svg.renderToPicture((int) Math.ceil(widthFloat), (int) Math.ceil(heightFloat));
                } else {
                    // With no usable dimension and no viewBox, a 512 x 512 picture is drawn.
                    picture = svg.renderToPicture(512, 512);
                }
            }
        } else {
            picture = svg.renderToPicture((int) Math.ceil(width), (int) Math.ceil(height));
        }

        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
