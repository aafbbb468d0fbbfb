/*
 * Uploads a locally stored program, assigns it to a lesson on the server, then copies the server's
 * version back into the local database. uploadProgramToLesson looks up the local program and
 * checks sign-in and network first. A private program whose lesson has no challenge, or whose
 * first challenge is self-assigned, is made public and set to in review, then patched or posted to
 * the server. The assign endpoint is then called, and on success the program and its file are
 * fetched, given local ids, saved as synced and the lesson gallery is refreshed. Each failure is
 * logged through error and returned as false.
 */
package com.bravelio.sprk.lessons.repositories

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.isDataAvailable
import timber.log.Timber

object LessonRepository {

    //region uploading

    private fun error(error: String) {
        // Only logs the message; callers learn of the failure solely through the false result.
        Timber.e("LessonRepository error: $error")
    }

    /**
     * Response body of the assign endpoint; its success text is compared case-insensitively with
     * "assigned" further down.
     */
    class AssignmentResult {
        @SerializedName("success")
        var success: String? = null
    }

    /**
     * Returns true as soon as the assignment succeeds, even if the later fetch of the server copy
     * fails.
     */
    suspend fun uploadProgramToLesson(
        lessonIn: Lesson,
        programIn: Program
    ): Boolean {
        // Without a locally stored program nothing is sent to the server.
        val localProgram = SprkRepository.getProgramById(programIn.id)
            ?: run {
                SprkApplication.instance.getString(R.string.unknown_error_try_again).also { error(it) }
                return false
            }
        // Endpoint that assigns the program to the lesson.
        val url by lazy { StringBuilder().apply {
            append(SprkApplication.baseUrl)
            append("/api/v1/remixes/my/")
            append(localProgram.cwistId)
            append("/assign/")
        } }

        if (!AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
            SprkApplication.instance.getString(R.string.error_generic).also { error(it) }
            return false
        }

        if (!SprkApplication.instance.isDataAvailable()) {
            SprkApplication.instance.getString(R.string.error_no_network_try_again).also { error(it) }
            return false
        }

        // True only when the program must first be published for review before it can be assigned.
        var isBadge = false
        if (localProgram.status == Content.Status.PRIVATE) {
            val challenges =
                SprkRepository.getChallengesByLatestActivityId(lessonIn.cwistId.toLong())
            // Example: a lesson whose only challenge has isSelfAssigned false leaves isBadge
            // false, so the program stays private and only the assign request is made.
            if (challenges.isNullOrEmpty() || challenges[0].isSelfAssigned == true) {
                isBadge = true
                localProgram.isPublic = true
                localProgram.status = Content.Status.IN_REVIEW
            }
        }
        if (isBadge) {
            //if we've already uploaded this program to cwist, make sure we update it, not create a new one
            if (localProgram.isUploaded()) {
                val response = ServerManager.INSTANCE.patch<Program>(
                    SprkApplication.instance,
                    "${SprkApplication.baseUrl}/api/v1/programs/${localProgram.cwistId}/",
                    null,
                    localProgram,
                    null,
                    null,
                    null,
                    null,
                    object : TypeToken<Program>() {}.type
                )

                if (!response.isSuccessful) {
                    SprkApplication.instance.getString(R.string.error_generic).also { error(it) }
                    return false
                }
            } else {
                val response = ServerManager.INSTANCE.postProgram<Program>(
                    SprkApplication.instance,
                    SprkApplication.baseUrl + "/api/v1/programs/",
                    null,
                    localProgram,
                    null,
                    null,
                    null,
                    null,
                    object : TypeToken<Program>() {}.type,
                    0L
                )

                if (!response.isSuccessful) {
                    SprkApplication.instance.getString(R.string.error_generic).also { error(it) }
                    return false
                }
                // Stores the new server id on the local program so the lazy assign url and the
                // later fetch use it.
                localProgram.cwistId = (response.data as Program).cwistId
            }
        }

        val assignResponse = ServerManager.INSTANCE.patchProgramToLesson<AssignmentResult>(
            SprkApplication.instance,
            url.toString(),
            null,
            lessonIn.cwistId,
            object : TypeToken<AssignmentResult>() {}.type
        )

        // A null success value fails the ignore-case comparison, so a missing field counts as a
        // failed assignment.
        if (!assignResponse.isSuccessful || !(assignResponse.data as AssignmentResult).success.equals(
                "assigned",
                true
            )
        ) {
            error(assignResponse.errorMessage)
            return false
        } else {
            // Reads the program back by the cwistId that was just assigned.
            val programUrl = StringBuilder().apply {
                append(SprkApplication.baseUrl)
                append("/api/v1/programs/")
                append(localProgram.cwistId)
                append("/")
            }

            val cwistResponse =
                ServerManager.INSTANCE.get<Program>(
                    SprkApplication.instance,
                    programUrl.toString(),
                    null,
                    object : TypeToken<Program>() {}.type
                )

            if (cwistResponse.isSuccessful) {
                val cwistProgram = cwistResponse.data as Program
                // overwrite the id with the localprogram's id
                cwistProgram.id = localProgram.localId

                // The program field of the fetched record is used directly as the URL of its file.
                val programFileResult = ServerManager.INSTANCE.get<ProgramFile>(
                    SprkApplication.instance,
                    cwistProgram.program,
                    null,
                    object : TypeToken<ProgramFile>() {}.type
                )

                if (programFileResult.isSuccessful) {
                    val programFile = programFileResult.data as ProgramFile?
                    if (programFile != null) {
                        if (localProgram.programFile != null) {
                            // Carries over the local file's id, when there is one, so the saved
                            // file shares it.
                            programFile.id = localProgram.programFile!!.id
                        }
                        programFile.identifier = cwistProgram.cwistId
                        programFile.name = cwistProgram.title
                        programFile.modifiedOn = cwistProgram.modifiedDate
                        programFile.summary = cwistProgram.description ?: ""
                        // Keeps the object returned by the save as the program's file.
                        cwistProgram.programFile = ContentManager.INSTANCE.saveToDbSync(programFile)
                    }
                }

                // Marked synced because it now matches the server copy just fetched.
                cwistProgram.syncState = SyncState.SYNCED
                ContentManager.INSTANCE.saveToDbSync(cwistProgram)
                // The gallery for the lesson id is refreshed on both branches, so it updates even
                // when the fetch fails.
                ContentManager.INSTANCE.refreshGallerySync(SprkApplication.instance, lessonIn.cwistId.toLong())
                ProgramRepository.start()
            } else {
                ContentManager.INSTANCE.refreshGallerySync(SprkApplication.instance, lessonIn.cwistId.toLong())
            }
            // Reached whether or not the fetch succeeded, since the assignment itself already
            // succeeded.
            return true
        }
    }

    //endregion uploading
}
