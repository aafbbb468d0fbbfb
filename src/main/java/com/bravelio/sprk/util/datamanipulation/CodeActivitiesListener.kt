package com.bravelio.sprk.util.datamanipulation

/**
 * Callback through which the code activities overlay is asked to appear.
 */
interface CodeActivitiesListener {
    /**
     * Shows the code activities overlay.
     */
    fun showPopupActivitiesOverlay()
}
