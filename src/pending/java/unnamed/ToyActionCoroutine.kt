/*
 * Groups independent suspend steps that act on shared singletons such as RobotManager,
 * ProgramRepository3, ProgramRepository4 and AccountDeleter. Most steps wait, delegate or wrap a
 * single call. The reconnect and paging steps hold the branching, and started only affects the
 * account-delete check.
 */
package unnamed

import android.content.Intent
import com.bravelio.sprk.base.SprkApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ToyActionCoroutine(
    private val started: Boolean = false
) {

    suspend fun runFetchUserPrograms(): FetchResult {
        // Program loading runs on the Default dispatcher, and the FetchResult returned afterwards
        // is built with no arguments.
        withContext(Dispatchers.Default) {
            ProgramRepository3.loadPrograms()
        }
        return FetchResult()
    }

    suspend fun runReconnectToy() {
        delay(2000L)
        // After the two-second wait it returns unless the state still matches RECONNECTING, so a
        // reconnect that ended in the meantime is left as it is.
        if (!RobotManager.connectionState().matches(RobotConnectionState.RECONNECTING)) return
        Timber.i(
            "onReconnectToToy - Attempts: ${RobotManager.reconnectAttempts} Filter: ${ToyConnectionState.filter()} " +
                "State: ${RobotManager.connectionState().current()}"
        )
        // Fall back to the filter name when the last device is unknown or unnamed
        val deviceId = RobotManager.lastDevice?.name ?: ToyConnectionState.filter()
        // With no usable name it puts the active toy away instead of reconnecting.
        if (!deviceId.isNullOrEmpty()) {
            ToyConnectionState.deviceName = deviceId
            val device = RobotManager.lastDevice
            // A known last device is connected directly; otherwise readyToy gets the filter and a
            // null device.
            if (device != null) {
                RobotManager.connectToy(ToyConnectionState.filter(), device)
            } else {
                RobotManager.toyController().readyToy(ToyConnectionState.filter(), device)
            }
        } else {
            RobotManager.toyController().putAwayToy(ToyConnectionState.activeToy)
        }
    }

    suspend fun runWait150() {
        delay(150L)
        RobotManager.refreshConnection()
    }

    suspend fun runWait2000AndBroadcast() {
        delay(2000L)
        val intent = Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED)
        xp2.m(SprkApplication.getInstance()).z(intent)
    }

    /**
     * Returns null without querying AccountDeleter unless the instance was created with started
     * set to true.
     */
    suspend fun runAccountDeleteCheck(): String? =
        if (started) AccountDeleter.currentStatus() else null

    suspend fun runNextPage() {
        // Being offline or having no next-page URL counts as a failure, and a failure is only
        // logged.
        val success = if (!DeviceUtils.isOnline(SprkApplication.getInstance())) {
            false
        } else {
            val nextUrl = ProgramRepository4.nextPageUrl()
            !nextUrl.isNullOrEmpty() &&
                ProgramRepository3.fetchNextPage(null, null, nextUrl)
        }
        if (!success) {
            Timber.e("getNextPage failed")
        }
    }

    suspend fun runStartupTasks() {
        StartupTasks.run()
    }

    suspend fun runLoadCache() = CacheStore.load()

    suspend fun runContentSync() = ContentSync.sync()

    suspend fun runAccountDelete() = AccountDeleter.execute()

    suspend fun runRefreshPrograms() {
        ProgramRepository3.refreshPrograms("", "")
    }
}
