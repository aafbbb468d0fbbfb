/*
 * Ties ContinuationState3 tokens to a sequence number and keeps a cleanup barrier persisted in
 * shared preferences. getCurrent issues a token for the current sequence. detach and the suspend
 * checks reject a stale token, and reject any token while the barrier is set. advanceSequence and
 * advanceIfCurrent raise both counter and sequence, which invalidates earlier tokens. The plain
 * lock guards the fields, while the mutex serialises whole steps, and suspendSave leaves the mutex
 * held for the object it returns.
 */
package unnamed

import android.content.Context
import com.bravelio.sprk.base.SprkApplication
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex

class SensorMlManager(config: SensorMlConfig) : RobotLifecycle {

    private val lock = Any()
    private val mutex = Mutex()
    private var counter = 0L
    private var pendingCount: Long? = null
    private var sequence = 0L
    private var initialized = false
    /**
     * Read once at construction, so a barrier set before a restart still blocks use. A missing
     * preference counts as false.
     */
    private var cleanupPending = SprkApplication.appContext
        .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE)
        ?.getBoolean("key-sensor-ml-cleanup-pending", false)
        ?: false

    override fun isAttached(ro: ContinuationState3): Boolean = synchronized(lock) {
        ro.generation == sequence && !cleanupPending
    }

    /**
     * Returns true while the cleanup barrier is set.
     */
    override fun isActive(): Boolean = synchronized(lock) { cleanupPending }

    override fun detach(ro: ContinuationState3) {
        // The barrier is checked first, so the exception type shows whether the barrier or a stale
        // token caused the rejection.
        if (isActive()) {
            throw SensorMlUnavailableException("Sensor ML is unavailable until local cleanup succeeds")
        }
        if (!isAttached(ro)) throw FirmwareException(0)
    }

    override suspend fun suspendUpdate(ro: ContinuationState3) {
        mutex.lock()
        try {
            detach(ro)
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun suspendSave(ro: ContinuationState3): Any? {
        mutex.lock()
        try {
            detach(ro)
        } catch (t: Throwable) {
            mutex.unlock()
            throw t
        }
        // On success the mutex stays locked; the returned object holds it
        return ReplaceAllWrapper(AtomicBoolean(false), this, 2)
    }

    override fun getCurrent(): ContinuationState3 = synchronized(lock) {
        ContinuationState3(sequence)
    }

    suspend fun advanceSequence(
        ew: () -> Long?,
        gw: (Long?) -> Unit,
        uw: suspend (Long?) -> Unit
    ): Long {
        // gw and uw run inside the mutex but outside the lock, so they cannot race another
        // advance.
        mutex.lock()
        return try {
            var observedPending: Long? = null
            synchronized(lock) {
                loadCounter(ew)
                observedPending = pendingCount
            }
            gw(observedPending)
            // Example: with counter 4 and sequence 7, this returns 5 and sets sequence to 8, so
            // tokens for 7 stop attaching.
            val result = synchronized(lock) {
                counter += 1
                sequence += 1
                pendingCount = null
                initialized = true
                counter
            }
            uw(observedPending)
            result
        } finally {
            mutex.unlock()
        }
    }

    fun getStatus(ew: () -> Long?): ObjectPair<Long?, Long> = synchronized(lock) {
        loadCounter(ew)
        ObjectPair(pendingCount, sequence)
    }

    fun loadCounter(ew: () -> Long?) {
        if (!initialized) {
            // Null or non-positive values become null. ew is consulted only until something sets
            // initialized.
            pendingCount = ew()?.takeIf { it > 0L }
            initialized = true
        }
    }

    fun clearCleanupBarrier() {
        val editor = PrefsManager.getEditor(SprkApplication.appContext, false)
        // The in-memory flag is cleared only after the commit succeeds, so a failed write keeps
        // the barrier in place.
        val committed = editor?.putBoolean("key-sensor-ml-cleanup-pending", false)?.commit() ?: false
        if (committed) {
            synchronized(lock) {
                cleanupPending = false
            }
        } else {
            error("Unable to clear Sensor ML cleanup barrier")
        }
    }

    fun setCleanupBarrier() {
        // The barrier is set in memory before persisting, so checks fail at once even if the
        // commit then fails.
        synchronized(lock) {
            cleanupPending = true
        }
        val editor = PrefsManager.getEditor(SprkApplication.appContext, false)
        val committed = editor?.putBoolean("key-sensor-ml-cleanup-pending", true)?.commit() ?: false
        if (!committed) {
            error("Unable to persist Sensor ML cleanup barrier")
        }
    }

    suspend fun advanceIfCurrent(
        l: Long,
        value: Long?,
        n: TwoInputTaskDispatcher
    ): Boolean {
        mutex.lock()
        return try {
            synchronized(lock) {
                // A caller with an outdated counter gets false, and n does not run.
                if (l != counter) return@synchronized false
                // If execute throws, the exception leaves the block before any field changes.
                n.execute()
                pendingCount = value?.takeIf { it > 0L }
                counter += 1
                sequence += 1
                initialized = true
                true
            }
        } finally {
            mutex.unlock()
        }
    }
}
