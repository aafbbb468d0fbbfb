/*
 * collect dispatches on kind to one of six paths. Only kinds 0 and 1 handle upstream failures,
 * through catchFailure, and they treat a null result as a normal completion.
 */
package unnamed

/** Several flow operators sharing one class; [kind] selects the one [collect] runs. */
class RetryFlow(
    @JvmField val upstream: DataFlow,
    @JvmField val action: Any?,
    @JvmField val kind: Byte,
) : DataFlow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: DataCollector) {
        when (kind.toInt()) {
            0 -> {
                // A failure of the upstream goes to the handler instead of being thrown.
                val cause = catchFailure(upstream, collector) ?: return
                (action as suspend (DataCollector, Throwable) -> Unit)(collector, cause)
            }
            1 -> {
                // Re-collects the upstream while the predicate allows another attempt.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    // Reset on every pass so that a collection without failure ends the loop.
                    shallRetry = false
                    val cause = catchFailure(upstream as SourceDataFlow, collector)
                    if (cause != null) {
                        // Example: a predicate that returns true for attempts 0 and 1 and false
                        // for attempt 2 makes three collections, and the third cause is rethrown.
                        if ((action as suspend (Long, DataCollector, Throwable) -> Boolean)(attempt, collector, cause)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            // Kinds 2 to 4 and the default wrap the downstream collector with action, and each
            // cast throws if upstream is not the type that case expects.
            2 -> (upstream as AbstractDataFlow).collect(
                FlaggedCollector(FlagHolder(), collector, action as ValueCheck)
            )
            3 -> upstream.collect(TransformingCollector(collector, action as ValueTransform, 1))
            4 -> (upstream as SharedDataFlow).collect(
                TransformingCollector(collector, action as SharedValueHandler, 2)
            )
            else -> (upstream as RetryFlow).collect(ForwardingCollector(collector, action as ValueHandler))
        }
    }
}
