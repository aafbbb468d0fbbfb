/*
 * Two keys are fixed literals, and the rest are built when the class loads from this object's
 * class name.
 */
package com.bravelio.sprk.ui.editors

/**
 * This will contain various constant strings that will be used in our
 * editor fragments.
 */
object EditorConstants {

    /**
     * These two plain keys carry no class-name prefix, unlike the keys below.
     */
    const val KEY_PROGRAM_RUNNING = "key-program-running"
    const val EXTRA_MESSAGE = "extra-message"
    /**
     * Each of these is the qualified class name plus a suffix, such as one ending in
     * .EXTRA_LOAD_TUTORIAL, so they are vals and not const.
     */
    val EXTRA_LOAD_TUTORIAL = EditorConstants::class.java.name + ".EXTRA_LOAD_TUTORIAL"
    val EXTRA_USER_PROGRAM_FILE_CWIST_ID =
        EditorConstants::class.java.name + ".EXTRA_USER_PROGRAM_FILE_CWIST_ID"
    val EXTRA_CANVAS_TYPE = EditorConstants::class.java.name + ".EXTRA_CANVAS_TYPE"
    val EXTRA_ROBOT_TYPES = EditorConstants::class.java.name + ".EXTRA_ROBOT_TYPES"
    val INTENT_PROGRAM_RUNNING_STATE_CHANGED =
        EditorConstants::class.java.name + ".INTENT_PROGRAM_RUNNING_STATE_CHANGED"
    val INTENT_CLEAR_CHART_AXIS_STATES =
        EditorConstants::class.java.name + ".INTENT_CLEAR_CHART_AXIS_STATES"
}
