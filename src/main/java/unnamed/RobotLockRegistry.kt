/*
 * Process-wide registry of enabled and blocked names, with a shared thread lock and a coroutine
 * mutex. tryConsume and isEnabled check whether the model id resolved from a program is enabled,
 * while withLock and withMutex run caller work under the matching lock.
 */
package unnamed

import com.bravelio.sprk.model.ProgramFile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

object RobotLockRegistry {
    @JvmField
    val enabledNames: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField
    val blockedNames: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField
    val lock = ReentrantLock()
    @JvmField
    val mutex: Mutex = Mutex()

    @JvmStatic
    fun tryConsume(program: ProgramFile): Boolean {
        // Only a non-blank id present in enabledNames passes, and only then is the id cleared from
        // the program.
        if (!isEnabled(MlModelXml.resolveModelId(program))) {
            return false
        }
        MlModelXml.clearModelId(program)
        return true
    }

    @JvmStatic
    fun snapshotNames(): Set<String> {
        // Returns a copy, so later changes to enabledNames do not show in the result.
        return enabledNames.toSet()
    }

    @JvmStatic
    fun remove(s: String) {
        // Removes the name from blockedNames only; enabledNames is left as it is.
        blockedNames.remove(s)
    }

    @JvmStatic
    fun isEnabled(s: String?): Boolean {
        // Null and blank names are rejected before the set is consulted.
        return s != null && !s.isBlank() && enabledNames.contains(s)
    }

    @JvmStatic
    fun withLock(task: () -> Any?): Any? {
        val heldLock = lock
        heldLock.lock()
        return try {
            task.invoke()
        } finally {
            heldLock.unlock()
        }
    }

    // Runs block while holding the mutex; the mutex is unlocked on every exit, including when block throws.
    suspend fun withMutex(block: suspend () -> Any?): Any? = mutex.withLock { block() }
}
