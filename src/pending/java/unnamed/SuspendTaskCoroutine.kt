/*
 * Suspends the caller until the given task's execute completes.
 */
package unnamed

object SuspendTaskCoroutine {

    suspend fun runTask(runnable: SuspendTask) {
        runnable.execute()
    }
}
