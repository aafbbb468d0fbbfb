/*
 * Helpers for Clever sign-in and account state: they build the OAuth authorize URL from the
 * current platform mode, launch sign-in work on an IO coroutine, read the signed-in user's display
 * name, sort API error codes into auth failures, and run account requests on the IO dispatcher.
 * They keep no state of their own and read SprkApplication and AccountManager at call time.
 */
package unnamed

import android.content.Context

import com.bravelio.sprk.base.SprkApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.bravelio.sprk.account.AccountManager

object CleverAuthUtils {
    /**
     * The platform scope is appended right after the redirect URI, with no separator added here.
     */
    @JvmStatic
    fun getCleverAuthUrl(): String = String.format("https://clever.com/oauth/authorize?response_type=token&client_id=%s&redirect_uri=%s%s",
        SprkApplication.currentPlatformMode.clientId, "clever-YOUR_CLEVER_CLIENT_ID://oauth", SprkApplication.currentPlatformMode.scope)

    @JvmStatic
    fun launchSignIn(context: Context?, callback: ResultCallback2<FirebaseActivity, FirebaseActivity>) {
        // A null context falls back to the application instance.
        val ctx: Context? = context ?: SprkApplication.instance
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, ProfileSignOutAction(callback, ctx, null), 3)
    }

    @JvmStatic
    fun getCurrentUserName(context: Context?): String {
        val ctx = context ?: SprkApplication.instance
        val isInstructor = AccountManager.isInstructor()
        val isStudent = AccountManager.isStudent()

        // An expired token returns GUEST before any role is used.
        if (PrefsManager.isUserTokenExpired(ctx)) return "GUEST"

        return try {
            // The instructor check comes first, so a user flagged as both roles gets the
            // instructor screen name; a missing profile or any thrown exception also gives GUEST.
            when {
                isInstructor -> AccountManager.getInstructor()?.screenName ?: "GUEST"
                isStudent -> AccountManager.getStudentProfile()?.name ?: "GUEST"
                else -> "GUEST"
            }
        } catch (e: Exception) {
            "GUEST"
        }
    }

    @JvmStatic
    fun isAuthError(result: ApiResult): Boolean {
        return when (result.getErrorCode()) {
            // Only these five codes count as auth errors; every other code returns false.
            31, 401, 403, 32, 63 -> true
            else -> false
        }
    }

    /**
     * The parameters go to the coroutine in a different order: p2 and p3 come before name and p1.
     */
    suspend fun runSuspendRequest(application: SprkApplication, name: String, p1: String, p2: String, p3: String, p4: String): Any {
        val result = CoroutineLauncher.withContext(Dispatchers.IO,
            AccountRequestCoroutine(p2, p3, name, p1, p4, application, null))
        return result as Any
    }

    suspend fun runSuspendCall(application: SprkApplication, name: String, type: String, id: String): Any {
        val result = CoroutineLauncher.withContext(Dispatchers.IO,
            RegistrationSuspendLambda(name, type, id, application, null))
        return result as Any
    }

    suspend fun runSuspendQuery(application: SprkApplication, name: String, from: String, size: String, filter: String, dateTime: MutableDateTime, desc: String): Any {
        val result = CoroutineLauncher.withContext(Dispatchers.IO,
            SprkAsyncContinuation(name, dateTime, from, size, desc, filter, application, null))
        return result as Any
    }
}
