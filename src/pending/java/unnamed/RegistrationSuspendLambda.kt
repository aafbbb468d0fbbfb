/*
 * Packs seven unrelated suspending tasks into one class and picks one by caseIndex. The tasks are
 * OAuth registration followed by login, saving and sharing a sensor-graph bitmap, running a
 * transaction block in a tagged context, waiting on a completion with a timeout, submitting an
 * account request, tearing down a connection session, and a username/password login that drives a
 * loading flag. The four generic slots hold each case's arguments in a case-specific order. The
 * started flag tells invokeSuspend whether it is starting fresh or resuming after its one
 * suspending call. create copies the slots into a fresh instance, which invoke then runs.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication

import java.io.File

import org.json.JSONException
import org.json.JSONObject
import kotlin.Unit
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import com.bravelio.sprk.account.AccountManager

/**
 * stateValue is mutable because it doubles as an argument slot. Cases 2 and 5 also use it to store
 * what must survive the suspension: the continuation to resume in case 2 and the error collector
 * in case 5.
 */
class RegistrationSuspendLambda(
    var stateValue: Any?, val firstArgument: Any?, val secondArgument: Any?, val thirdArgument: Any?, completion: Continuation<Any?>?, val caseIndex: Byte
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * False on first entry. Each case sets it just before its suspending call, so the resumed call
     * reads result instead of redoing the work.
     */
    var started = false

    /**
     * Arguments are rotated so that userName lands in stateValue and the view model in
     * thirdArgument. Index 6 has no explicit case and falls to the else branch.
     */
    constructor(model: LoginViewModel, userName: String, password: String, clientId: String, completion: Continuation<Any?>?) :
        this(userName, password, clientId, model, completion, 6.toByte())

    /**
     * stateValue starts as null. For cases 2 and 3, create fills it afterwards with the value it
     * was given.
     */
    constructor(firstArgument: Any?, secondArgument: Any?, thirdArgument: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(null, firstArgument, secondArgument, thirdArgument, completion, caseIndex)

    /**
     * fileName goes into stateValue, and the fragment, bitmap and file go into the three argument
     * slots, matching what case 1 reads.
     */
    constructor(fragment: SensorGraphFragment, bitmap: Bitmap, file: File, fileName: String, completion: Continuation<Any?>?) :
        this(fileName, fragment, bitmap, file, completion, 1.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the value passed on to create and p2 is the completion. The new instance then runs
        // from its first state.
        return (create(p2 as Continuation<Any?>?, p1) as RegistrationSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Each branch rebuilds the instance with the slot layout that the matching invokeSuspend
        // case reads. For case 2, the stored value is later read as a CoroutineScope.
        when (caseIndex.toInt()) {
            0 -> return RegistrationSuspendLambda(stateValue as String, firstArgument as String, secondArgument as String, thirdArgument as SprkApplication, completion, 0.toByte())
            1 -> return RegistrationSuspendLambda(firstArgument as SensorGraphFragment, secondArgument as Bitmap, thirdArgument as File, stateValue as String, completion)
            2 -> {
                val lambda = RegistrationSuspendLambda(firstArgument as TransactionDatabase, secondArgument as ResumableContinuation, thirdArgument as TransactionBlock, completion, 2.toByte())
                lambda.stateValue = value
                return lambda
            }
            3 -> {
                val lambda = RegistrationSuspendLambda(firstArgument as IllegalStateException, secondArgument as ResumableContinuation, thirdArgument as CompletionSource, completion, 3.toByte())
                lambda.stateValue = value
                return lambda
            }
            4 -> return RegistrationSuspendLambda(stateValue as AccountService, firstArgument as AccountInfo, secondArgument as NamedValue, thirdArgument as ResponseHandler, completion, 4.toByte())
            5 -> return RegistrationSuspendLambda(firstArgument as ConnectionResources, secondArgument as Job, thirdArgument as ConnectionSession, completion, 5.toByte())
            else -> return RegistrationSuspendLambda(thirdArgument as LoginViewModel, stateValue as String, firstArgument as String, secondArgument as String, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                // The token is sent as the OAuth token in the payload and reused for the login
                // that follows.
                val token: String = secondArgument as String
                val response: ApiResponse
                if (started) {
                    TenantInfo.throwOnFailure(result)
                    response = result as ApiResponse
                } else {
                    TenantInfo.throwOnFailure(result)
                    AccountManager.resetSession()
                    val payload = JSONObject()
                    // A JSONException is only logged, so the request is still sent with whatever
                    // fields were put before the failure.
                    try {
                        payload.put("screen_name", stateValue as String)
                        payload.put("email", firstArgument as String)
                        payload.put("guardian", true)
                        payload.put("oauth_channel", "google")
                        payload.put("oauth_token", token)
                    } catch (exception: JSONException) {
                        Timber.e(exception, "Error generating registration json")
                    }

                    val c: SprkApplication = thirdArgument as SprkApplication
                    var registration: ApiResponse = ApiClient.post(c, TenantInfo.url + "/api/v1/registration/", null, payload.toString(), RegistrationResponseType().type)
                    // Only a successful registration leads to the OAuth login, and the login's
                    // response then replaces the registration response as the result. A failed
                    // registration response is returned as it is.
                    if (registration.isSuccessful()) {
                        started = true
                        val login = AccountManager.loginWithOauthToken(thirdArgument as SprkApplication, token, true, this)
                        if (login === suspended) {
                            return suspended
                        }
                        registration = login as ApiResponse
                    }
                    response = registration
                }
                return response
            }
            1 -> {
                val fragment = firstArgument as SensorGraphFragment
                val savedFile: Any?
                if (started) {
                    TenantInfo.throwOnFailure(result)
                    savedFile = result
                } else {
                    TenantInfo.throwOnFailure(result)
                    val dispatchers = fragment.dispatchers
                    val bitmap = secondArgument as Bitmap
                    val file = thirdArgument as File
                    val fileName = stateValue as String
                    started = true
                    // The bitmap is written on the fragment's IO dispatcher. The result is treated
                    // as a nullable File.
                    savedFile = CoroutineBuilders.withContext(dispatchers.io as CoroutineDispatcher, BitmapFileSuspendLambda(file, fileName, bitmap, null, 1.toByte()), this)
                    if (savedFile === suspended) {
                        return suspended
                    }
                }
                val file = savedFile as File?
                if (file != null) {
                    val context: Context = fragment.requireContext()
                    // The authority is the package name plus ".fileprovider". getUriForFile throws
                    // if no FileProvider with that authority is configured for the file's
                    // location.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                    val subject = fragment.getString(R.string.a_sensor_graph_was_shared_with_you)
                    ShareUtils.share(context, uri, subject, "", "image/png", null)
                }
                return Unit
            }
            2 -> {
                val continuation: Continuation<Any?>
                val value: Any?
                if (started) {
                    continuation = stateValue as Continuation<Any?>
                    TenantInfo.throwOnFailure(result)
                    value = result
                } else {
                    TenantInfo.throwOnFailure(result)
                    // run the block on the caller's dispatcher, tagged with a transaction element and its thread-local id
                    val element = (stateValue as CoroutineScope).coroutineContext.get(ContinuationInterceptorKeys.KEY)
                    // The cast fails if the caller's interceptor is not a CoroutineDispatcher.
                    val dispatcher = element as CoroutineDispatcher
                    val database = firstArgument as TransactionDatabase
                    val transactionElement = TransactionElement(dispatcher)
                    val transactionId = database.suspendingTransactionId
                    val threadLocalElement = ThreadLocalElement(System.identityHashCode(transactionElement), transactionId)
                    val transactionContext = StdlibExtensions.plus(dispatcher as ContextElementBase, transactionElement).plus(threadLocalElement)
                    continuation = secondArgument as ResumableContinuation
                    val block = thirdArgument as TransactionBlock
                    // The caller's continuation replaces the scope in stateValue, so it can still
                    // be reached after this coroutine suspends and resumes.
                    stateValue = continuation
                    started = true
                    value = CoroutineBuilders.withContext(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Hands the block's result to the continuation that is waiting on the transaction.
                continuation.resumeWith(value)
                return Unit
            }
            3 -> {
                // Waits up to 5000 ms for the completion source, then resumes the waiting
                // continuation with this exception. A timeout or other failure while waiting is
                // attached to it as suppressed rather than replacing it.
                val exception = firstArgument as IllegalStateException
                var outcome: Any?
                if (started) {
                    try {
                        TenantInfo.throwOnFailure(result)
                        outcome = Unit
                    } catch (error: Throwable) {
                        outcome = ResultFailure(error)
                    }
                } else {
                    TenantInfo.throwOnFailure(result)
                    val source = thirdArgument as CompletionSource
                    try {
                        val lambda = CompletionAwaitLambda(source, null, 1.toByte())
                        // The receiver stored by create is cleared here, since nothing in this
                        // case needs it across the suspension.
                        stateValue = null
                        started = true
                        if (TimeoutUtils.withTimeout(5000L, lambda, this) === suspended) {
                            return suspended
                        }
                        outcome = Unit
                    } catch (error: Throwable) {
                        outcome = ResultFailure(error)
                    }
                }
                // On success, outcome is Unit, so no failure is found and the exception is resumed
                // with no added suppressed entries.
                val failure = Results.exceptionOrNull(outcome)
                if (failure != null) {
                    StdlibExtensions.addSuppressed(exception, failure)
                }
                (secondArgument as ResumableContinuation).resumeWith(ResultFailure(exception))
                return Unit
            }
            4 -> {
                // The value returned by service.submit is returned as it is, including the
                // suspended marker. Because started is already set, a resume takes the first
                // branch and returns the delivered result.
                val value: Any?
                if (started) {
                    TenantInfo.throwOnFailure(result)
                    value = result
                } else {
                    TenantInfo.throwOnFailure(result)
                    val service = stateValue as AccountService
                    val account = firstArgument as AccountInfo
                    val name = (secondArgument as NamedValue).name
                    val handler = thirdArgument as ResponseHandler
                    val callback = ResponseCallback(handler, service, 0.toByte())
                    started = true
                    value = service.submit(account, name, callback, this)
                }
                return value
            }
            5 -> {
                // Tears down the connection in order: cancel the resource job, close the handle,
                // clear the session state, then run the shutdown lambda. Each failure is collected
                // instead of stopping the sequence, so later steps still run.
                val session = thirdArgument as ConnectionSession
                val resources = firstArgument as ConnectionResources
                val errors: ErrorCollector
                if (started) {
                    errors = stateValue as ErrorCollector
                    TenantInfo.throwOnFailure(result)
                } else {
                    TenantInfo.throwOnFailure(result)
                    errors = ErrorCollector()
                    val currentJob = secondArgument as Job
                    try {
                        var job = resources.job
                        if (job != null) {
                            // A resource job that is the same as the passed-in current job is not
                            // cancelled, so only a different job is cancelled.
                            if (job === currentJob) {
                                job = null
                            }
                            if (job != null) {
                                JobUtils.cancel(job)
                            }
                        }
                    } catch (error: Throwable) {
                        errors.add(error)
                    }
                    try {
                        resources.handle?.close()
                    } catch (error: Throwable) {
                        errors.add(error)
                    }
                    try {
                        session.state.setValue(null)
                    } catch (error: Throwable) {
                        errors.add(error)
                    }
                    val shutdown = SessionShutdownLambda(session, null, 1.toByte())
                    // The collector is kept in stateValue so that errors gathered before the
                    // suspension are still there for the final check.
                    stateValue = errors
                    started = true
                    if (errors.runCatching(shutdown, this) === suspended) {
                        return suspended
                    }
                }
                // The collected errors are checked only after every step, including the shutdown,
                // has run.
                errors.throwIfAny()
                return Unit
            }
            else -> {
                // Sets loading to true on first entry, runs the login request on
                // Dispatchers.Default, and posts the response to loginResponse. It clears loading
                // once the run ends.
                val model = thirdArgument as LoginViewModel
                val loading = model.loading
                val resumed = started
                // loading is set only on first entry, so a resume does not set it again.
                if (!resumed) {
                    TenantInfo.throwOnFailure(result)
                    loading.setValue(true)
                }
                try {
                    try {
                        val value: Any?
                        if (resumed) {
                            TenantInfo.throwOnFailure(result)
                            value = result
                        } else {
                            val application: Application = model.application
                            val userName = stateValue as String
                            val password = firstArgument as String
                            val clientId = secondArgument as String
                            started = true
                            value = CoroutineBuilders.withContext(Dispatchers.Default, LoginRequestLambda(AccountManager, userName, password, clientId, application, null), this)
                            // Returning the suspended marker skips both setValue(false) calls, so
                            // loading stays true while the request is pending.
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        model.loginResponse.setValue(value as ApiResponse)
                    } catch (exception: Exception) {
                        Timber.e(exception, "Error logging in")
                    }
                } catch (error: Throwable) {
                    loading.setValue(false)
                    throw error
                }
                loading.setValue(false)
                return Unit
            }
        }
    }
}
