/*
 * Runs a two-step suspending login check as a hand-written state machine. It loads a login result
 * from the owner's account source, checks that result's account with the owner's checker, and
 * dispatches a success action carrying the boolean answer. If reportErrors is set, it dispatches a
 * failure action instead. The label records which suspension point is being resumed, and
 * resultHolder carries the loaded result past the second suspension.
 */
package unnamed

import java.util.concurrent.CancellationException

class LoginStateSuspendLambda(
    val owner: LoginStateOwner, val callback: LoginCallback, val reportErrors: Boolean, val sourceKey: String, completion: Continuation<Any?>?
) : SuspendLambda(1, completion), ResultCallback2 {
    /**
     * Keeps the loaded result across the label-2 suspension, because locals are lost when
     * invokeSuspend returns the suspended marker.
     */
    var resultHolder: LoginResult? = null
    var label: Byte = 0

    override fun invoke(p1: Any?): Any? {
        // Each invocation builds a fresh instance, so the label starts at 0 and no state from an
        // earlier run is reused.
        return LoginStateSuspendLambda(owner, callback, reportErrors, sourceKey, p1 as Continuation<Any?>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        // Only labels 0, 1 and 2 exist, so any other value means a resume without a prior invoke.
        if (state != 0.toByte() && state != 1.toByte() && state != 2.toByte()) {
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0.toByte()) {
            TenantInfo.throwOnFailure(value)
        }
        // label 0 loads the login result, label 1 checks its account, label 2 posts the outcome
        try {
            val loginResult: LoginResult?
            if (state == 2.toByte()) {
                loginResult = resultHolder
                TenantInfo.throwOnFailure(value)
            } else {
                if (state == 0.toByte()) {
                    val accountSource = owner.accountSource
                    // The label is advanced before the call, so a resume after suspension takes
                    // the label-1 branch and reads the result from value.
                    label = 1
                    value = accountSource.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    TenantInfo.throwOnFailure(value)
                }
                loginResult = value as LoginResult
                val checker = owner.accountChecker
                val account = loginResult.account
                resultHolder = loginResult
                label = 2
                value = checker.check(account, this)
                if (value === suspended) {
                    return suspended
                }
            }
            val booleanValue = value as Boolean
            owner.dispatch(callback, LoginSuccessAction(owner, booleanValue, loginResult, reportErrors, sourceKey, callback))
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than reported, so a cancelled run never dispatches a
            // failure action.
            throw exception
        } catch (error: Throwable) {
            // When reportErrors is false, failures from either step are swallowed and nothing is
            // dispatched.
            if (reportErrors) {
                owner.dispatch(callback, LoginFailureAction(owner, sourceKey, callback, error, 0.toByte()))
            }
        }
        return Unit
    }
}
