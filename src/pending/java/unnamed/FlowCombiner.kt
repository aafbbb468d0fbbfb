/*
 * Collects from one of three sources chosen by mode: 0 runs a suspend block against a wrapped
 * collector, 1 forwards an upstream flow through a SeekableExtractor, and any other value combines
 * an array of flows.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCombiner(
    @JvmField val payload: Any,
    @JvmField val mode: Byte,
) : ValueFlow {

    override suspend fun collect(collector: ValueCollector) {
        when (mode.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend ValueCollector.() -> Unit
                val wrapped = ContinuationCallback(collector, coroutineContext)
                try {
                    block.invoke(wrapped)
                } finally {
                    // close runs in finally, so the wrapper is closed even when the block throws.
                    wrapped.close()
                }
            }
            1 -> {
                val flow = payload as ValueFlow
                flow.collect(SeekableExtractor(collector, 3))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = payload as Array<ValueFlow>
                val mapper = MappingDispatcher(flows, 3)
                val producer = CallbackDispatchRunnable(3, null, 2)
                val combiner = AwaitAllCollector(flows, mapper, producer, collector, null)
                // Runs the combining block in its own scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = CombineScope(continuation, continuation.context)
                    CoroutineStarter.startUndispatched(scope, true, scope, combiner)
                }
            }
        }
    }
}
