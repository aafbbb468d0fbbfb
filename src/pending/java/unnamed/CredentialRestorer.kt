/*
 * Restores a signed-in account from a stored credential. On API 28 or later it fetches the
 * credential with a 15-second limit and checks for a non-blank token, the INSTRUCTOR role and an
 * accepted privacy policy. It then saves the token under PrefsManager.lock and signs in. The prior
 * token, expiry and instructor flag are kept first, so rollbackRestore can put them back if
 * sign-in throws or fails. It returns null when no restore was attempted, otherwise the sign-in or
 * fetch result.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Date
import timber.log.Timber
import com.bravelio.sprk.account.AccountManager

class CredentialRestorer(
    val dependencies: DelegateHolder,
) {
    /**
     * Current time in milliseconds, used only to compute the token expiry.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun restoreCredential(context: Context): ApiResult<*>? {
        // Falls back to the given context when applicationContext is null, so clearing, saving and
        // sign-in still get a context.
        val applicationContext = context.applicationContext ?: context
        val authPrefs = AccountManager.credentialHelper(dependencies.target as AccountManager).store
        val passkeyResult = if (authPrefs.sdkInt >= Build.VERSION_CODES.P) {
            // After 15 000 ms this yields null, which the ?.let below treats like no credential:
            // it returns null and clears nothing.
            withTimeoutOrNull(15000L) {
                authPrefs.getStoredCredential(context)
            }
        } else {
            null
        }

        passkeyResult?.let { apiResult ->
            if (apiResult.isSuccessful()) {
                val cloudUserAccount = apiResult.getData() as UserAccount?
                val token = cloudUserAccount?.getToken()?.takeIf { it.isNotBlank() }
                // takeIf turns an empty or whitespace token into null. A missing account or
                // unusable token clears the stored credential and ends the restore.
                if (cloudUserAccount == null || token == null) {
                    AccountManager.credentialHelper(dependencies.target as AccountManager)
                        .clearCredential(applicationContext)
                    return null
                }

                val role = cloudUserAccount.getRole()
                // Accounts with any other role also have their stored credential cleared.
                if (role != UserAccount.Role.INSTRUCTOR) {
                    AccountManager.credentialHelper(dependencies.target as AccountManager)
                        .clearCredential(applicationContext)
                    return null
                }
                val informedConsent = cloudUserAccount.isPrivacyPolicyAccepted()
                // Unlike the checks above, this leaves the stored credential in place.
                if (!informedConsent) {
                    Timber.w("Restore credential deferred: account must accept the privacy policy")
                    return null
                }

                // Expiry is one hour ahead. For example, a clock of 1 000 ms gives 3 601 000 ms.
                val tokenExpiry = Date(clock() + 3600000L)
                // Under the lock, the active-session check, the read of the old values and the
                // save happen together for other holders of this lock. A null result, from an
                // active session or a failed save, returns null.
                val credentialState = synchronized(PrefsManager.lock) {
                    if (AccountManager.hasActiveSession(applicationContext)) {
                        return@synchronized null
                    }
                    val preferences = PrefsManager.getPreferences(applicationContext, createIfNotFound = false)
                    val storedToken = PrefsManager.getToken(applicationContext)
                    // 0 and false stand in when the preferences file is absent; getPreferences is
                    // told not to create it.
                    var storedExpiry = 0L
                    var storedIsInstructor = false
                    if (preferences != null) {
                        storedExpiry = preferences.getLong("key-token-expiry", 0L)
                        storedIsInstructor = preferences.getBoolean("key-is-instructor", false)
                    }
                    val priorSession = CredentialSession(storedExpiry, storedToken, storedIsInstructor)
                    val savedState = PrefsManager.saveAuthToken(
                        applicationContext,
                        token,
                        tokenExpiry,
                        true
                    )
                    savedState?.let { restoredState ->
                        CredentialSnapshot(
                            session = priorSession,
                            restoreState = restoredState,
                        )
                    }
                } ?: return null

                // Starts as the saved state, and the signIn callback may replace it, so rollback
                // gets the latest value.
                var restoreId = credentialState.restoreState
                val signInResult = try {
                    dependencies.refreshHomeData()
                    (dependencies.target as AccountManager).signIn(
                        applicationContext,
                        true,
                        false,
                        SignInOptions(),
                        false,
                    ) { restoreId = it }
                } catch (example: Exception) {
                    // Puts the previous session back before rethrowing
                    withContext(NonCancellable) {
                        // NonCancellable lets the rollback finish even when the caught exception
                        // is this coroutine's cancellation.
                        dependencies.rollbackRestore(applicationContext, credentialState.session, restoreId)
                    }
                    throw example
                }
                // A successful result must also carry a SignedInAccount. Otherwise the prior
                // session is put back and the result is still returned.
                if (signInResult.isSuccessful() && signInResult.getData() is SignedInAccount) {
                    dependencies.onAccountRestored(applicationContext)
                } else {
                    withContext(NonCancellable) {
                        dependencies.rollbackRestore(applicationContext, credentialState.session, restoreId)
                    }
                }
                return signInResult
            }
            // The stored credential is kept for error codes 111 and 999, for HTTP codes 0, 408 and 429 and for server errors
            val shoudlPrompt = apiResult.getErrorCode() == 111 || apiResult.getErrorCode() == 999
            if (!shoudlPrompt && apiResult.getHttpCode().let { it != 0 && it != 408 && it != 429 && it !in serverErrorRange }) {
                AccountManager.credentialHelper(dependencies.target as AccountManager)
                    .clearCredential(applicationContext)
            }
            return apiResult
        }

        return null
    }

    companion object {
        /**
         * Inclusive, so 500 and 599 both count.
         */
        val serverErrorRange = 500..599
    }
}
