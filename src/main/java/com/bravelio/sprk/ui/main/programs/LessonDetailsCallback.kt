/*
 * Three-flag callback that forwards only the first flag, with the stored original lesson, latest
 * lesson and challenge ids, to readyLessonDetails.
 */
package com.bravelio.sprk.ui.main.programs

internal class LessonDetailsCallback(
    private val fragment: ProgramsMineFragment,
    private val originalLessonId: Long,
    private val latestLessonId: Long,
    private val challengeId: Long
) : (Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean) {
        fragment.lessonViewModel.readyLessonDetails(p1, originalLessonId, latestLessonId, challengeId)
    }

}
