/*
 * Collects a ProgressFlow by handing its emissions to a new ProgressCollector built from the given
 * progress values, item, list, handler and flag.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal object ProgramCollectCoroutine {
    suspend fun collect(flow: ProgressFlow, progressCurrent: Long, progressTotal: String, item: ProgressItem, items: ArrayList<Any>, handler: ProgressHandler, adder: AtomicBoolean) {
        flow.collect(ProgressCollector(progressCurrent, progressTotal, item, items, handler, adder))
    }
}
