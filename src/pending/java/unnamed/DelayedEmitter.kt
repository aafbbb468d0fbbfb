package unnamed

import kotlinx.coroutines.yield

/**
 * Every item carries the same bufferSize given at construction.
 */
class DelayedEmitter<S>(
    private val upstream: ModelLoader<S>,
    private val bufferSize: Int,
) : ContinuationCallback<S> {

    override suspend fun emit(value: S) {
        upstream.send(
            IndexedItem(
                bufferSize,
                value
            )
        )
        // Give other coroutines a chance to run after each item
        yield()
    }
}
