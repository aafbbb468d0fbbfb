package com.bravelio.sprk.widget

// UI Orientation state manager
interface OrientationListener {
    /**
     * Receives ActivityInfo SCREEN_ORIENTATION_* values, as PlayerOrientationListener passes.
     */
    fun setReqOrientation(flag: Int)
}
