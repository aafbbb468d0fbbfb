package com.bravelio.sprk.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares nothing of its own. All behaviour comes from AppGlideModule.
 */
public class SprkGlideModule extends AppGlideModule {
}
