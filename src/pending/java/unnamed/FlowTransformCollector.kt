/*
 * Each constructor fixes kind and fills state, target and block with different objects, which emit
 * casts back according to kind. For kind 0 the BooleanHolder is shared state: once any value fails
 * the predicate it is set, and every later value bypasses the predicate. Kinds 0 and 1 save their
 * progress in a frame continuation whose label names the step that suspended, so one emit can be
 * re-entered after a resume. Kind 2 leaves suspension to withContextUndispatched and only maps its
 * result to Unit or the suspended marker.
 */
package unnamed

// Kind 0 skips values while the predicate holds, kind 1 runs a database query for each
// emitted value, kind 2 forwards values in another coroutine context.
class FlowTransformCollector : ValueCollector {

    /**
     * 0, 1 or 2, set only by the constructor that was used.
     */
    @JvmField
    val kind: Byte
    /**
     * By kind, state is the BooleanHolder, the LocalDatabase or the ExecutionContext. target is
     * the downstream collector for kinds 0 and 1, but the context's thread context elements for
     * kind 2. block is the predicate, the query or an EmitLambda.
     */
    @JvmField
    val state: Any?
    @JvmField
    val target: Any?
    @JvmField
    val block: FunctionType

    constructor(emitting: BooleanHolder, downstream: ValueCollector, predicate: TwoArgLambda) {
        kind = 0
        state = emitting
        target = downstream
        block = predicate
    }

    constructor(downstream: ValueCollector, database: LocalDatabase, query: OneArgLambda) {
        kind = 1
        target = downstream
        state = database
        block = query
    }

    /**
     * The downstream collector is not kept in a field here; it can only be reached through the
     * EmitLambda built below.
     */
    constructor(downstream: ValueCollector, context: ExecutionContext) {
        kind = 2
        state = context
        target = ThreadContexts.threadContextElements(context)
        block = EmitLambda(downstream, null, 21)
    }

    /**
     * Returns Unit once the value has been handled, and the suspended marker when a downstream
     * emit, the predicate, the query or the context switch suspended.
     */
    override fun emit(value: Any?, continuation: CoroutineContinuation<Any?>): Any? {
        var collector = this
        var item = value
        var unit: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val block = this.block
        val target = this.target
        val state = this.state
        when (kind.toInt()) {
            0 -> {
                // A set sign bit on the label marks a frame that is being resumed.
                val frame: FilterEmitContinuation
                // Clearing the bit leaves the plain step number, so 0x80000002 becomes 2. Any
                // other continuation, such as the caller's, gets a fresh frame that wraps it.
                if (continuation is FilterEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = FilterEmitContinuation(this, continuation)
                }
                var outcome = frame.result
                val label = frame.label
                // Resume labels: 1 follows a fast-path emit, 2 follows the predicate and 3 follows
                // the emit of the first failing value. Every other nonzero label throws.
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(outcome)
                        return unit
                    }
                    // Restores the value and collector saved before the predicate ran; outcome now
                    // holds the predicate's Boolean.
                    item = frame.value
                    collector = frame.collector
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Fast path: after the holder is set, values go straight downstream and the
                    // predicate is never called again.
                    if ((state as BooleanHolder).value) {
                        val next = target as ValueCollector
                        frame.label = 1
                        if (next.emit(value, frame) == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val predicate = block as TwoArgLambda
                    // These are saved before the predicate runs so that a resume at label 2 can
                    // carry on.
                    frame.collector = this
                    frame.value = value
                    frame.label = 2
                    outcome = predicate.invoke(value, frame)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // True drops the value and leaves the holder false. For example, with a predicate
                // of x < 3 on 1, 2, 5, 1, the first two values are dropped, 5 sets the holder and
                // is forwarded, and the final 1 takes the fast path.
                if (outcome as Boolean) {
                    return unit
                }
                (collector.state as BooleanHolder).value = true
                val next = collector.target as ValueCollector
                // Cleared before the downstream call, so the frame stops holding the value and the
                // collector while the emit runs.
                frame.collector = null
                frame.value = null
                frame.label = 3
                if (next.emit(item, frame) != suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            1 -> {
                val frame: QueryEmitContinuation
                if (continuation is QueryEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = QueryEmitContinuation(this, continuation)
                }
                var outcome = frame.result
                val label = frame.label
                val next: ValueCollector
                if (label != 0) {
                    // Resume labels: 1 follows the query and leaves its result in outcome; 2
                    // follows the downstream emit.
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(outcome)
                            return unit
                        }
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    next = frame.downstream
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    next = target as ValueCollector
                    val database = state as LocalDatabase
                    val query = block as OneArgLambda
                    // Stored so that a resume at label 1 still knows where to send the query
                    // result.
                    frame.downstream = next
                    frame.label = 1
                    // The incoming value is not passed to this call; what goes downstream is the
                    // query's result, not the value that arrived.
                    outcome = DatabaseCalls.runSuspending(frame, database, true, false, query)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                frame.downstream = null
                frame.label = 2
                if (next.emit(outcome, frame) != suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            else -> {
                // Anything that comes back other than the suspended marker is turned into Unit.
                val outcome = ContextSwitching.withContextUndispatched(
                    state as ExecutionContext, value, target, block as EmitLambda, continuation
                )
                return if (outcome == suspended) outcome else unit
            }
        }
    }
}
