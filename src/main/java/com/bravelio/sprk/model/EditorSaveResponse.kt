/*
 * Result of an editor save: whether it worked, whether the program was new, and the final robots
 * and program.
 */
package com.bravelio.sprk.model

data class EditorSaveResponse (
    val isSuccess: Boolean,
    val isNew: Boolean,
    val addedToActivity: Boolean,
    val finalRobots: List<ProgramRobot>?,
    val program: Program?
)
