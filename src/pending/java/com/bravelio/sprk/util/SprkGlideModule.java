package com.bravelio.sprk.util;

import unnamed.ObjectUtils;

/**
 * Declares nothing of its own. All behaviour comes from ObjectUtils.
 */
public class SprkGlideModule extends ObjectUtils {
}
