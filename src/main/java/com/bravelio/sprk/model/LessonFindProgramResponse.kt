/*
 * Wraps a single Program reference that may be null.
 */
package com.bravelio.sprk.model

data class LessonFindProgramResponse(val program: Program?)
