package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow at index [i] into [synchronousOperation]; the last
 * collector to finish closes it.
 */
suspend fun runParallelTask(
    requestHandler2: Array<Flow<Any?>>,
    i: Int,
    atomicInteger: AtomicInteger,
    synchronousOperation: SendChannel<Any?>,
) {
    try {
        requestHandler2[i].collect(ResultCallback2(synchronousOperation, i))
    } finally {
        // This runs in finally, so failed or cancelled collectors also count down. Only the one
        // reaching zero closes the channel, so the counter must start at the number of flows.
        if (atomicInteger.decrementAndGet() == 0) {
            synchronousOperation.close(null)
        }
    }
}
