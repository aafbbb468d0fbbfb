package com.bravelio.sprk.util.svg;

import Z2.h_2;
import Z2.j_2;

import c3.z_2;

import i3.a_2;

import java.io.IOException;
import java.io.InputStream;

import y3.B0_2;
import y3.D_2;
import y3.T_2;
import y3.r0;

/**
 * Parses the stream and, when a size is requested, writes that size onto the root element.
 */
public class SvgDecoder implements j_2<InputStream, r0> {
    @Override
    public z_2 decode(InputStream source, int width, int height, h_2 options)
            throws IOException {
        try {
            r0 svg = r0.b(source);
            // Integer.MIN_VALUE means no size was requested, so the document's own value is kept.
            if (width != Integer.MIN_VALUE) {
                T_2 root = svg.a;
                // A size cannot be applied without a root, so a missing root fails here instead of
                // later.
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.r = new D_2((float) width);
            }
            if (height != Integer.MIN_VALUE) {
                T_2 root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.s = new D_2((float) height);
            }
            return new a_2(svg);
        } catch (B0_2 ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, h_2 options) {
        // TODO: Can we tell?
        return true;
    }
}
