/*
 * Prepares the program if it is not yet prepared and returns a ProgramLaunchError on failure;
 * otherwise exports it to a file, posting upload progress to mutableUploading.
 */
package unnamed

import android.app.Application
import com.bravelio.sprk.model.Program

suspend fun ProgramLaunchViewModel.runRobot(
    program: Program,
    application: Application,
    waiver: Boolean
): Any? {
    if (!program.isPrepared()) {
        mutableRefreshing.value = true
        val error: String?
        try {
            error = ProgramUtil.prepareProgram(application, program)
        } finally {
            mutableRefreshing.value = false
        }
        if (error != null) {
            return ProgramLaunchError(error)
        }
    }
    return ProgramUtil.exportProgramToFile(
        application,
        program,
        waiver,
        mutableUploading::postValue
    )
}
