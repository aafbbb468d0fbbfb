/*
 * Suspends until a PendingCall completes, then either returns its result or discards it.
 */
package unnamed

suspend fun awaitDeferredCall(deferred: PendingCall): Any? {
    return deferred.await()
}

suspend fun awaitDeferredCallDiscardingResult(deferred: PendingCall) {
    deferred.await()
}
