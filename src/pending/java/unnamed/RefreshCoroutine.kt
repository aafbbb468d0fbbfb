/*
 * Suspend helpers that load a snapshot on the holder's dispatcher, take semaphore permits and
 * clear staged imports.
 */
package unnamed

import kotlinx.coroutines.withContext

internal object RefreshCoroutine {
    suspend fun refreshSnapshot(holder: ProgramItemHolder): ModelSnapshot? {
        val loadSnapshot = withContext(holder.dispatcher) {
            val loadSnapshot = holder.loadSnapshot()
            loadSnapshot
        }
        var result: ModelSnapshot? = loadSnapshot
        // The error is checked after loading, so a recorded error discards the loaded snapshot and
        // the method returns null.
        if (holder.error != null) {
            result = null
        }
        return result
    }

    suspend fun acquireSlot(flow: ProgressFlow) {
        // Suspends until a permit is free; the permit is not released here.
        flow.semaphore.acquire()
        return
    }

    suspend fun clearStagedImports(holder: StagingHolder): Any? {
        return (holder.store as StagedImportStore).clearStagedImports()
    }

    suspend fun acquireLock(source: ProgressSource) {
        source.semaphore.acquire()
        return
    }
}
