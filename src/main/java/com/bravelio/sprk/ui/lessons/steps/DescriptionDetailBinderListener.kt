package com.bravelio.sprk.ui.lessons.steps

/**
 * A listener interface for an interaction with the [DescriptionDetailBinder].
 */
interface DescriptionDetailBinderListener {
    /**
     * Will be called when a link is clicked
     *
     * @param url The link that was clicked.
     */
    fun onCheckDeepLinkBeforeClickLink(url: String)
}
