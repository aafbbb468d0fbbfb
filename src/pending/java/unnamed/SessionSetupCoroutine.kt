/*
 * Three suspend helpers. The first runs an account call for an activity on the main dispatcher,
 * the second logs a session read failure and emits SessionData(true), and the third emits a mode.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.bravelio.sprk.account.AccountManager

suspend fun setupSession(activity: Activity, request: LaunchRequest) {
    @Suppress("UNUSED_VARIABLE")
    val defaultDispatcher: DispatcherBase = Dispatching.default
    ContextSwitch.runIn(MainDispatchers.current.direct, ActivityCall(AccountManager, activity, request, null, 0.toByte()))
}
suspend fun logSessionReadError(collector: ValueSink, error: Throwable) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    val session = SessionData(true)
    collector.send(session)
}
suspend fun emitFirstNonIdle(collector: ValueSink, activeNetworks: Array<Mode>) {
    // Emits the first mode other than Modes.DEFAULT, or Modes.DEFAULT when the array is empty or
    // holds only that value.
    collector.send(activeNetworks.firstOrNull { it != Modes.DEFAULT } ?: Modes.DEFAULT)
}
