package unnamed

import com.bravelio.sprk.model.Program2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Both name sets are concurrent key sets, so they can be read and changed from several threads
 * without taking lock.
 */
object RobotLockRegistry {
    @JvmField
    val enabledNames: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField
    val blockedNames: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField
    val lock = ReentrantLock()
    @JvmField
    val mutex: Mutex = ObserverFactory.createMutex()

    @JvmStatic
    fun tryConsume(program: Program2): Boolean {
        // A null, blank or not-enabled model id returns false and leaves the program unchanged.
        // Otherwise the id is cleared and true is returned.
        if (!isEnabled(MlModelXml.resolveModelId(program))) {
            return false
        }
        MlModelXml.clearModelId(program)
        return true
    }

    @JvmStatic
    fun snapshotNames(): Set<String> {
        return CollectionUtil.toSet(enabledNames)
    }

    @JvmStatic
    fun remove(s: String) {
        // Only blockedNames is changed. enabledNames is never touched here.
        blockedNames.remove(s)
    }

    @JvmStatic
    fun isEnabled(s: String?): Boolean {
        return s != null && !StringUtils.isBlankText(s) && enabledNames.contains(s)
    }

    @JvmStatic
    fun withLock(task: Task): Any? {
        val heldLock = lock
        // The lock is taken before try, so finally only unlocks a lock that is actually held.
        heldLock.lock()
        return try {
            task.invoke()
        } finally {
            heldLock.unlock()
        }
    }

    // Resumable state machine: label 0 acquires the mutex, label 1 runs the block, label 2 finishes it.
    fun withMutex(block: ResultCallback2, continuation: Continuation<*>?): Any? {
        val state: MutexContinuation
        // A set Int.MIN_VALUE bit marks a continuation being resumed. Clearing it restores the
        // step number. Any other continuation gets a fresh state.
        if (continuation is MutexContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = MutexContinuation(this, continuation)
        }
        var o = state.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var current = block
        when (state.label) {
            0 -> {
                AppContext.throwOnFailure(o)
                // block is stored on the state so it is still there if mutex.lock suspends and the
                // method resumes at label 1.
                state.block = block
                state.label = 1
                if (mutex.lock(state) == suspended) {
                    return suspended
                }
            }
            1 -> {
                current = state.block as ResultCallback2
                AppContext.throwOnFailure(o)
            }
            2 -> {
                try {
                    AppContext.throwOnFailure(o)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return o
            }
            else -> {
                Logger6.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Label 2 is set before running block, so a resume after block suspends goes straight
            // to the unlock step.
            state.block = null
            state.label = 2
            o = current.invoke(state)
            if (o == suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            // The mutex is unlocked on every exit once it is held, including when block throws.
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return o
    }
}
