/*
 * Serves three unrelated roles, chosen by which constructor builds the object and recorded in
 * kind. Kind 0 guards a single ActiveRuntime, held in params, with the Mutex in origin, so that
 * starting one runtime always tears down the one before it. Kind 1 holds a queue of RealConnection
 * objects together with a keep-alive span and a cleaner. Kind 2 is a plain event record that
 * converts to and from zzbd. The fields hold different types in each role, so every method casts
 * them and works only on an instance built by the matching constructor.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.measurement.internal.zzbc
import com.google.android.gms.measurement.internal.zzbd
import java.lang.ref.Reference
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClassInfoRepository {
    /**
     * Holds 0, 1 or 2 depending on the constructor; toString gives custom output only for 2.
     */
    val kind: Byte
    var timestamp: Long = 0
    var name: Any? = null
    var origin: Any? = null
    var params: Any? = null

    constructor() {
        this.kind = 2
    }

    constructor(c: ModelUpdateCoroutine) {
        this.kind = 0
        this.name = c
        this.origin = Mutex()
    }

    constructor(pb: TaskRunner) {
        this.kind = 1
        // Five minutes, in nanoseconds.
        this.timestamp = 300000000000L
        this.name = pb.newQueue()
        this.origin = ConnectionCleaner(2.toByte(), this, "${ByteUtils.NAME} ConnectionPool")
        this.params = ConcurrentLinkedQueue<RealConnection>()
    }

    /**
     * A reference whose referent has been collected counts as a leaked call: it is logged,
     * removed, and the connection is barred from new exchanges. The index advances only on live
     * references, because removal shifts the next entry into slot i. Returns how many references
     * remain. When the last one goes, idleAtNs is set to now minus the five-minute span, so the
     * connection already looks idle for the whole keep-alive period.
     */
    fun pruneLeakedReferences(connection: RealConnection, now: Long): Int {
        val ref = ByteUtils.EMPTY_BYTES
        val references = connection.references
        var i = 0

        while (i < references.size) {
            val reference: Reference<*> = references[i]

            if (reference.get() != null) {
                i++
                continue
            }

            val node = reference as CallReference
            val message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?"
            Platform.get().logCloseableLeak(message, node.callStack)

            references.removeAt(i)
            connection.noNewExchanges = true

            if (references.isEmpty()) {
                connection.idleAtNs = now - timestamp
                return 0
            }
        }

        return references.size
    }

    /**
     * Scans the queue in order and hands the first eligible connection to the transmitter. Each
     * connection is locked while it is checked and acquired. Returns false when none fits.
     */
    fun acquire(address: Address, transmitter: Transmitter, routes: ArrayList<Route>?, requireMultiplexed: Boolean): Boolean {
        for (connection in params as ConcurrentLinkedQueue<RealConnection>) {
            synchronized(connection) {
                if (requireMultiplexed && connection.multiplexed == null) return@synchronized // Skip connections that can't multiplex when that is required.
                if (!connection.isEligible(address, routes)) return@synchronized
                transmitter.acquireConnection(connection)
                return true
            }
        }
        return false
    }

    /**
     * Works only on a kind-0 instance, whose origin holds the Mutex; the cast fails on any other
     * kind.
     */
    suspend fun <T> withLock(block: suspend () -> T): T {
        val mutex = this.origin as Mutex
        return mutex.withLock {
            block()
        }
    }

    suspend fun cancelCurrent(lt: ActiveRuntime): Boolean {
        // The caller's Job is read before switching to NonCancellable, so replaceConnection can
        // avoid cancelling the coroutine that asked for the teardown.
        val cd = coroutineContext[Job]
        // NonCancellable lets the teardown finish even when the caller is already being cancelled.
        return withContext(NonCancellable) {
            this@ClassInfoRepository.withLock {
                this@ClassInfoRepository.replaceConnection(lt, cd)
            }
        }
    }

    /**
     * Works in three phases. First, under the lock, it releases any previous runtime and installs
     * a fresh one. Then it connects outside the lock, so slow connects do not block other callers.
     * Finally, under the lock again, it records the operation job and sets the gate flag.
     */
    suspend fun connectAsync(spec: ModelSpec2) {
        val cd = coroutineContext[Job]
        withLock {
            this@ClassInfoRepository.releaseIdle(cd)
            val lt = ActiveRuntime(false)
            this@ClassInfoRepository.params = lt
            lt
        }.let {
            try {
                it.runtimeValue.connect(spec)
                // A cancellation that arrives during connect is turned into an exception here, so
                // the catch block tears the new runtime down.
                coroutineContext.ensureActive()
                this@ClassInfoRepository.withLock {
                    it.operationJob = coroutineContext[Job]
                    it.eventGate.flag.set(true)
                }
            } catch (e: Throwable) {
                try {
                    this.cancelCurrent(it)
                } catch (e1: Throwable) {
                    // A teardown failure is attached to the original error rather than replacing
                    // it.
                    e.addSuppressed(e1)
                }
                throw e
            }
        }
    }

    /**
     * Returns false when params no longer holds a runtime with the same runtimeId, meaning it was
     * already replaced or cleared. Otherwise it clears the gate flag and cancels the recorded
     * operation job unless that job is the caller's. It then closes the runtime and returns true.
     */
    suspend fun replaceConnection(lt: ActiveRuntime, cd: Job?): Boolean {
        val current = params as ActiveRuntime?
        if (current == null || current.runtimeId != lt.runtimeId) return false
        lt.eventGate.flag.set(false)
        lt.operationJob?.let {
            if (it != cd) {
                it
            } else {
                null
            }
        }?.cancel()
        withContext(NonCancellable) {
            lt.runtimeValue.close()
        }
        // params is read again after the suspending close, and cleared only if it still holds this
        // same runtime.
        val latest = params as ActiveRuntime?
        if (latest != null && latest.runtimeId == lt.runtimeId) {
            params = null
        }
        return true
    }

    /**
     * Does nothing when no runtime is installed.
     */
    suspend fun releaseIdle(cd: Job?) {
        val lt = params as ActiveRuntime? ?: return
        this.replaceConnection(lt, cd)
    }

    /**
     * Installs a fresh runtime the same way connectAsync does and awaits the result outside the
     * lock. It then always tears the runtime down, so each call uses its runtime exactly once.
     */
    suspend fun getConnectionAsync(request: MlTrainingRequest): CommandError {
        var xs: CommandError? = null
        val cd = coroutineContext[Job]
        val lt = withLock {
            this@ClassInfoRepository.releaseIdle(cd)
            val lt = ActiveRuntime(false)
            this@ClassInfoRepository.params = lt
            lt
        }
        lt.runtimeValue.let {
            try {
                xs = it.awaitResult(request)
                coroutineContext.ensureActive()
            } catch (e: Throwable) {
                try {
                    this.cancelCurrent(lt)
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
        }
        // false means another call replaced this runtime first; the result is then discarded and a
        // CancellationException is thrown instead.
        if (!this.cancelCurrent(lt)) {
            throw CancellationException("The ML training runtime was replaced")
        }
        return xs!!
    }

    fun toEvent(): zzbd {
        // Needs a kind-2 instance whose name and origin are Strings and whose params is a Bundle.
        // The Bundle is copied, so later changes to params do not reach the event.
        return zzbd(name as String, zzbc(Bundle(params as Bundle)), origin as String, timestamp)
    }

    override fun toString(): String {
        return when (this.kind) {
            2.toByte() -> "origin=$origin" + ",name=$name" + ",params=" + params.toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromEvent(event: zzbd): ClassInfoRepository {
            val string1 = event.D
            val string2 = event.F
            val bundle: Bundle = event.E.k()
            val long = event.G
            val point: ClassInfoRepository = ClassInfoRepository()
            point.name = string1
            point.origin = string2
            point.params = bundle
            point.timestamp = long
            return point
        }
    }

}
