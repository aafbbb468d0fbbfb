/*
 * Wraps three different suspendable jobs in one class, chosen by variant. Variants 0 and 1 run a
 * block against a SprkDatabase through runInScope, and variant 2 shares a program through the
 * launch view model's share API. The constructor used sets variant, while target, handler and the
 * two flags keep what that variant needs. call copies the block for a new completion through
 * copyFor and then steps it. started records whether the work was already launched, so a second
 * step only checks the resumed result and returns.
 */
package unnamed

import com.bravelio.sprk.model.FastClassShareProgram
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramInfo

class ShareProgramContinuation : CoroutineBlock, BinaryBlock {
    /**
     * Acts as the resume point: false before the work is launched, true once step has handed
     * itself over as the continuation.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val variant: Byte

    @JvmField
    val target: Any?

    @JvmField
    val firstFlag: Boolean

    @JvmField
    val secondFlag: Boolean

    @JvmField
    val handler: Any?

    constructor(
        database: SprkDatabase,
        firstFlag: Boolean,
        secondFlag: Boolean,
        block: UnaryBlock,
        completion: Resumable?
    ) : super(2, completion) {
        variant = 0
        target = database
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        handler = block
    }

    constructor(
        programId: String,
        viewModel: ProgramLaunchViewModel,
        firstFlag: Boolean,
        secondFlag: Boolean,
        completion: Resumable?
    ) : super(2, completion) {
        variant = 2
        target = programId
        handler = viewModel
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    constructor(
        completion: Resumable?,
        database: SprkDatabase,
        firstFlag: Boolean,
        secondFlag: Boolean,
        block: UnaryBlock
    ) : super(2, completion) {
        // Constructors 0 and 1 take the same types and differ only in parameter order, which
        // selects variant 0 or 1.
        variant = 1
        target = database
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        handler = block
    }

    /**
     * The scope is cast here, but copyFor ignores it. All three branches copy the block and step
     * it with Unit in the same way.
     */
    override fun call(first: Any?, second: Any?): Any? {
        val unit = UnitValue.VALUE
        val scope = first as TaskScope
        val completion = second as Resumable
        return when (variant.toInt()) {
            0 -> (copyFor(completion, scope) as ShareProgramContinuation).step(unit)
            1 -> (copyFor(completion, scope) as ShareProgramContinuation).step(unit)
            else -> (copyFor(completion, scope) as ShareProgramContinuation).step(unit)
        }
    }

    override fun copyFor(completion: Resumable?, value: Any?): Resumable {
        when (variant.toInt()) {
            0 -> {
                val database = target as SprkDatabase
                val second = secondFlag
                val block = handler as UnaryBlock
                return ShareProgramContinuation(database, firstFlag, second, block, completion)
            }
            1 -> {
                val database = target as SprkDatabase
                val second = secondFlag
                val block = handler as UnaryBlock
                return ShareProgramContinuation(completion, database, firstFlag, second, block)
            }
            else -> return ShareProgramContinuation(
                target as String,
                handler as ProgramLaunchViewModel,
                firstFlag,
                secondFlag,
                completion
            )
        }
    }

    override fun step(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val database = target as SprkDatabase
                val outcome: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // firstFlag is kept only when the database is closed or not already in a
                    // transaction. For example, firstFlag true on an open database inside a
                    // transaction becomes false.
                    val effectiveFirst = (!database.isOpen() || !database.inTransaction()) && firstFlag
                    val block = handler as UnaryBlock
                    val second = secondFlag
                    val task = DatabaseTask(effectiveFirst, second, database, null, block, 0)
                    started = true
                    // runInScope's result is returned directly and is either the final value or
                    // the suspend marker. On resume, the started branch returns the delivered
                    // value.
                    outcome = database.runInScope(second, task, this)
                }
                return outcome
            }
            1 -> {
                val outcome: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val database = target as SprkDatabase
                    val block = handler as UnaryBlock
                    val second = secondFlag
                    val first = firstFlag
                    // Variant 1 passes the flags to DatabaseTask in the opposite order and uses
                    // firstFlag, not secondFlag, as runInScope's first argument.
                    val task = DatabaseTask(second, first, database, null, block, 1)
                    started = true
                    outcome = database.runInScope(first, task, this)
                }
                return outcome
            }
            else -> {
                var programId = target as String
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the first stored program matching programId is used. When it has a
                    // remote id, that id is shared instead of the local one.
                    val program: ProgramInfo? = ListUtils.firstOrNull(ProgramStore.findPrograms(programId)) as Program?
                    val shareApi = (handler as ProgramLaunchViewModel).shareApi
                    if (program != null) {
                        val remoteId = program.remoteId()
                        if (remoteId != null) {
                            programId = remoteId
                        }
                    }
                    val share = FastClassShareProgram(firstFlag, secondFlag)
                    started = true
                    if (shareApi.share(programId, share, this) === suspended) {
                        return suspended
                    }
                }
                // The share result is discarded; Unit is returned both when share finishes at once
                // and after it resumes.
                return UnitValue.VALUE
            }
        }
    }
}
