package com.bravelio.sprk.util.svg;

import Z2.h_2;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import c3.z_2;

import o3.a_2;

import y3.D_2;
import y3.T_2;
import y3.r0;
import y3.r_2;

/**
 * Convert the SVG's internal representation to an Android-compatible one ({@link Picture}).
 */
public class SvgDrawableTranscoder implements a_2 {
    /**
     * Renders the document to a Picture sized from its own dimensions.
     */
    @Override
    public z_2 transcode(z_2 toTranscode, h_2 options) {
        r0 svg = (r0) toTranscode.get();
        r_2 viewBox = svg.a.o;
        Picture picture;

        T_2 root = svg.a;
        D_2 width = root.r;
        D_2 height;
        // This branch is taken when either dimension is missing or has b == 9. Only when both are
        // usable does the else branch use them directly.
        if (width == null || width.b == 9 || (height = root.s) == null || height.b == 9) {
            // The height is derived from the width and the viewBox ratio. For example, width 100
            // with viewBox.c 200 and viewBox.d 50 gives 100 * 50 / 200 = 25.
            if (width != null && viewBox != null) {
                float widthFloat = width.c();
                float heightFloat = widthFloat * viewBox.d / viewBox.c;

                // ceil rounds sizes up, so 24.2 becomes 25 and no fraction of the picture is lost.
                picture = svg.c((int) Math.ceil(widthFloat), (int) Math.ceil(heightFloat));
            } else {
                D_2 height2 = root.s;
                if (height2 != null && viewBox != null) {
                    float heightFloat = height2.c();
                    float widthFloat = heightFloat * viewBox.c / viewBox.d;

                    picture = svg.c((int) Math.ceil(widthFloat), (int) Math.ceil(heightFloat));
                } else {
                    // With no usable dimension and no viewBox, a 512 x 512 picture is drawn.
                    picture = svg.c(512, 512);
                }
            }
        } else {
            float width2 = svg.a.r.c();
            float height2 = svg.a.s.c();

            picture = svg.c((int) Math.ceil(width2), (int) Math.ceil(height2));
        }

        PictureDrawable drawable = new PictureDrawable(picture);
        return new i3.a_2(drawable);
    }
}
