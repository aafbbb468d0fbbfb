/*
 * Callbacks that a lesson detail screen raises to its host. They cover showing and playing media,
 * standards links, content and program readiness, downloading or opening programs, and managing
 * challenges, plus the not-signed-in and data-unavailable states.
 */
package com.bravelio.sprk.ui.dialogs

import android.view.View

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.interfaces.ImagesDetailItem
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.model.lesson.Standard
import com.bravelio.sprk.programs.ProgramType

interface LessonDetailItemClick {
    fun onShowMedia(url: String)
    fun onPlayMedia(url: String, item: ImagesDetailItem)
    fun onStandardsJurisdictionClick(standard: Standard)
    fun onItemContentReady(content: Content, programType: ProgramType)
    fun onItemProgramReady(program: Program, programType: ProgramType)
    fun onDownloadProgram(
        programFileUrl: String,
        programName: String,
        programCwistId: String,
    )

    /**
     * Unlike onDownloadProgram, whose arguments are all non-null, this accepts a null file URL and
     * a null challenge.
     */
    fun downloadProgramFileAndViewCanvas(
        programFileUrl: String?,
        newProgramName: String,
        programDescription: String,
        challenge: Challenge?,
    )

    fun onResetButton(challenge: Challenge?, lesson: Lesson?)
    fun onReplaceButton(challenge: Challenge?)
    fun onDeleteChallenge(challenge: Challenge)
    fun onRobotSectionClicked(view: View)
    fun onNotSignedIn()
    fun onDataNotAvailable()
    fun viewProgram(challenge: Challenge)
}
