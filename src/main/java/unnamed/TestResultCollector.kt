package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Passes each value through the suspending transform and emits the result.
internal fun <T, R> mappingCollector(transform: suspend (T) -> R): suspend FlowCollector<R>.(T) -> Unit =
    { value ->
        emit(transform(value))
    }
