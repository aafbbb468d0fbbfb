package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bravelio.sprk.account.AccountManager

suspend fun signOutActivity(activity: Activity) {
    AccountManager.signOut(activity)
}

class ActionJob {

    suspend fun runForRobot(ro: RobotLifecycle): Any? {
        // refreshAccount runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            AccountManager.refreshAccount(ro.context)
        }
    }

}

class ContextAction {

    suspend fun runWithContext(context: Context): Any? {
        return withContext(Dispatchers.IO) {
            AccountManager.refreshAccount(context)
        }
    }

}
