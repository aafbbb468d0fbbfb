/*
 * Adds job handling for an optional ActivitiesTabViews to EventChannel2's maybeRun and cancel
 * hooks, and does nothing when tabViews is null. maybeRun cancels and clears job, then starts
 * maybeJob only if none is held. cancel starts job on the main immediate dispatcher, and a second
 * cancel while job is still set is reported as an illegal state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class MaybeRunController(kind: Byte) : EventChannel2(kind) {
    var tabViews: ActivitiesTabViews? = null

    suspend fun maybeRunSuspend() {
    }

    override fun maybeRun() {
        super.maybeRun()
        tabViews?.let {
            it.job?.cancel(null)
            it.job = null

            if (it.maybeJob == null) {
                it.maybeJob = CoroutineLauncher.launch(it.scope, null, null, MaybeRunBlock(it, null, 6), 3)
            }
        }
    }

    override fun cancel() {
        super.cancel()
        tabViews?.let {
            if (it.job == null) {
                it.job = CoroutineLauncher.launch(it.scope, Dispatchers.Main.immediate, null, CancelRunBlock(it, null, 6), 2)
            } else {
                Logger6.throwIllegalState("Cancel call cannot happen without a maybeRun")
            }
        }
    }
}
