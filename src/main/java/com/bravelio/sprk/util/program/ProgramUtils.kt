/*
 * Duplicates a program on the Default dispatcher. It first saves a copied program file, then
 * builds a new private program that points at the saved file, saves that, and tracks an analytics
 * event. loadingData is posted true while this runs and false afterwards. saveProgramComplete then
 * receives the new program, or null if any step threw. When the source has no program file,
 * nothing is posted and the result is null.
 */
package com.bravelio.sprk.util.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class ProgramUtils : IProgramUtils {

    private val _loadingData = MutableLiveData<Boolean>()
    override val loadingData: LiveData<Boolean>
        get() = _loadingData

    private val _saveProgramComplete = SingleLiveEvent<Content>()
    override val saveProgramComplete: SingleLiveEvent<Content>
        get() = _saveProgramComplete

    private fun getUniqueProgramName(name: String): String =
            ContentManager.getUniqueProgramName(SprkApplication.instance, name)

    /**
     * Saves a duplicate of [program]
     *
     * @param program The [Content] representing the program to duplicate
     * @param name The name to give the duplicated [Program]
     */
    override suspend fun saveDuplicate(program: Content, name: String): Program? = withContext(Dispatchers.Default) {
        // A null programFile skips this whole block, so neither LiveData gets a value.
        program.programFile?.let { programToDuplicateFile ->
            _loadingData.postValue(true)

            // The same unique name is used for the file's name and the program's title.
            val duplicatedName = getUniqueProgramName(name)
            val duplicatedProgram = try {
                val newProgram = Program()
                val duplicatedProgramFile = ProgramFile().apply {
                    canvasType = programToDuplicateFile.canvasType
                    this.name = duplicatedName
                    // The file's identifier is set to the cwistId of the program created just
                    // above, which links the two before either is saved.
                    identifier = newProgram.cwistId
                    summary = program.description ?: ""
                    data = programToDuplicateFile.data
                }
                // The file is saved first so that the saved copy can be attached as programFile
                // further down.
                val savedProgramFile = ContentManager.INSTANCE.saveToDbSync(duplicatedProgramFile)

                newProgram.apply {
                    canvasType = programToDuplicateFile.canvasType
                    title = duplicatedName
                    status = Content.Status.PRIVATE
                    isPublic = false
                    // Media fields are copied only when the source has media; otherwise they keep
                    // the defaults of the new Program.
                    if (program.media.isNotEmpty()) {
                        images = program.images
                        mediaContentType = program.mediaContentType
                        // If the source's externalMediaUrl is null or empty, media is used
                        // instead; for example an empty externalMediaUrl with media "x" gives "x".
                        externalMediaUrl = if (program.externalMediaUrl.isNullOrEmpty()) program.media else program.externalMediaUrl
                        media = program.media
                    }
                    syncState = SyncState.PENDING_UPLOAD
                    description = program.description
                    robots = program.robots
                    programFile = savedProgramFile
                }.let {
                    ContentManager.INSTANCE.saveToDbSync(it)
                }.also {
                    // Tracking runs only after the program save returns, since also follows the
                    // let.
                    AnalyticsService.track(
                            AnalyticsEvent(
                                    SprkApplication.instance,
                                    "program duplicated",
                                    hashMapOf(
                                            "program id" to program.cwistId,
                                            "from" to "program details"
                                    )
                            )
                    )
                }
            } catch (e: Exception) {
                // An exception from either save or from tracking is logged and turns the result
                // into null.
                Timber.e(e, "Error duplicating a program")
                null
            }
            // postValue is used because this runs on the Default dispatcher and not on the main
            // thread.
            _loadingData.postValue(false)
            _saveProgramComplete.postValue(duplicatedProgram)
            duplicatedProgram
        }
    }
}
