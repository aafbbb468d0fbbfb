/*
 * Tears down a session at most once per generation. Under the mutex it retires state, then
 * releases ownership, finishes the session and restores the controllers' settings. Errors from the
 * release and the finish are added to the given throwable as suppressed exceptions.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

/**
     * Shutdown flow with generation guard.
     */
    internal suspend fun SensorMlSessionController.shutdownCoroutine(throwable: Throwable, stabilizationEnabled: Long ):Unit {
        mutex.withLock {
            val releaseOwnership = synchronized(lock) {
                // A stale generation returns at once, and the increment turns repeat calls into
                // no-ops.
                if (generation != stabilizationEnabled) return@withLock
                generation = stabilizationEnabled + 1
                state = RetiredMode.NONE
                recordingJob = null
                val scope = recordingScope
                recordingScope = null
                PendingRelease(scope)
            }
            runCatching { releaseOwnership.ownership?.release() }
                .exceptionOrNull()
                ?.let { throwable.addSuppressed(it) }
            // Settings are captured first, so the finally block restores them even if finishing
            // throws.
            val streamingSettings = streamingController.settings.value
            val motionSettings = motionController.settings.value
            val lightSettings = lightController.settings.value
            try {
                finishSession(
                    reason = DisconnectReason(),
                    deviceConnected = false
                )
            } catch (e: Throwable) {
                throwable.addSuppressed(e)
            } finally {
                streamingController.restoreSettings(streamingSettings)
                motionController.restoreSettings(motionSettings)
                lightController.restoreSettings(lightSettings)
            }
        }
    }
