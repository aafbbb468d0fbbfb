/*
 * Wraps one of two suspend jobs chosen by a variant byte: a database job that runs a caller's
 * block on a raw connection, and a profile refresh that fetches the user's data from the API,
 * saves it and can post a message. The public constructors fill only the fields their job needs
 * and leave the rest null, so each path reads its own fields with !!. In the database job,
 * forceRefresh turns on the transaction and notifyUser picks its type. In the refresh job,
 * forceRefresh turns on account registration and the name lookup, and notifyUser turns on the
 * posted message.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication

/**
 * Suspend block used in two ways: variants 0 and 1 run [block] against a database
 * connection, every other variant refreshes the signed-in [user]'s profile from the API.
 */
class RobotSyncLambda private constructor(
    private val variant: Byte,
    private val forceRefresh: Boolean,
    private val notifyUser: Boolean,
    private val database: RoomDatabase?,
    private val block: ((Any?) -> Any?)?,
    private val repository: AccountRepository?,
    private val user: User?,
    private val context: Context?
) {

    /**
     * The variant passed here should be 0 or 1, because any other value sends invoke to the
     * profile refresh.
     */
    constructor(
        forceRefresh: Boolean,
        notifyUser: Boolean,
        database: RoomDatabase,
        block: (Any?) -> Any?,
        variant: Byte
    ) : this(variant, forceRefresh, notifyUser, database, block, null, null, null)

    /**
     * Fixes variant 2, which selects the profile refresh.
     */
    constructor(
        repository: AccountRepository,
        user: User,
        context: Context,
        forceRefresh: Boolean,
        notifyUser: Boolean
    ) : this(2, forceRefresh, notifyUser, null, null, repository, user, context)

    suspend operator fun invoke(receiver: Any?): Any? {
        return when (variant.toInt()) {
            // The receiver must be a Transactor here, or the cast throws ClassCastException.
            0, 1 -> runSync(receiver as Transactor)
            else -> refreshProfile()
        }
    }

    private suspend fun runSync(transactor: Transactor): Any? {
        // Without forceRefresh, the block runs straight on the raw connection, with no transaction
        // and no invalidation tracker calls.
        if (!forceRefresh) {
            return block!!((transactor as RawConnectionAccessor).rawConnection)
        }
        // With notifyUser the transaction is deferred and both tracker calls are skipped; without
        // it the transaction is immediate.
        val type = if (notifyUser) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE
        // Writes bring the invalidation tracker up to date before the transaction starts
        if (!notifyUser && !transactor.inTransaction()) {
            database!!.invalidationTracker.sync()
        }
        val result = transactor.withTransaction(type) {
            block!!((this as RawConnectionAccessor).rawConnection)
        }
        if (notifyUser) {
            return result
        }
        // Once the outermost write transaction has finished, observers get refreshed
        if (!transactor.inTransaction()) {
            database!!.invalidationTracker.refreshAsync()
        }
        return result
    }

    private suspend fun refreshProfile(): Any? {
        val repository = repository!!
        val user = user!!
        val context = context!!
        // Captured before the network call and passed to refreshSession if the response is
        // unauthorized.
        val generation = AccountRegistry.generation.get()
        val counter = repository.requestCounter
        // Reserve the next request number for this refresh
        val requestId = synchronized(counter.lock) {
            // Incrementing under the counter's lock stops two concurrent refreshes from getting
            // the same number; for example, a count of 4 reserves request 5.
            val next = counter.count + 1L
            counter.count = next
            next
        }
        // Instructors use the fixed instructors endpoint further down. Every other user uses its
        // own profilePath and must be a StandardUser, or the cast after a successful response
        // fails.
        if (user !is Instructor) {
            val result = ApiClient.get(
                context,
                SprkApplication.apiBaseUrl() + user.profilePath(),
                null,
                null,
                object : TypeToken<StandardUserData>() {}.type,
                null
            )
            if (!result.isSuccessful()) {
                // When the response is unauthorized and the session refresh fails, the
                // session-expired result is returned. In every other failure case, including a
                // successful session refresh, the error code is wrapped and the request is not
                // retried.
                if (AccountRepository.isUnauthorized(result) && !repository.refreshSession(context, generation)) {
                    return AccountRepository.sessionExpired(context)
                }
                return ApiResult<User>(context, result.code, ApiError(result.errorCode))
            }
            (user as StandardUser).applyProfile(result.data as StandardUserData)
            if (forceRefresh) {
                if (!AccountRegistry.isRegistered(context, user.loginName ?: "")) {
                    AccountRegistry.register(context, user.loginName ?: "")
                }
            }
            // saveUser gets the reserved request number. If it returns false, the result is an
            // error with code 0 that keeps the HTTP code.
            return if (repository.saveUser(requestId, user, context)) {
                ApiResult<User>(result.code, user)
            } else {
                ApiResult<User>(context, result.code, ApiError(0))
            }
        }

        val result = ApiClient.get(
            context,
            SprkApplication.apiBaseUrl() + "/api/v1/instructors/me/",
            null,
            null,
            object : TypeToken<InstructorData>() {}.type,
            null
        )
        if (!result.isSuccessful()) {
            if (AccountRepository.isUnauthorized(result) && !repository.refreshSession(context, generation)) {
                return AccountRepository.sessionExpired(context)
            }
            return ApiResult<User>(context, result.code, ApiError(result.errorCode))
        }
        user.applyProfile(result.data as InstructorData)
        if (forceRefresh) {
            if (!AccountRegistry.isRegistered(context, user.loginName ?: "")) {
                AccountRegistry.register(context, user.loginName ?: "")
            }
        }
        if (!repository.saveUser(requestId, user, context)) {
            return ApiResult<User>(context, result.code, ApiError(0))
        }
        // With forceRefresh, the name for the message comes from the first stored row: a login
        // name for a standard account, or an instructor's display name otherwise.
        if (forceRefresh) {
            var displayName: String? = null
            if (repository.isStandardAccount()) {
                val userDao = AppDatabaseProvider.database.userDao()
                val users: List<StandardUser> = userDao.loadStandardUsers()
                if (CollectionHelper.isNotEmpty(users)) {
                    displayName = users[0].loginName
                }
            } else {
                val userDao = AppDatabaseProvider.database.userDao()
                val instructors: List<Instructor> = userDao.loadInstructors()
                if (CollectionHelper.isNotEmpty(instructors)) {
                    displayName = instructors[0].displayName
                }
            }
            // The message is posted to the main looper only when notifyUser is set and a non-empty
            // name was found.
            if (notifyUser && !TextUtils.isEmpty(displayName)) {
                val handler = Handler(Looper.getMainLooper())
                handler.post(ContextMessageRunnable(context, displayName, 3))
            }
        }
        return ApiResult<User>(result.code, user)
    }
}
