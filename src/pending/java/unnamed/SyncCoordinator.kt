/*
 * Lets at most one context run at a time, with at most one more queued behind a started one.
 * requestSync decides under lock whether a call joins, replaces or queues behind activeRequest,
 * passes the chosen context to the QueryDispatcher and suspends on its deferred. performSync
 * claims the context, fetches, completes the deferred, emits a completion event and promotes
 * pendingRequest. Superseded contexts get STALE snapshots and failures get syncFailure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class SyncCoordinator(
    private val scope: QueryDispatcher,
    private val dataSource: CloseTask,
    private val remoteSource: MergeFetchContinuation,
) {
    /**
     * With no replay and two extra slots, tryEmit never suspends: an event emitted with no
     * collectors is lost, and one emitted while both slots are full is dropped.
     */
    private val events = MutableSharedFlow<SensorMlSyncCompletion>(
        replay = 0,
        extraBufferCapacity = 2,
    )
    val eventFlow: SensorSource<SensorMlSyncCompletion> = SensorSource(events)
    private val lock = Any()
    private var activeRequest: EditorsSyncContext? = null
    /**
     * Queued behind a started activeRequest; a different newer request completes it as STALE and
     * takes its place.
     */
    private var pendingRequest: EditorsSyncContext? = null

    suspend fun requestSync(
        force: Boolean = true,
        request: ApiRequest2 = dataSource.run(),
        replace: Boolean = false,
    ): ModelSnapshot? {
        // Only the request dataSource currently reports is synced, and any other gets STALE
        // without touching the queue.
        if (request != dataSource.run()) return ModelSnapshot(ModelSnapshotState.STALE)
        coroutineContext.ensureActive()
        val candidate = EditorsSyncContext(force = force, request = request)
        val current = synchronized(lock) {
            val active = activeRequest
            when {
                active == null -> {
                    activeRequest = candidate
                    candidate
                }
                // While the active sync has not started, an equal request merges into it with
                // force ORed in, and a different one supersedes it and completes the old deferred
                // with STALE.
                !active.started && active.request == request -> {
                    active.force = active.force || force
                    active
                }
                !active.started -> {
                    active.deferred.complete(ModelSnapshot(ModelSnapshotState.STALE))
                    activeRequest = candidate
                    candidate
                }
                else -> {
                    val next = pendingRequest?.takeIf { it.request == request } ?: run {
                        pendingRequest?.deferred?.complete(ModelSnapshot(ModelSnapshotState.STALE))
                        EditorsSyncContext(force = force, request = request).also { pendingRequest = it }
                    }
                    next.force = next.force || force
                    // The caller waits on the queued context if it asked to replace, wants another
                    // request, or needs a forced sync the running one lacks. Example: active
                    // started with force=false and call force=true returns next.
                    if (replace || active.request != request || (force && !active.force)) next else active
                }
            }
        }
        if (!current.deferred.isCompleted) {
            withContext(NonCancellable) {
                dispatchSync(current)
            }
        }
        // Keep dispatching while this request is still queued, waiting for any other running sync first.
        while (true) {
            val (active, waiting) = synchronized(lock) {
                // waiting is true when this call's context is active but not yet claimed by
                // performSync.
                activeRequest.let { it to (it == current && !current.started) }
            }
            if (!waiting) {
                if (active == current || active == null) {
                    return current.deferred.await()
                }
                if (!current.deferred.isCompleted) {
                    active.deferred.join()
                }
            }
            if (current.deferred.isCompleted) break
            withContext(NonCancellable) {
                dispatchSync(current)
            }
        }
        return current.deferred.await()
    }

    /**
     * If the dispatcher throws, a context that is still active and unstarted is cleared and failed
     * so its waiters resume.
     */
    private fun dispatchSync(context: EditorsSyncContext) {
        try {
            scope.execute(BranchedTask(this, context, 7))
        } catch (e: Exception) {
            synchronized(lock) {
                if (activeRequest == context && !context.started) {
                    activeRequest = null
                    context.deferred.complete(syncFailure())
                }
            }
        }
    }

    suspend fun performSync(context: EditorsSyncContext) {
        synchronized(lock) {
            // Claiming under lock means each context is fetched at most once, and repeated or
            // superseded dispatches stop here.
            if (activeRequest != context || context.started) return
            context.started = true
        }
        var snapshot: ModelSnapshot? = null
        try {
            snapshot = remoteSource.fetch(context.force, context.request)
            context.deferred.complete(snapshot)
        } catch (e: CancellationException) {
            context.deferred.complete(syncFailure())
            throw e
        } catch (e: Exception) {
            snapshot = syncFailure()
            context.deferred.complete(snapshot)
        } finally {
            snapshot?.let { events.tryEmit(SensorMlSyncCompletion(context.request, it)) }
            // Whatever the outcome, the queued context (or null) becomes active and is dispatched,
            // so the queue keeps draining.
            val nextContext = synchronized(lock) {
                val next = pendingRequest
                activeRequest = next
                pendingRequest = null
                next
            }
            if (nextContext != null) {
                dispatchSync(nextContext)
            }
        }
    }

    private fun syncFailure(): ModelSnapshot =
        ModelSnapshot(
            state = ModelSnapshotState.FAILED,
            errorSummary = listOf(
                SyncIssue(null, null, "Sync failed. Local changes are still saved.", true, null),
            ),
        )
}
