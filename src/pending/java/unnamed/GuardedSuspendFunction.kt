/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with first and second
 * holding that kind's collaborators. Kind 0 stores and aborts at the first value a predicate
 * accepts, 1 runs an action and then forwards, and 2 forwards only while a state is active or
 * ready. Any other kind hands the value to an EventRelay.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GuardedSuspendFunction(val first: Any?, val second: Any?, val kind: Byte) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // stops the collection at the first value the predicate accepts
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as ValueHolder).value = value
                    // The holder is filled before the throw, so the matched value is already
                    // stored when the abort is caught.
                    throw CollectionAbortedException(this)
                }
            }
            1 -> {
                (second as suspend (Any?) -> Unit)(value)
                (first as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                val state = (second as StateOwner).state
                if (state.current().isActive() || state.current().isReady()) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            else -> (first as EventRelay).deliver(second as EventTarget, value as Event)
        }
    }
}
