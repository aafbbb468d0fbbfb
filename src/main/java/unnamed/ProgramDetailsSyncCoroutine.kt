/*
 * Calls the fragment's view model approveChallenge on the IO dispatcher, passing timeFrom, timeTo,
 * windowStart and windowEnd in that order. invoke makes a copy through create and starts it. On
 * the first pass the coroutine fetches the view model and starts the IO call; on resumption it
 * only rethrows a failure. It returns COROUTINE_SUSPENDED while the IO work is pending and Unit
 * afterwards, and it drops whatever approveChallenge returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramDetailsSyncCoroutine(
    @JvmField val fragment: ProgramDetailsDialogFragment,
    @JvmField val timeFrom: Long,
    @JvmField val timeTo: Long,
    @JvmField val windowStart: Long,
    @JvmField val windowEnd: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var resumed = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProgramDetailsSyncCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProgramDetailsSyncCoroutine(fragment, timeFrom, timeTo, windowStart, windowEnd, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val wasResumed = resumed
        if (wasResumed) {
            if (!wasResumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows an exception thrown by approveChallenge; a success value is ignored.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // The view model is fetched on the calling thread, before the switch to IO.
            val viewModel = fragment.getViewModel()
            // Set before the call so that a resume with this continuation takes the branch above.
            resumed = true
            // The ids are the assignment, class, student and challenge of the program shown: approves the challenge.
            val r = (suspend { withContext(
                Dispatchers.IO
            ) { viewModel.approveChallenge(timeFrom, timeTo, windowStart, windowEnd) } } as (Continuation<Any?>) -> Any?)(this)
            if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
