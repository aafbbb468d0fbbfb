/*
 * Decides whether a permission flow succeeds through three suspending steps: a startup call that
 * yields an ApiResult, a lookup through client.resolve using that result's data, and a final call
 * whose ApiResult success becomes the answer. checkPermission keeps context, permission and
 * condition in a PermissionContinuation between steps. It re-checks the condition after each step
 * and returns false once it fails or a step yields nothing.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher

object PermissionGate {
    val client: RobotEventListener = RobotEventListener(4)
    val sdkVersion: Int = Build.VERSION.SDK_INT

    // Resumable state machine: labels 1 to 3 resume after each suspending step.
    fun checkPermission(context: Context, permission: String, condition: ExportRunnable, continuation: BaseContinuation?): Any? {
        var currentContext = context
        var currentPermission = permission
        val state: PermissionContinuation
        // A PermissionContinuation whose label has the sign bit set is reused after clearing that
        // bit; any other continuation is wrapped in a fresh one starting at label 0.
        if (continuation is PermissionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = PermissionContinuation(this, continuation)
        }
        var o = state.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val gate: Task
        if (state.label == 2) {
            gate = state.condition
            currentPermission = state.permission
            currentContext = state.context
            AppContext.throwOnFailure(o)
        } else {
            when (state.label) {
                0 -> {
                    AppContext.throwOnFailure(o)
                    // Below API 28 the method returns false without running any step, as it does
                    // when the condition is already false.
                    if (sdkVersion < 28 || !(condition.invoke() as Boolean)) {
                        return false
                    }
                    state.context = context
                    state.permission = permission
                    gate = condition
                    state.condition = condition
                    state.label = 1
                    val dispatcher: CoroutineDispatcher = CoroutineDispatchers.shared
                    o = BuildersKt.withContext(CoroutineStart.instance, StartupCoroutine(
                        context,
                        permission, null, 1), state)
                    // Returning the suspension marker hands control back; the step's result later
                    // re-enters this method at label 1 with the saved fields restored.
                    if (o == suspended) {
                        return suspended
                    }
                }
                1 -> {
                    gate = state.condition
                    currentPermission = state.permission
                    currentContext = state.context
                    AppContext.throwOnFailure(o)
                }
                3 -> {
                    AppContext.throwOnFailure(o)
                    return (o as ApiResult<*>).isSuccessful
                }
                else -> {
                    Logger6.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val ft = o as ApiResult<*>
            if (!(gate.invoke() as Boolean)) {
                return false
            }
            var data = ft.data
            val s2: String?
            if (data != null) {
                // Data is used only from a successful result, so a failed result that carries data
                // ends in false just like a missing one.
                if (!ft.isSuccessful) {
                    data = null
                }
                s2 = data?.toString()
            } else {
                s2 = null
            }
            if (s2 == null) {
                return false
            }
            state.context = currentContext
            state.permission = currentPermission
            state.condition = gate
            state.label = 2
            // Resumption after resolve lands at label 2, which restores the fields and continues
            // below with the resolved string.
            o = client.resolve(currentContext, s2, state)
            if (o == suspended) {
                return suspended
            }
        }
        val s3 = o as String?
        if (s3 == null) {
            return false
        }
        if (!(gate.invoke() as Boolean)) {
            return false
        }
        // The saved fields are cleared because the label 3 branch needs only the final ApiResult.
        state.context = null
        state.permission = null
        state.condition = null
        state.label = 3
        val dispatcher: CoroutineDispatcher = CoroutineDispatchers.shared
        o = BuildersKt.withContext(CoroutineStart.instance, CoroutineStateMachine(currentContext,
            s3,
            currentPermission, null, 22), state)
        if (o == suspended) {
            return suspended
        }
        return (o as ApiResult<*>).isSuccessful
    }
}
