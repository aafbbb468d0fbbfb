/*
 * Carries the outcome of a program request: the program, optional media and error details, plus
 * flags about the result.
 */
package unnamed

import android.net.Uri
import com.bravelio.sprk.model.ErrorResponse
import com.bravelio.sprk.model.Program

data class ProgramResponse(
    val success: Boolean,
    val program: Program,
    val mediaUri: Uri? = null,
    val mediaIsVideo: Boolean = false,
    val isNew: Boolean = false,
    val isFirstTimeTextProgram: Boolean = false,
    val errorResponse: ErrorResponse? = null,
) {
    /**
     * Reports only the success field; errorResponse is not consulted.
     */
    fun isSuccess() = success
    fun getErrorResponseOrNull(): ErrorResponse? = errorResponse
}
