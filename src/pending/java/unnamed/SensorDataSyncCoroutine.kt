/*
 * Packs nine separate suspending tasks into one lambda, chosen by kind 0 to 8, and each task reads
 * its inputs from first, second and third by casting them. invoke starts a fresh copy with the
 * same fields and the given completion. invokeSuspend then either starts the task, when resumed is
 * false, or on resumption rethrows a failure and returns the delivered result. Most kinds forward
 * to a single suspending call (LoadTask.execute, LocalStore.runLocked, RemoteSource.fetch or
 * fetchPage) and return its result or the suspended marker. Kind 1 bridges a callback-started
 * operation into a CancellableCall, using a lock and holders shared with the listeners and the
 * companion's delivery functions.
 */
package unnamed

import com.bravelio.sprk.services.sensorml.SensorMlDTO
import java.util.LinkedHashMap

class SensorDataSyncCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: CoroutineContinuation<Any?>,
    @JvmField val kind: Byte
) : CoroutineLambda(1, completion), OneArgLambda {

    /**
     * False on the first pass; true once the task's suspending call has been started, so that a
     * later invokeSuspend only unwraps the result.
     */
    @JvmField
    var resumed = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = p1 as CoroutineContinuation<Any?>
        return when (kind.toInt()) {
            // Every branch builds a copy with the same fields; any kind outside 0 to 7, including
            // a negative byte, is rebuilt as 8.
            0 -> SensorDataSyncCoroutine(first, second, third, completion, 0).invokeSuspend(unit)
            1 -> SensorDataSyncCoroutine(first, second, third, completion, 1).invokeSuspend(unit)
            2 -> SensorDataSyncCoroutine(first, second, third, completion, 2).invokeSuspend(unit)
            3 -> SensorDataSyncCoroutine(first, second, third, completion, 3).invokeSuspend(unit)
            4 -> SensorDataSyncCoroutine(first, second, third, completion, 4).invokeSuspend(unit)
            5 -> SensorDataSyncCoroutine(first, second, third, completion, 5).invokeSuspend(unit)
            6 -> SensorDataSyncCoroutine(first, second, third, completion, 6).invokeSuspend(unit)
            7 -> SensorDataSyncCoroutine(first, second, third, completion, 7).invokeSuspend(unit)
            else -> SensorDataSyncCoroutine(first, second, third, completion, 8).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // outcome starts as the suspended marker, and the check below always leaves it
                // equal to the call's return value: either the marker, which makes the caller
                // suspend, or the direct result.
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        // On resumption, result is the value delivered by the call that suspended,
                        // and it is returned as is.
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = first as LoadTask
                    val request = second as LoadRequest
                    val target = third as LoadTarget
                    resumed = true
                    val value = task.execute(request, target, this)
                    if (value != outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            1 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val starter = first as OperationStarter
                    val controller = second as OperationController
                    val tag = third as OperationTag
                    resumed = true
                    // The intercepted continuation is wrapped so that a listener callback can
                    // resume it. Cancellability is initialised before the cancellation handler is
                    // registered.
                    val call = CancellableCall(1, ContinuationUtils.intercepted(this))
                    call.initCancellability()
                    // The key and the status may arrive in either order; whichever comes last delivers.
                    val lock = Any()
                    // keyHolder gets the key once start returns, statusHolder keeps the first
                    // status reported, and delivered makes sure that only one side hands the pair
                    // to deliverResult.
                    val keyHolder = ObjectHolder()
                    val statusHolder = ObjectHolder()
                    val delivered = BooleanHolder()
                    val listener = StatusListener(lock, statusHolder, keyHolder, delivered, call, controller, tag)
                    // Registered before start, so a cancellation that arrives while the operation
                    // is starting still sees the same lock and holders.
                    call.invokeOnCancellation(CancelListener(lock, statusHolder, keyHolder, delivered, call, controller, tag))
                    // If a status is already stored when the key arrives and nothing has been
                    // delivered, this side delivers it. If no status is stored yet, this side
                    // delivers nothing here.
                    val key = starter.start(listener)
                    var pending: ValuePair? = null
                    synchronized(lock) {
                        keyHolder.value = key
                        val status = statusHolder.value as OperationStatus?
                        if (!delivered.value && status != null) {
                            delivered.value = true
                            pending = ValuePair(key, status)
                        }
                    }
                    // Called outside the lock; when pending is null it returns without doing
                    // anything.
                    deliverResult(call, controller, tag, pending)
                    // Returned unchanged: the result if the call was already resumed, otherwise
                    // the suspended marker.
                    val value = call.getResult()
                    if (value != outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Store and lock come from the fields, and id and timestamp come from the
                    // record's entry; runLocked runs the StoreUpdateLambda under that lock.
                    val store = (first as SyncSources).local as LocalStore
                    val entry = (second as SyncRecord).entry
                    val id = entry.id
                    val timestamp = entry.timestamp
                    val lock = third as SyncLock
                    resumed = true
                    val value = store.runLocked(lock, StoreUpdateLambda(store, id, timestamp, null, 0), this)
                    if (value != outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            3 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val remote = (first as SyncSources).remote as RemoteSource
                    val id = (second as RemoteRecord).id
                    // third carries the Long passed as the second argument of fetch.
                    val since = third as Long
                    resumed = true
                    val value = remote.fetch(id, since, this)
                    if (value != outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            4 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same flow as kind 2, except that the store comes from SyncServices and the
                    // lock from the SensorSyncHandler.
                    val store = (first as SyncServices).local as LocalStore
                    val entry = (second as SyncRecord).entry
                    val id = entry.id
                    val timestamp = entry.timestamp
                    val lock = (third as SensorSyncHandler).lock as SyncLock
                    resumed = true
                    val value = store.runLocked(lock, StoreUpdateLambda(store, id, timestamp, null, 0), this)
                    if (value != outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            5 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = (first as SyncServices).local as LocalStore
                    // The record is read from the ObjectHolder at this point, so it is whatever
                    // the holder contains when the task starts.
                    val id = ((second as ObjectHolder).value as SyncRecord).entry.id
                    val lock = (third as SensorSyncHandler).lock as SyncLock
                    resumed = true
                    val value = store.runLocked(lock, StoreLambda(store, id, null, 0), this)
                    if (value != outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            6 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                var outcome: Any?
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val remote = (first as SyncServices).remote as RemoteSource
                    val id = ((second as SensorSyncHandler).record as RemoteRecord).id
                    // The page number is copied now, so a later change to the IntHolder does not
                    // affect this request.
                    val page = (third as IntHolder).value
                    resumed = true
                    outcome = remote.fetchPage(id, page, 100, true, this)
                    // This check leaves outcome unchanged: the marker stays the marker and any
                    // other value is returned.
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                // The cast to SensorMlDTO runs on every entry, the resumption included.
                val dto = second as SensorMlDTO
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val record = (first as LinkedHashMap<Any?, Any?>)[dto.uuid] as SyncRecord?
                    if (record == null || record.syncState() == SyncState.SYNCED) {
                        val handler = third as SensorSyncHandler
                        resumed = true
                        if (handler.saveRecord(this, record, dto) == suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = (first as SyncServices).local as LocalStore
                    val id = second as String
                    val lock = (third as SensorSyncHandler).lock as SyncLock
                    resumed = true
                    val value = store.runLocked(lock, StoreLambda(store, id, null, 3), this)
                    // runLocked's own result is dropped: a non-marker value becomes Unit, and only
                    // the marker is passed up.
                    if ((if (value != suspended) unit else value) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Both functions are shared by kind 1 and get the same lock, holders, call, controller and
     * tag.
     */
    companion object {
        // Resumes the waiting call according to the reported operation state.
        @JvmStatic
        fun deliverResult(
            call: CancellableCall,
            controller: OperationController,
            tag: OperationTag,
            pending: ValuePair?
        ) {
            // Null means the key or the status is still missing, or the pair was already
            // delivered.
            if (pending == null) {
                return
            }
            val key = pending.first
            val status = pending.second as OperationStatus
            when (status.state) {
                // STARTED resumes the waiting call with the key, together with a StopOnCancel
                // built from the controller and tag.
                OperationState.STARTED -> {
                    call.resume(key, StopOnCancel(controller, tag))
                    return
                }
                OperationState.FAILED -> {
                    val message = status.errorMessage
                    // With a message, the operation is stopped and a FailureLambda carrying the
                    // error, the call and the stop result is launched in a scope over the call's
                    // context. Without a message, an illegal-argument error is raised.
                    if (message != null) {
                        val error = IllegalStateException(message)
                        val stopJob = controller.stop(key, tag)
                        CoroutineBuilders.launch(
                            CoroutineScopes.of(call.context), null, null,
                            FailureLambda(error, call, stopJob, null, 3), 3
                        )
                        return
                    }
                    ArgumentChecks.illegalArgument("Required value was null.")
                    return
                }
                // CANCELLED only stops the operation; the call is not resumed in this branch.
                OperationState.CANCELLED -> {
                    controller.stop(key, tag)
                    return
                }
                else -> {
                    WhenChecks.noWhenBranchMatched()
                    return
                }
            }
        }

        /**
         * Stores a reported status and delivers once both halves are known.
         */
        @JvmStatic
        fun synchronizedDeliver(
            lock: Any,
            statusHolder: ObjectHolder,
            keyHolder: ObjectHolder,
            delivered: BooleanHolder,
            call: CancellableCall,
            controller: OperationController,
            tag: OperationTag,
            status: OperationStatus?
        ) {
            val pending: ValuePair?
            synchronized(lock) {
                // The first status stored wins, and a later status never replaces it.
                if (statusHolder.value == null) {
                    statusHolder.value = status
                }
                val key = keyHolder.value
                val current = statusHolder.value as OperationStatus?
                if (!delivered.value && key != null && current != null) {
                    delivered.value = true
                    pending = ValuePair(key, current)
                } else {
                    pending = null
                }
            }
            // Called outside the lock, like in kind 1, so the resume and stop calls run without
            // holding it.
            deliverResult(call, controller, tag, pending)
        }
    }
}
