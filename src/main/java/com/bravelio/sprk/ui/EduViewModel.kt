/*
 * Imports lab program files waiting in the imported-files folder. Each file is parsed and then
 * deleted; every parsed file becomes a new Program, given a unique title and saved to the database
 * as pending upload. Each new program is then published through importedPrograms, the program list
 * is told by local broadcast to refresh, ProgramRepository is started and the import is tracked.
 */
package com.bravelio.sprk.ui


import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.util.LabFileUtils
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so that screen view models can share the import.
 */
open class EduViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Single-event stream, so each imported program is delivered as its own event.
     */
    private val _importedPrograms = SingleLiveEvent<Program>()
    val importedPrograms: LiveData<Program> = _importedPrograms

    fun importPendingLabFiles() {
        // Disk and database work runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val programs = mutableListOf<ProgramFile>()
            val importedFilesDir = LabFileUtils.getImportedFilesDir(SprkApplication.instance)
            importedFilesDir
                    ?.listFiles()
                    ?.forEach { file ->
                        val programFile = LabFileUtils.loadProgramFileFromDisk(file)
                        if (programFile != null) {
                            programs.add(programFile)
                        }
                        // Every file is deleted after reading, including files that failed to
                        // parse, so they are not tried again.
                        file.delete()
                    }
            // With no parsed programs nothing is saved, broadcast or tracked.
            if (programs.isEmpty()) return@launch

            val updatedPrograms = mutableListOf<Program>()
            programs.forEach { programFile ->
                val program = Program()
                // The file takes the new program's cwistId before saving, so file and program
                // share one identifier.
                programFile.identifier = program.cwistId
                program.updateFieldsFromProgramFile(programFile)
                program.programFile = programFile
                // A title that already exists gets a unique variant, so importing twice gives two
                // separately named programs.
                program.title = ContentManager.getUniqueProgramName(SprkApplication.instance, program.title)
                program.programFile = ContentManager.INSTANCE.saveToDbSync(program.programFile)
                // Marked for upload; ProgramRepository.start() below is started after the saves.
                program.syncState = SyncState.PENDING_UPLOAD
                ContentManager.INSTANCE.saveToDbSync(program)
                updatedPrograms.add(program)
            }

            if (updatedPrograms.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    // Values are set one by one on the main thread, one event per imported
                    // program.
                    updatedPrograms.forEach { _importedPrograms.value = it }
                }
            }
            // The broadcast and tracking run once per batch, not once per program.
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED))
            ProgramRepository.start()
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "program imported", null))
        }
    }
}
