/*
 * Deferred action that asks the lesson view model to delete a challenge, passing the latest lesson
 * id too.
 */
package com.bravelio.sprk.ui.main.programs

internal class DeleteChallengeAction(
    private val fragment: ProgramsMineFragment,
    private val challengeId: Long,
    private val latestLessonId: Long
) : () -> Unit {

    override fun invoke() {
        fragment.lessonViewModel.deleteChallenge(challengeId, latestLessonId)
    }

}
