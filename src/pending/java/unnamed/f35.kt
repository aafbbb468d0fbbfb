/*
 * Holds one current value and lets collectors suspend until it changes. Writes go through k under
 * the object's lock, and each collector owns a slot whose atomic reference holds g35.a, g35.b or
 * its own parked continuation. Null is stored as na3.a and turned back into null on read and emit.
 * The counter H orders notification rounds: even means idle and odd means a round is running.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

class f35(initialState: Any?) : d1(), gr1, ex1, d35, pw4, ir1 {
    @Volatile
    private var _state: Any? = initialState

    @JvmField
    var H: Int = 0

    /**
     * Returns this only when capacity is -2, 0 or 1 and overflow is DROP_OLDEST; capacity 5 or
     * SUSPEND goes to tw4.b.
     */
    override fun a(capacity: Int, onBufferOverflow: iz): gr1 =
        if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != iz.DROP_OLDEST) {
            tw4.b(this, capacity, onBufferOverflow)
        } else {
            this
        }

    /**
     * Never returns normally, and the slot from c is passed to f on every exit, including
     * cancellation or a throwing collector.
     */
    override suspend fun b(collector: ir1): Nothing {
        val slot = c() as h35
        try {
            val collectorJob = coroutineContext[s22.S] as cd2?
            var oldState: Any? = null
            while (true) {
                val newState = _state
                if (collectorJob != null) {
                    ov2.o(collectorJob)
                }
                // oldState starts null, so the first pass always emits, and later passes emit only
                // values unequal to the last one emitted.
                if (oldState == null || oldState != newState) {
                    collector.g(if (newState === na3.a) null else newState)
                    oldState = newState
                }
                // Suspend until an update marks this slot as pending
                if (slot.a.getAndSet(g35.a)!! !== g35.b) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slot.a.compareAndSet(g35.a, cont)) {
                            if (slot.a.get() !== g35.a) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            f(slot)
        }
    }

    override fun d(): e1 = h35()

    @Suppress("UNCHECKED_CAST")
    override fun e(): Array<e1?> = arrayOfNulls<h35>(2) as Array<e1?>

    override suspend fun g(value: Any?) {
        j(value)
    }

    fun i(): Any? {
        val state = _state
        return if (state === na3.a) null else state
    }

    fun j(newValue: Any?) {
        // An expected state of null makes the write unconditional.
        k(null, newValue ?: na3.a)
    }

    fun k(expectedState: Any?, newState: Any?): Boolean {
        var current = 0
        var curSlots: Array<e1?>? = null
        synchronized(this) {
            val before = _state
            // A mismatched expected state fails, and an equal new value succeeds without notifying
            // anyone.
            if (expectedState != null && before != expectedState) return false
            if (before == newState) return true
            _state = newState
            current = H
            // An odd sequence means another thread is already notifying the slots
            if ((current and 1) != 0) {
                // Adding 2 keeps H odd, so the running notifier sees a changed sequence and makes
                // another pass.
                H = current + 2
                return true
            }
            current += 1
            H = current
            curSlots = D
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val slots = curSlots as Array<h35?>?
            if (slots != null) {
                for (slot in slots) {
                    if (slot == null) continue
                    val ref = slot.a
                    while (true) {
                        // An empty or already-pending slot is skipped, an idle one is marked
                        // g35.b, and a parked continuation is reset to g35.a and then resumed.
                        val state = ref.get() ?: break
                        if (state === g35.b) break
                        if (state === g35.a) {
                            if (ref.compareAndSet(state, g35.b)) break
                        } else if (ref.compareAndSet(state, g35.a)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val sequence = H
                // If no write happened during the round, H becomes even and the round ends; for
                // example H 5 becomes 7 after another write, so a pass runs with 7 and then sets H
                // to 8.
                if (sequence == current) {
                    H = current + 1
                    return true
                }
                curSlots = D
                current = sequence
            }
        }
    }
}
