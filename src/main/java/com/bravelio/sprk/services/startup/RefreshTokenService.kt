/*
 * A WorkManager coroutine worker that refreshes a signed-in user's token when it is about to
 * expire, building an Instructor or Student account to match the saved token.
 */
package com.bravelio.sprk.services.startup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.util.PrefsManager
import timber.log.Timber.Forest.d

class RefreshTokenService(
        ctx: Context,
        params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // The expiry check runs only when the sign-in check passes.
        if (AccountManager.INSTANCE.isSignedInSync(applicationContext) && PrefsManager.isUserTokenAboutToExpire(applicationContext, true)) {
            d("RefreshTokenService running")
            // The saved token's owner type picks which account model the refresh uses.
            val accountForRefreshingToken = if (PrefsManager.isSavedTokenForAnInstructor(applicationContext)) {
                Instructor()
            } else {
                Student()
            }
            // Try to refresh our token, but don't fail if we aren't able to
            AccountManager.INSTANCE.refreshUserToken(applicationContext, false, false, accountForRefreshingToken, false)
        }
        // Success is returned even when the checks skip the refresh.
        return Result.success()
    }
}
