/*
 * Wraps a CoroutineWorker in two suspend blocks with a CoroutineScope receiver: one always throws
 * IllegalStateException, the other returns the worker's doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope

class ProgramSyncWorkerJob internal constructor(
    private val worker: CoroutineWorker
) {

    // This block has no implementation and always fails
    val notImplementedBlock: suspend CoroutineScope.() -> Unit = {
        throw IllegalStateException("Not implemented")
    }

    val workBlock: suspend CoroutineScope.() -> ListenableWorker.Result = {
        worker.doWork()
    }
}
