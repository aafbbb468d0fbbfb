/*
 * Loads, saves and attaches media to programs by delegating to ProgramRepository and
 * ContentManager, exposing the repository's progress and save-completion LiveData unchanged. The
 * program to observe is chosen by id via setProgram, which drives currentProgram, so nothing is
 * emitted until that call. Saving and media uploads run on an IO coroutine, and
 * uploadMediaToProgram reports its outcome through a single-shot event that is posted from
 * background callbacks.
 */
package com.bravelio.sprk.programs.viewmodels

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.UploadProgramMediaResponse
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class EditProgramViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    var program: Program? = null
    val processingData: LiveData<Boolean> = ProgramRepository.processingData
    val processingProgress: LiveData<Int> = ProgramRepository.processingProgress
    val saveProgramComplete: LiveData<ProgramResponse> = ProgramRepository.saveProgramComplete

    private val _uploadProgramMediaResponse: SingleLiveEvent<UploadProgramMediaResponse> = SingleLiveEvent()
    val uploadProgramMediaResponse: LiveData<UploadProgramMediaResponse> = _uploadProgramMediaResponse

    private val _programId = MutableLiveData<Long>()

    /**
     * Each new id passed to setProgram swaps in a fresh repository LiveData for that id, dropping
     * the previous source.
     */
    val currentProgram: LiveData<Program> = _programId.switchMap {
        ProgramRepository.getProgram(it)
    }

    fun resetProgress() {
        ProgramRepository.updateProgress(0)
    }

    fun saveProgram(program: Program, mediaUri: Uri?, mediaIsVideo: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The caller's Program object is changed in place before the repository sees it, so
            // the caller's reference reflects the pending state and new date.
            program.syncState = SyncState.PENDING_UPLOAD
            program.modifiedDate = Date()
            ProgramRepository.saveProgram(program, mediaUri, mediaIsVideo)
        }
    }

    fun setProgram(id: Long) {
        _programId.value = id
    }

    /**
     * Saves program if it's a new program, and then saves media to program
     *
     */
    fun uploadMediaToProgram(programLocalId: Long, file: ProgramFile?, mediaUri: Uri?) {

        viewModelScope.launch(Dispatchers.IO) {
            // An id of -1 is treated as no stored program; if file is also null, neither branch
            // runs and no response is ever posted.
            if (programLocalId != -1L) {

                ContentManager.INSTANCE.findProgramById(programLocalId) { item: Program? ->
                    item?.let { program ->
                        if (TextUtils.isEmpty(program.media))
                            // Only a program without media is marked pending and re-saved before
                            // the response is posted with false; a program that already has media
                            // is posted unchanged with true.
                            program.run {
                                this.syncState = SyncState.PENDING_UPLOAD
                                ContentManager.INSTANCE.saveToDb(program) { savedProgram: Program ->
                                    _uploadProgramMediaResponse.postValue(UploadProgramMediaResponse(false, savedProgram, mediaUri))
                                }
                            }
                        else {
                            _uploadProgramMediaResponse.postValue(UploadProgramMediaResponse(true, program, mediaUri))
                        }
                    }
                }

            } else if (file != null) {


                val program = Util.createProgramFromProgramFile(SprkApplication.instance, file)
                program.setRegularImageUrl(mediaUri.toString())

                // The file is saved first so the saved instance can be linked to the program
                // before the program itself is saved; the response is posted only after both saves
                // complete.
                ContentManager.INSTANCE.saveToDb(file) { savedFile: ProgramFile ->
                    program.programFile = savedFile
                    program.syncState = SyncState.PENDING_UPLOAD
                    ContentManager.INSTANCE.saveToDb(program) { savedProgram: Program ->
                        _uploadProgramMediaResponse.postValue(UploadProgramMediaResponse(false, savedProgram, mediaUri))
                    }
                }
            }
        }

    }

}
