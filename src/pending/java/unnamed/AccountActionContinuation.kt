/*
 * Wraps calls on the AccountManager singleton as suspend functions. signOutActivity calls
 * signOutSync on the caller's dispatcher, while ActionJob and ContextAction each switch to
 * Dispatchers.IO and pass the profile from getUserProfileSync to refreshUserToken.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication

suspend fun signOutActivity(activity: Activity) {
    AccountManager.INSTANCE.signOutSync(activity)
}

class ActionJob {

    suspend fun runForRobot(ro: RobotLifecycle): Any? {
        return withContext(Dispatchers.IO) {
            // getUserProfileSync runs first, on the IO thread, and its result becomes the fourth
            // argument. The application instance is the context here, not the argument.
            AccountManager.INSTANCE.refreshUserToken(SprkApplication.instance, false, false, AccountManager.INSTANCE.getUserProfileSync(), false)
        }
    }

}

class ContextAction {

    suspend fun runWithContext(context: Context): Any? {
        return withContext(Dispatchers.IO) {
            AccountManager.INSTANCE.refreshUserToken(context, false, false, AccountManager.INSTANCE.getUserProfileSync(), false)
        }
    }

}
