/*
 * Two view model extension coroutines. importProgramFromSensor builds a program from a stored
 * tutorial or from scratch, names it, imports it through importEmbeddedModel, saves it when that
 * succeeds, logs an analytics event and posts the result. A loading flag is raised at the start
 * and cleared at the end. registerFastClassUser runs a registration task on the IO dispatcher and
 * posts its result.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import java.util.HashMap
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.programs.CanvasType

suspend fun ProgramsMineViewModel.importProgramFromSensor(
    name: String,
    canvasType: CanvasType,
    robots: List<RobotItem>,
    language: Language,
    fromTutorial: Boolean
): Unit {
    _openLoading.postValue(true)
    val program = SampleProgram()
    // A missing tutorial file, or one that parses to null, falls back to a blank Program2.
    val program2 = if (fromTutorial) {
        LocalStore.read(SprkApplication.getInstance(), "Tutorial.lab")
            ?.let {
                ProgramNameProvider.instance(null, false)
                    .fromJson(it, Program2TypeToken().type) as Program2?
            }
            ?: Program2()
    } else {
        Program2()
    }

    program2.setCanvasType(canvasType)
    // The name is made unique against the new SampleProgram uuid, which also becomes the
    // identifier.
    program2.setName(
        ProgramResult.makeUniqueProgramName(
            SprkApplication.getInstance(),
            name,
            program.uuid
        )
    )
    program2.setIdentifier(program.uuid)
    program2.setChallengeCwistId(null)
    program2.setLocalChallengeId(0L)
    program2.replaceRobots(robots)

    // Any language other than Python or JavaScript gets an empty data string.
    program2.setData(
        when (language) {
            Language.Python -> {
                "python"
            }
            Language.JavaScript -> {
                "javascript"
            }
            else -> ""
        }
    )

    val response = importEmbeddedModel(program2, false)

    var program3 = response.program
    // On success the program is saved with its media URL parsed, or null when blank, then reloaded
    // from ProgramDao; otherwise the response's program is used unchanged.
    if (response.isSuccess) {
        val mediaUrl = program3.getMediaUrl()
        val parse = if (mediaUrl.isBlank()) {
            null
        } else {
            Uri.parse(program3.getMediaUrl())
        }
        ProgramRepository.saveProgram(program3.getRemoteSensorMlModelId(), program3, parse)

        program3 = ProgramDao.getProgramsByOwner(program3)
    }

    val attribs = HashMap<String, String>()
    attribs["from"] = "add button"
    val canvasTypeStr = when (canvasType) {
        CanvasType.BLOCK -> "block"
        CanvasType.TEXT -> "text"
        CanvasType.DRAW -> "draw"
    }

    attribs["type"] = canvasTypeStr

    if (canvasType == CanvasType.TEXT) {
        // Only text programs log a language, and anything other than Python is logged as
        // javascript.
        attribs["program language"] = if (language == Language.Python) "python" else "javascript"
    }

    val context = SprkApplication.getInstance()
    AccountManager.track(AnalyticsEvent(context, "new program created", attribs))
    var showModal = false
    // The check uses the imported program's canvas type, not the canvasType argument.
    if (program3.getCanvasType() == CanvasType.TEXT) {
        val sharedPreferences: SharedPreferences? =
            appContext.getSharedPreferences("com.bravelio.sprk.PREFS", 0)

        // The first-time modal is shown only once per install
        if (sharedPreferences == null ||
            !sharedPreferences.getBoolean("key-text-canvas-first-time-modal-shown", false)
        ) {
            // If no editor is returned, the flag is never stored, so the modal shows again on the
            // next text program.
            val editor = PrefsManager.getEditor(appContext, false)
            if (editor != null) {
                editor.putBoolean("key-text-canvas-first-time-modal-shown", true)
                editor.commit()
            }
            showModal = true
        }
    }


    // The result is posted before loading is cleared, so observers see the program while the
    // spinner is still up.
    _resultLiveData.postValue(
        ProgramResponse(
            true,
            program3,
            null,
            false,
            true,
            showModal,
            null
        )
    )
    _openLoading.postValue(false)
}

suspend fun FastClassViewModel.registerFastClassUser(
    classCode: String,
    firstName: String,
    lastName: String,
    flag: Boolean
): Unit {
    loading.postValue(true)
    try {
        registrationResult.postValue(
            ProgramNameProvider.withDispatcher(
                Dispatchers.IO,
                FastClassRegistrationTask(
                    FastClassService,
                    classCode,
                    firstName,
                    lastName,
                    flag,
                    application,
                    null
                )
            )
        )
    } catch (e: Exception) {
        // On failure the error is only logged and registrationResult receives nothing; the finally
        // block still clears loading.
        ErrorLogger.tree.error(e, "Error in fast class user registration")
    } finally {
        loading.postValue(false)
    }
}
