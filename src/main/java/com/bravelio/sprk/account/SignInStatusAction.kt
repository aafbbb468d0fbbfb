package com.bravelio.sprk.account

import android.os.Handler
import android.os.Looper
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.PrefsManager

/**
 * Counts and token expiry are stored on the manager before it is marked updated, then reported on
 * the main thread.
 */
internal class SignInStatusAction(private val accountManager: AccountManager, private val callback: (Boolean, Boolean, Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        // Under the manager's lock, as resetSignIn takes it.
        synchronized(accountManager) {
        accountManager.numInstructor = SprkRepository.countInstructorsSync()
        accountManager.numStudent = SprkRepository.countStudentsSync()
        accountManager.tokenExpired = PrefsManager.isUserTokenExpired(SprkApplication.instance, true)
        accountManager.isUpdated = true
        }
        Handler(Looper.getMainLooper()).post { deliverSignInStatus(callback, accountManager) }
    }

    companion object {

        /**
         * Deliver sign in status to callback, called on the UI thread.
         *
         * @param c callback receiving whether the user is signed in, whether the user is an
         * instructor and whether the token expired
         * @param a AccountManager
         */

        internal fun deliverSignInStatus(c: (Boolean, Boolean, Boolean) -> Unit, a: AccountManager) {
            // Onboarding counts only with a stored account and an unexpired token. For example,
            // one student with an expired token gives (false, false, true).
            val appDidOnboarding = (a.numInstructor > 0 || a.numStudent > 0) && !a.tokenExpired
            // The instructor flag ignores token expiry.
            val currentUserIsInstructor = a.numInstructor > 0
            c.

            invoke(appDidOnboarding, currentUserIsInstructor, a.tokenExpired)
        }
    }
}
