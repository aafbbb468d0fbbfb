package com.bravelio.sprk.util.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses the stream and, when a size is requested, writes that size onto the root element.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE means no size was requested, so the document's own value is kept.
            // A size cannot be applied without a root, so a missing root fails here instead of later.
            if (width != Integer.MIN_VALUE) {
                svg.setDocumentWidth((float) width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight((float) height);
            }
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // TODO: Can we tell?
        return true;
    }
}
