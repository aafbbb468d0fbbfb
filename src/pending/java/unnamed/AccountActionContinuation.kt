package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun signOutActivity(activity: Activity) {
    Analytics.signOut(activity)
}

class ActionJob {

    suspend fun runForRobot(ro: RobotLifecycle): Any? {
        // refreshAccount runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            Analytics.refreshAccount(ro.context)
        }
    }

}

class ContextAction {

    suspend fun runWithContext(context: Context): Any? {
        return withContext(Dispatchers.IO) {
            Analytics.refreshAccount(context)
        }
    }

}
