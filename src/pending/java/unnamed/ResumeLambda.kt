/*
 * Suspending lambda bound to a TableInvalidationTracker that runs one tracker operation chosen by
 * its label. Labels 0 and 2 call internalTracker.syncState, 1 calls internalTracker.refresh with
 * no tables and the host's refresh callbacks, and any other label calls sync. invoke builds a
 * fresh instance through create and starts it, and invokeSuspend passes itself as the continuation
 * so that a suspended operation resumes it.
 */
package unnamed

class ResumeLambda(val host: TableInvalidationTracker, completion: Continuation<Unit>?, val label: Byte) : SuspendLambda(2, completion), SuspendFunction<Any?, Any?, Any?> {
    /**
     * False on the first run of a fresh instance; it is set before the operation call so that a
     * later resume only rethrows a stored failure.
     */
    var started:Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>

        // Each invoke runs a new instance, so started is false for it whatever earlier runs did.
        return (create(continuation, scope) as ResumeLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, o: Any?): Continuation<*> {
        val tracker = host
        // Any label other than 0 to 2 maps to 3, which takes the same branch in invokeSuspend.
        return when (label.toInt()) {
            0 -> ResumeLambda(tracker,completion as Continuation<Unit>?, 0)
            1 -> ResumeLambda(tracker,completion as Continuation<Unit>?, 1)
            2 -> ResumeLambda(tracker,completion as Continuation<Unit>?, 2)
            else -> ResumeLambda(tracker,completion as Continuation<Unit>?, 3)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Stays Unit when the operation completes without suspending; the operation's own return
        // value is otherwise discarded.
        var result: Any? = Unit
        val tracker = host
        val suspended  = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0,2 -> {
                if (started) {
                    if (started) {
                        AppContext.throwOnFailure(o)
                    } else {
                        Logger6.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    AppContext.throwOnFailure(o)
                    val internal = tracker.internalTracker
                    started = true
                    if (internal.syncState(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                if (started) {
                    if (started) {
                        AppContext.throwOnFailure(o)
                    } else {
                        Logger6.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    AppContext.throwOnFailure(o)
                    val internal = tracker.internalTracker
                    // An empty array is passed, so refresh receives no table names from this
                    // lambda.
                    val tables= arrayOf<String>()
                    val start  = tracker.onRefreshStart
                    val end= tracker.onRefreshEnd
                    started = true
                    if (internal.refresh(tables,start,end, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                if (started) {
                    if (started) {
                        AppContext.throwOnFailure(o)
                    } else {
                        Logger6.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    AppContext.throwOnFailure(o)
                    started = true
                    if (tracker.sync(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
