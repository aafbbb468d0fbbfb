/*
 * Copies a user's program into a new private program on the IO dispatcher, tied to the view
 * model's lifetime. It picks a unique title and saves the copy. If a file is given, it saves a new
 * program file holding that file's data and links it to the copy with a second save. Finally it
 * broadcasts that user programs changed, then posts the saved copy to savedProgram and to the
 * loading-complete LiveData.
 */
package com.bravelio.sprk.programs.viewmodels

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.SyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProgramViewModel.duplicateUserProgramInBackground(programName: String, original: Program, file: ProgramFile?) =
    viewModelScope.launch(Dispatchers.IO) {
        // A null unique name makes the !! below throw, which ends the coroutine before anything is
        // saved.
        val newProgramName = ContentManager.getUniqueProgramName(SprkApplication.instance, programName)

        val programCopy = Program()
        programCopy.programRequestType = original.programRequestType
        programCopy.canvasType = original.canvasType
        programCopy.title = newProgramName!!
        programCopy.status = Content.Status.PRIVATE
        programCopy.isPublic = false
        programCopy.images = original.images
        programCopy.mediaContentType = original.mediaContentType
        // Falls back to media when the original has no external URL, so an original with an empty
        // externalMediaUrl and media "clip" gets "clip".
        programCopy.externalMediaUrl =
            if (!TextUtils.isEmpty(original.externalMediaUrl)) original.externalMediaUrl else original.media
        programCopy.media = original.media
        programCopy.syncState = SyncState.PENDING_UPLOAD
        programCopy.description = original.description
        programCopy.robots = original.getRobots(false)
        val program = ContentManager.INSTANCE.saveToDbSync(programCopy)

        if (file != null) {
            val pf = ProgramFile()
            pf.canvasType = original.canvasType
            pf.name = newProgramName
            // The new file is keyed by the copy's cwistId, not the original's.
            pf.identifier = programCopy.cwistId
            pf.summary = original.description ?: ""
            pf.data = file.data
            val newFile = ContentManager.INSTANCE.saveToDbSync(pf)
            // The program is saved again so that the stored record keeps the link to the file that
            // was just saved.
            program.programFile = newFile
            ContentManager.INSTANCE.saveToDbSync(program)
        }

        val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)

        LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)

        savedProgram = program
        _loadingDataComplete.postValue(ProgramResponse(true, program!!, null, false, false, false, null))
    }
