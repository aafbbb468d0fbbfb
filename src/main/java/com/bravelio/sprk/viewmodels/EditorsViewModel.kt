/*
 * Holds the state of the lesson editor screen: the chosen layout as a StateFlow, the open program
 * file and flags about which language and help are shown. Loads run on the IO dispatcher inside
 * viewModelScope, then isPythonProgram is recomputed from the file's language. A local broadcast
 * receiver is registered in init and unregistered in onCleared. When the open program is uploaded
 * and gets a new id, the receiver swaps in the reloaded program.
 */
package com.bravelio.sprk.viewmodels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.repositories.SprkRepository
import unnamed.EditorLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class EditorsViewModel(application: Application) : AndroidViewModel(application) {
    var lessonDetails: Lesson? = null

    /**
     * Starts as SPLIT until setViewState is called.
     */
    private val _results = MutableStateFlow(EditorLayout.SPLIT)

    /** The lesson screen's layout (steps only, split or editor only): ThreeStateSwitch sets it, LessonStepsFragment follows it. */
    val results: StateFlow<EditorLayout> = _results

    /**
     * StateFlow skips equal values, so setting the current layout again emits nothing.
     */
    fun setViewState(layout: EditorLayout) {
        _results.value = layout
    }

    /** Set once the lesson screen has chosen its first layout, so a new view keeps the current one. */
    var isViewStateSet = false

    // Loads write this directly; only setProgramFile logs the change.
    private var _programFile: ProgramFile? = null

    /**
     * Holds only the latest load, so the next call can cancel it.
     */
    private var loadJob: Job? = null

    val programFile: ProgramFile?
        get() = _programFile

    var isPythonProgram = false
    var showingJavaScriptCode = false
    var showingBoltPlusScreenHelp = false
    var showingJavaScriptHelp = false

    /**
     * Unlike a load, this updates isPythonProgram right away, on the caller's thread.
     */
    fun setProgramFile(programFile: ProgramFile) {
        Timber.d("EditorViewModel.setProgramFile - programFile: ${programFile.id}")
        _programFile = programFile
        updateLanguageFromProgramFile()
    }

    private fun updateLanguageFromProgramFile() {
        // With no open file this gives false.
        isPythonProgram = programFile?.programLanguage == ProgramLanguage.Python
        Timber.d("EditorsViewModel update program language - isPythonProgram: $isPythonProgram")
    }

    fun loadProgramFile(programCwistId: String?, robotTypes: List<ProgramRobot>) {
        // A null id leaves the open file and any running load as they are.
        programCwistId ?: run {
            return
        }

        // Cancelling first means an older, slower load cannot overwrite the result of a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            Timber.d("EditorViewModel.loadProgramFile - cwistId: $programCwistId programFile: ${programFile?.id}")
            // If the repository returns null, robotTypes is not set and isPythonProgram becomes
            // false.
            _programFile = withContext(Dispatchers.IO) { SprkRepository.getProgramFileByCwistId(programCwistId) }
            programFile?.robotTypes = robotTypes
            updateLanguageFromProgramFile()
        }
    }

    // Reloads the open program when it was uploaded and got a new program id.
    private val programUploadedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val oldCwistId = intent.getStringExtra("key-old-cwist-id")
            // Defaults to -1 when the extra is missing, and the check below rejects that value as
            // well as zero.
            val programFileIdentifier = intent.getLongExtra("key-updated-program-id", -1L)
            val currentCwistId = this@EditorsViewModel.programFile?.identifier
            // Captured now so the coroutine can tell, by identity, whether another file was opened
            // during the reload.
            val openFile = this@EditorsViewModel.programFile

            oldCwistId ?: run { return }
            currentCwistId ?: run { return }
            if (programFileIdentifier <= 0L) {
                return
            }
            // Example: old id "a", open file "a", new id 42 loads program 42; an old id "b" is
            // ignored.
            if (oldCwistId != currentCwistId) {
                return
            }

            Timber.d("EditorsViewModel update oldCwistId: $oldCwistId programFileIdentifier: $currentCwistId programId: $programFileIdentifier")

            viewModelScope.launch {
                val program = withContext(Dispatchers.IO) { SprkRepository.getProgramById(programFileIdentifier) }
                // A program chosen meanwhile is kept.
                if (this@EditorsViewModel.programFile !== openFile) return@launch
                // A missing program leaves no file open.
                this@EditorsViewModel._programFile = program?.programFile
                updateLanguageFromProgramFile()
            }
        }
    }

    init {
        // Must stay paired with the unregister call in onCleared, or the receiver outlives this
        // ViewModel.
        LocalBroadcastManager.getInstance(application).registerReceiver(
            programUploadedReceiver, IntentFilter(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
        )
    }

    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(getApplication<Application>()).unregisterReceiver(programUploadedReceiver)
    }

    fun updateProgramFileContent(file: ProgramFile) {
        // Copies only the data, so the open file keeps its own id and language; with no open file
        // nothing changes.
        programFile?.data = file.data
        updateLanguageFromProgramFile()
    }

    fun updateProgramFileLanguage(language: String) {
        Timber.d("EditorsViewModel.updateProgramFileLanguage - language: $language isPythonProgram: $isPythonProgram")

        // Only the exact lowercase "python" sets true, and the next load or setProgramFile
        // overwrites this flag.
        isPythonProgram = language == "python"
    }
}
