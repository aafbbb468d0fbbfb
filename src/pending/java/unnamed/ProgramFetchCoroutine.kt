/*
 * Downloads program files over the network and turns the result into state for the calling view
 * model. The challenge path checks connectivity first, then publishes to imageState either an
 * error StatusInfo or a SampleProgram holding a new Program2 built from the download. The two
 * program-file paths differ only in view model and request builder. Each raises loading, downloads
 * the file, binds it to the local program's cwist id, stores it as JSON or through
 * LocalProgramRepository, and clears loading in a finally block. Each returns the origin cwist id
 * on success and null when the download failed.
 */
package unnamed

import android.content.Intent
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import timber.log.Timber

internal object ProgramFetchCoroutine {
    /**
     * Publishes exactly one StatusInfo on every path and returns nothing, so callers read the
     * outcome from imageState.
     */
    suspend fun fetchChallengeProgram(viewModel: ChallengeViewModel, token: String, mode: String, shareKey: String, challenge: Challenge?) {
        val context = viewModel.context
        val imageState = viewModel.imageState
        // Offline is detected before any request, so no network call is made; the fourth
        // StatusInfo argument, which the failure branch fills from canRetry, is false here.
        if (!DeviceUtils.isOnline(context)) {
            imageState.publish(StatusInfo(false, SampleProgram(), true, false, false, false, ErrorState(0x6F, 0, context.getString(R.string.error_no_network_try_again))))
            return
        }
        val sprkFormat = ApiClient.getInstance(SprkApplication.instance.apiContext(), token, null, null, HttpRequestHelper().build(), null)
        // A failed response passes its own error code, sub-code and message unchanged into
        // ErrorState.
        if (!sprkFormat.isSuccessful()) {
            val emptyProgram = SampleProgram()
            // Error code 989 is reported without offering a retry
            val canRetry = sprkFormat.errorCode() != 989
            imageState.publish(StatusInfo(false, emptyProgram, true, canRetry, false, false, ErrorState(sprkFormat.errorCode(), sprkFormat.errorSubCode(), sprkFormat.errorMessage())))
            return
        }
        // A successful response can still have a null body; that case is reported with zero codes,
        // the invalid-body message and no retry.
        val sprkFormat2 = sprkFormat.body() as Program2?
        if (sprkFormat2 == null) {
            imageState.publish(StatusInfo(false, SampleProgram(), true, false, false, false, ErrorState(0x0, 0x0, context.getString(R.string.invalid_program_error_body))))
            return
        }
        // The downloaded Program2 is not stored directly: its canvas type goes to a new
        // SampleProgram, and a new Program2 built from it receives the mode, cwist id, files and
        // challenge data.
        val program = SampleProgram()
        program.setCanvasType(sprkFormat2.getCanvasType())
        val sprkFormat4 = Program2(sprkFormat2)
        program.setMode(mode)
        // A blank share key leaves the program's share key untouched instead of setting an empty
        // one.
        if (!StringUtils.isBlankText(shareKey)) {
            program.setShareKey(shareKey)
        }
        sprkFormat4.setMode(mode)
        // The cwist id comes from the freshly created SampleProgram, not from the downloaded file.
        sprkFormat4.setCwistId(program.getCwistId())
        ProgramStorage.copyFiles(sprkFormat2, sprkFormat4)
        if (challenge != null) {
            sprkFormat4.setChallengeId(challenge.getId().toString())
            // A challenge with no duration gets 0; with no challenge, neither the challenge id nor
            // the duration is set.
            sprkFormat4.setDuration(challenge.getDuration() ?: 0L)
        }
        program.setProgramFile(sprkFormat4)
        // Success sets the first flag and the retry flag to true and passes no ErrorState.
        imageState.publish(StatusInfo(true, program, true, true, false, false, null))
    }

    /**
     * A network failure is logged, not thrown, and leads to a null return; only a SampleProgram of
     * kind USER_PROGRAM goes through LocalProgramRepository.
     */
    suspend fun fetchProgramFile(viewModel: ProgramLaunchViewModel, kind: ProgramKind, program: Program): String? {
        val loading = viewModel.loading
        // Loading is cleared in the finally block, so it drops back to false even if the request
        // or the repository call throws.
        loading.publish(true)
        val programDao = AppDependencies.database().programDao()
        val userProgram = (program as? SampleProgram)?.takeIf { kind == ProgramKind.USER_PROGRAM }
        // State is captured before the download and only for a USER_PROGRAM SampleProgram;
        // requireNotNull below depends on the same two conditions, so changing one without the
        // other makes it throw.
        val state = if (userProgram != null) LocalProgramRepository.captureState(userProgram) else null
        try {
            val sprkFormat = ApiClient.getInstance(SprkApplication.instance.apiContext(), program.getFileId(), null, null, AuthSyncContinuation().build(), null)
            val sprkFormat2 = if (sprkFormat.isSuccessful()) {
                sprkFormat.body() as Program2?
            } else {
                // The message joins the error code, message and extra message and goes to both
                // Timber and LogSettings; the method then continues with a null file.
                val sb = java.lang.StringBuilder().apply {
                    append("Cannot get program from network. \n\t Error code: ")
                    append(sprkFormat.errorCode())
                    append(" \n\t Error message: ")
                    append(sprkFormat.errorMessage())
                    append("\n\t Extra error message: ")
                    append(sprkFormat.extraErrorMessage())
                }.toString()
                Timber.e(sb)
                LogSettings.getInstance().log("E/FetchProgramFile: ".plus(sb))
                null
            }
            if (sprkFormat2 != null) {
                Timber.d("fetchProgramFile: " + sprkFormat2.getCwistId() + " -> " + program.getCwistId())
                // The downloaded file is bound to the local program's cwist id, so the local
                // identity replaces the server's.
                sprkFormat2.setCwistId(program.getCwistId())
                var updatedProgramId = 0L
                program.setProgramFile(sprkFormat2)
                // Programs of other kinds only get JSON encoded from the file itself; nothing is
                // written through programDao.
                if (kind != ProgramKind.USER_PROGRAM) {
                    sprkFormat2.setProgramJson(LocalProgramRepository.encodeToJson(sprkFormat2))
                    program.setProgramFile(sprkFormat2)
                } else {
                    val sampleProgram = program as? SampleProgram
                    if (sampleProgram != null) {
                        // The program returned by uploadProgram replaces the file that was just
                        // set on the program.
                        val fetchProgramFileResult = LocalProgramRepository.uploadProgram(sampleProgram, sprkFormat2, programDao, requireNotNull(state))
                        program.setProgramFile(fetchProgramFileResult.program)
                        // Only a reported update makes the program adopt the updated id; otherwise
                        // updatedProgramId stays 0 and no intent is built.
                        if (fetchProgramFileResult.updated) {
                            (program as SampleProgram).setId(sampleProgram.getUpdatedId())
                            updatedProgramId = sampleProgram.getUpdatedId()
                        }
                    }
                }
                // A positive id is required, so an update that reports id 0 sends nothing.
                if (updatedProgramId > 0L) {
                    val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED)
                    intent.putExtra("key-updated-program-id", updatedProgramId)
                    intent.putExtra("key-old-cwist-id", program.getCwistId())
                    xp2.m(viewModel.context).z(intent)
                }
            }
            // A failed download returns null even when the program has an origin cwist id.
            val originCwistId = if (sprkFormat2 != null) program.getOriginCwistId() else null
            return originCwistId
        } finally {
            loading.publish(false)
        }
    }

    /**
     * Follows the same flow as fetchProgramFile for ProgramsMineViewModel, with the request built
     * by MineProgramRequest; loading, logging, storage and the update intent behave the same way.
     */
    suspend fun fetchProgramFileForMine(viewModel: ProgramsMineViewModel, kind: ProgramKind, program: Program): String? {
        val loading = viewModel.loading
        loading.publish(true)
        val programDao = AppDependencies.database().programDao()
        val userProgram = (program as? SampleProgram)?.takeIf { kind == ProgramKind.USER_PROGRAM }
        val state = if (userProgram != null) LocalProgramRepository.captureState(userProgram) else null
        try {
            val sprkFormat = ApiClient.getInstance(SprkApplication.instance.apiContext(), program.getFileId(), null, null, MineProgramRequest().build(), null)
            val sprkFormat2 = if (sprkFormat.isSuccessful()) {
                sprkFormat.body() as Program2?
            } else {
                val sb = java.lang.StringBuilder().apply {
                    append("Cannot get program from network. \n\t Error code: ")
                    append(sprkFormat.errorCode())
                    append(" \n\t Error message: ")
                    append(sprkFormat.errorMessage())
                    append("\n\t Extra error message: ")
                    append(sprkFormat.extraErrorMessage())
                }.toString()
                Timber.e(sb)
                LogSettings.getInstance().log("E/FetchProgramFile: ".plus(sb))
                null
            }
            if (sprkFormat2 != null) {
                Timber.d("fetchProgramFile: " + sprkFormat2.getCwistId() + " -> " + program.getCwistId())
                sprkFormat2.setCwistId(program.getCwistId())
                var updatedProgramId = 0L
                program.setProgramFile(sprkFormat2)
                if (kind != ProgramKind.USER_PROGRAM) {
                    sprkFormat2.setProgramJson(LocalProgramRepository.encodeToJson(sprkFormat2))
                    program.setProgramFile(sprkFormat2)
                } else {
                    val sampleProgram = program as? SampleProgram
                    if (sampleProgram != null) {
                        // requireNotNull holds here because state was captured for exactly a
                        // USER_PROGRAM SampleProgram.
                        val fetchProgramFileResult = LocalProgramRepository.uploadProgram(sampleProgram, sprkFormat2, programDao, requireNotNull(state))
                        program.setProgramFile(fetchProgramFileResult.program)
                        if (fetchProgramFileResult.updated) {
                            (program as SampleProgram).setId(sampleProgram.getUpdatedId())
                            updatedProgramId = sampleProgram.getUpdatedId()
                        }
                    }
                }
                if (updatedProgramId > 0L) {
                    val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED)
                    intent.putExtra("key-updated-program-id", updatedProgramId)
                    intent.putExtra("key-old-cwist-id", program.getCwistId())
                    xp2.m(viewModel.context).z(intent)
                }
            }
            val originCwistId = if (sprkFormat2 != null) program.getOriginCwistId() else null
            return originCwistId
        } finally {
            loading.publish(false)
        }
    }
}
