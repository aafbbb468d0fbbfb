/*
 * Combines a loaded or skipped snapshot with the result of applying a queued change batch, and
 * stores the seek state and the batch in shared Ref holders that the caller can also read. The
 * session is checked before any work and again after each suspending step. A StaleSessionException
 * from any of these steps turns the whole call into a STALE snapshot.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Loads a snapshot for [seek] and, when a pending change batch is left, applies it and
 * merges its items into the result. Whenever [session] finds that [seek] is no longer
 * current, a [ModelSnapshotState.STALE] snapshot is returned instead.
 */
class MergeFetchContinuation(
    private val session: SyncSession,
    private val latestState: Ref.ObjectRef<ContinuationState?>,
    private val pendingBatch: Ref.ObjectRef<ChangeBatch?>,
    private val loader: SnapshotLoader,
    private val queue: ChangeQueue,
    private val applier: ChangeApplier
) {

    suspend operator fun invoke(started: Boolean, seek: ContinuationState): ModelSnapshot {
        return try {
            session.ensureCurrent(seek)
            latestState.element = seek
            pendingBatch.element = null
            // When started, the loader supplies the snapshot; otherwise the queue's next batch
            // decides the state: no batch gives SKIPPED, a batch gives COMPLETE.
            val snapshot = if (started) {
                loader.loadSnapshot()
            } else {
                pendingBatch.element = queue.nextBatch()
                ModelSnapshot(
                    if (pendingBatch.element == null) ModelSnapshotState.SKIPPED else ModelSnapshotState.COMPLETE
                )
            }
            session.ensureCurrent(seek)
            val batch = pendingBatch.element
            if (batch == null ||
                !listOf(ModelSnapshotState.COMPLETE, ModelSnapshotState.PARTIAL).contains(snapshot.state)
            ) {
                return snapshot
            }
            val applied = applier.applyBatch(batch)
            session.ensureCurrent(seek)
            val state = applied.state
            val appliedItems = applied.items
            // A stale or failed apply, or no items on either side, returns the applier's result
            // unchanged.
            if (state == ModelSnapshotState.STALE || state == ModelSnapshotState.FAILED ||
                snapshot.items.isEmpty() && appliedItems.isEmpty()
            ) {
                return applied
            }
            // Example: two loaded items and three applied items give a PARTIAL snapshot of five,
            // loaded items first.
            ModelSnapshot(ModelSnapshotState.PARTIAL, snapshot.items + appliedItems)
        } catch (e: StaleSessionException) {
            ModelSnapshot(ModelSnapshotState.STALE)
        }
    }
}
