/*
 * Runs one of eight suspending bodies, picked by the integer given at construction, each casting
 * the two captured operands or the call argument to the types it expects, so a mismatched operand
 * throws ClassCastException. The bodies poll a session and then run a client, reload an account
 * into a repository, fetch a page of programs and save the next page number, load program content
 * with fallbacks, fetch device info under a timeout, load a model file, drain a message queue, and
 * route read or update messages for a file store. Cases 0 and 5 return their own results, case 4
 * returns its parsed result or null, and the rest return Unit.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.bravelio.sprk.R
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.services.program.PageableProgramsDTO
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Suspending bodies selected by [caseIndex].
 *
 * @property caseIndex Which body to dispatch to.
 * @property firstArg First captured operand (usually the host instance).
 * @property secondArg Second captured operand, or null if the body needs only one.
 */
class CoroutineRunner(
        private val caseIndex: Int,
        private val firstArg: Any?,
        private val secondArg: Any?
) {
    /**
     * Only case 1 and the else branch read the call argument; the other cases use the captured
     * operands alone.
     */
    suspend fun run(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val self = firstArg as AccountDeleter
                val activity = secondArg as Context
                val pollingHelper = self.pollingHelper
                val onRefresh = { self.handle() }
                // Success forwards the result code to the polling helper, and a timeout retries
                // through onRefresh, which calls handle() on the same deleter.
                pollingHelper.session.run(
                        getAuthId = self::currentAuthenticatedCwistId,
                        onSuccess = { code: Int -> pollingHelper.onResult(code) },
                        onTimeout = { pollingHelper.retry(onRefresh) }
                )
                // Returns the client's result instead of falling through to Unit.
                return self.client.run(activity)
            }
            1 -> {
                val self = argument as StateHolder3
                // The load finishes on the IO dispatcher before replaceAll runs on the holder's
                // own dispatcher, so the repository only ever receives a complete result.
                val result = withContext(Dispatchers.IO) { AccountDeleter.loadAccount() }
                withContext(self.dispatcher) { self.repository.replaceAll(result) }
            }
            2 -> {
                val query: AccountRegistrationRequest = firstArg as AccountRegistrationRequest
                val userName: String? = query.userName
                val programRequestType = query.primary
                val loader = secondArg as ProgramListLoader
                val repository = loader.repository
                val stateHolder = loader.state
                val nextUrlKey = loader.nextUrlKey

                try {
                    // MY ignores userName; the other two request types pass it with the loader's
                    // current page.
                    val response = when (programRequestType) {
                        ProgramRequestType.MY -> repository.fetchMyPrograms(loader.page)
                        ProgramRequestType.CLASSMATES ->
                                repository.fetchClassmatePrograms(userName, loader.page)
                        ProgramRequestType.TEACHERS ->
                                repository.fetchTeacherPrograms(userName, loader.page)
                    }

                    if (response.isSuccessful) {
                        val body: PageableProgramsDTO? = response.body()
                        val nextUrl: String? = body?.next

                        if (nextUrl.isNullOrBlank()) {
                            PrefsManager.removePref(nextUrlKey)
                        } else {
                            // A next URL whose query holds page=3 stores 3 under nextUrlKey; a
                            // missing or non-numeric page parses to 0, and any page that is not
                            // positive removes the key.
                            var nextPage =
                                    Uri.parse(nextUrl).getQueryParameter("page")?.toIntOrNull()
                                            ?: 0
                            if (nextPage > 0) {
                                PrefsManager.putIntPref(nextPage, nextUrlKey)
                            } else {
                                PrefsManager.removePref(nextUrlKey)
                            }
                        }

                        // A null body or null results list counts as empty, and nothing is stored.
                        val programs = body?.results ?: emptyList()
                        if (programs.isNotEmpty()) {
                            val programsToStore = ProgramLists.toArrayList(programs)
                            for (program in programsToStore) {
                                // Every program is tagged with the request type before the list is
                                // passed on with false.
                                program.programRequestType = programRequestType
                            }
                            LocalProgramRepository.updateProgramsStatus(
                                    programsToStore,
                                    programRequestType,
                                    false
                            )
                        }
                    } else {
                        stateHolder.setMessage(
                                "Error code: ${response.code()} error: ${response.errorBody()?.string()}"
                        )
                        // The finally block clears this flag again, so this reset only repeats it.
                        loader.isLoading = false
                    }
                } catch (e: Throwable) {
                    // Rethrows cancellation so the coroutine still stops, rather than showing the
                    // cancellation as an error message.
                    if (e is CancellationException) throw e
                    Timber.e(e, "Error getting Fast Class Programs ${programRequestType.name}")
                    stateHolder.setMessage(e.message)
                } finally {
                    // Runs on success, on an error response, on a caught exception and on
                    // cancellation, so the loader never stays in the loading state.
                    loader.isLoading = false
                }
            }
            3 -> {
                val fragment = firstArg as ProgramDetailsDialogFragment
                val program = secondArg as Program

                val viewModel = fragment.viewModel
                val programType = fragment.programType
                // Null content from this IO load selects one of the fallbacks below.
                val content = withContext(Dispatchers.IO) {
                    viewModel.loadDisplayOwnerAsync(program, programType)
                }
                if (content != null) {
                    fragment.viewModel.loadPrograms(
                        program,
                        content,
                        program.items as ArrayList,
                        fragment.programType
                    )
                } else if (program.programFileId != null) {
                    // With no network content but a local programFileId present, the program loads
                    // from that file id instead.
                    AppLogger.log(
                        "Cannot get program from network [url: ${program.canvasKind}]," +
                                " Use the local version instead"
                    )
                    fragment.viewModel.loadPrograms(
                        program,
                        program.programFileId!!,
                        program.items as ArrayList,
                        fragment.programType
                    )
                } else {
                    // With neither network content nor a local file id, only an error dialog is
                    // shown.
                    val dialog = AlertDialogBuilder(fragment.requireActivity()).apply {
                        setTitleResource(R.string.error)
                        setBodyResource(R.string.error_no_network_try_again)
                    }
                    dialog.show(fragment.parentFragmentManager)
                }
            }
            4 -> {
                val device: DeviceInfo = firstArg as DeviceInfo
                val context = secondArg as Context
                // If the fetch takes longer than 5000 ms, run returns null.
                val result = withTimeoutOrNull(5000L) { device.fetchInfo(context) } ?: return null
                val body = result.body
                // The body is only used when the request succeeded
                val text = if (body != null && result.isSuccessful) body.toString() else null
                if (text == null) {
                    return null
                }
                // A null resolve result ends with null; otherwise parsing runs on the IO
                // dispatcher and its result is returned.
                val resolved = device.client.resolve(context, text) ?: return null
                return withContext(Dispatchers.IO) { DeviceInfo.parse(context, resolved) }
            }
            5 -> {
                val forecastFile = (firstArg as String)
                return RobotManager.instance.loadSensorMlModel(
                    fileName = forecastFile,
                    updateMenuCallback = (secondArg as AccessibilityLookup)
                )
            }
            6 -> {
                val ctx = firstArg as ModelHolder
                val counter = ctx.counter
                // Throws IllegalStateException unless at least one message is counted as pending.
                check(counter.get() > 0)
                // Consume queued messages until no pending ones remain
                do {
                    ctx.scope.ensureActive()
                    // Checks for cancellation before each message and suspends in receive until
                    // one arrives; with the counter at 3, three messages run before the decrement
                    // reaches 0.
                    ctx.runner.run(ctx.queue.receive())
                } while (counter.decrementAndGet() != 0)
            }
            else -> {
                val store = firstArg as FileDataStore
                // Messages of any other type are ignored.
                when (val message = argument) {
                    is ReadMessage -> {
                        // A DataState needs no read; an uninitialized state starts one; a final
                        // state throws IllegalStateException; other states do nothing.
                        val state = store.stateFlow.value
                        if (state !is DataState) {
                            if (state is ReadErrorState) {
                                // Retry only when the failure is the one the reader saw
                                if (state === message.lastState) {
                                    store.readAndInit()
                                }
                            } else if (state == UninitializedState) {
                                store.readAndInit()
                            } else if (state is FinalState) {
                                error("Can't read in final state.")
                            }
                        }
                    }
                    is UpdateMessage -> store.handleUpdate(message)
                }
            }
        }
        // Cases that do not return earlier reach this line and return Unit.
        return Unit
    }
}
