/*
 * Logs a failed unfinished-work check, waits 30 seconds per retry up to MAX_DELAY_MILLIS, and
 * always returns true.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal object RetryDelayCoroutine {
    suspend fun retryDelay(error: Throwable, retryCount: Long): Boolean {
        WorkLogger.get().error(WorkConstants.UNFINISHED_WORK_TAG, "Cannot check for unfinished work", error)
        // For example, retryCount 3 gives 90000 ms unless the cap is lower, and retryCount 0 does
        // not wait.
        delay(Math.min(retryCount * 30.seconds.inWholeMilliseconds, WorkConstants.MAX_DELAY_MILLIS))
        return true
    }
}
