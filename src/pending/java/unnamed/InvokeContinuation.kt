package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the step handler of [scope] with the downstream collector and the value.
 */
suspend fun invokeStepHandler(
    scope: ScopedCollector,
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    value: Any?,
) {
    scope.stepHandler(collector, value)
}

/**
 * Collects the flow of [scope] with a [ResultTask] that shares a reference holder, the coroutine scope and the downstream collector.
 */
suspend fun invokeResultTask(
    scope: ScopedCollector,
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    coroutineScope: CoroutineScope,
) {
    // A new holder, starting at null, made for each collection and shared by every value that
    // ResultTask receives from this flow.
    val program = Ref.ObjectRef<Any?>()
    scope.flow.collect(ResultTask(program, coroutineScope, scope, collector))
}
