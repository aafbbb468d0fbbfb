package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend lambdas that Java code builds as `new X(target, ..., continuation, kind)` and hands to
 * kotlinx.coroutines (launch, withContext: a Function2 of the receiver and the continuation). The
 * subclass holds the body in [run]; the continuation argument of its constructor is not needed.
 */
abstract class SuspendBody : Function2<Any?, Continuation<Any?>, Any?> {
    abstract suspend fun run(scope: Any?): Any?

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion)
}
