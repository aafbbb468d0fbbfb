package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Step 0 clears the pending state off the main thread; every other step syncs the repository
internal suspend fun SyncCoordinator.ActivitiesTabViews_launchMultiStep(step: Byte): Any? =
    when (step) {
        // Only step 0 switches to the IO dispatcher, and other steps run in the caller's context.
        0.toByte() -> withContext(Dispatchers.IO) { pendingState.clear() }
        else -> repository.sync()
    }
