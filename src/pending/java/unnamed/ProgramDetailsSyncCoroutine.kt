package unnamed

import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment
import kotlin.Unit
import kotlinx.coroutines.Dispatchers

/**
 * Two-argument suspend lambda that runs the program sync for the fragment's view model on the IO
 * dispatcher and finishes with Unit.
 */
class ProgramDetailsSyncCoroutine(
    @JvmField val fragment: ProgramDetailsDialogFragment,
    @JvmField val timeFrom: Long,
    @JvmField val timeTo: Long,
    @JvmField val windowStart: Long,
    @JvmField val windowEnd: Long,
    completion: CoroutineContinuation<Any?>
) : CoroutineLambda(2, completion), TwoArgLambda {

    @JvmField
    var resumed = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as CoroutineContinuation<Any?>, p1) as ProgramDetailsSyncCoroutine).invokeSuspend(Unit)

    override fun create(completion: CoroutineContinuation<Any?>, value: Any?): CoroutineContinuation<Any?> =
        ProgramDetailsSyncCoroutine(fragment, timeFrom, timeTo, windowStart, windowEnd, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val wasResumed = resumed
        if (wasResumed) {
            if (!wasResumed) {
                StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val viewModel = fragment.getViewModel()
            // Set before the call that may suspend, so a later resumption takes the first branch
            // and only rethrows a failure.
            resumed = true
            val r = CoroutineBuilders.withContext(
                Dispatchers.IO,
                SyncProgramsLambda(viewModel, windowEnd, timeFrom, timeTo, windowStart, null),
                this
            )
            // Hands the suspended marker back; the sync finishes when this continuation is
            // resumed.
            if (r == SuspendState.COROUTINE_SUSPENDED) return SuspendState.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
