package com.bravelio.sprk.lessons;

import com.bravelio.sprk.model.Content;

/**
 * What a GalleryAllAdapter row opens when tapped: the media of a gallery item or its program.
 */
public interface GalleryLoader {
    void loadMediaDetails(Content content);

    void loadProgramDetails(Content content);
}
