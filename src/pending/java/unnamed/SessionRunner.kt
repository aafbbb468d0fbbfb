/*
 * Runs database work against one SprkDatabase client as suspendable calls, each returning either a
 * result or the suspension marker. executeQuery passes the SQL to ClientConnectionBase.execute
 * inside a WorkDatabaseTransaction. collectItems wraps a ConsentCheckAction and runs it through
 * RuntimeHelpers.runInTransaction when the client is in a transaction, or else through ef6.X on
 * the client's query scope context. upsert is a continuation state machine over two KeyStatement
 * executions.
 */
package unnamed

import kotlin.Unit

class SessionRunner(val client: SprkDatabase) {

    val gate = LockHolder2(23.toByte())
    val tracker = Completer(8.toByte())

    fun executeQuery(sql: String?, continuation: ContinuationRef?): Any? {
        val transaction = WorkDatabaseTransaction(sql, 0.toByte())
        return ClientConnectionBase.execute(continuation, client, true, false, transaction)
    }

    fun collectItems(key: SensorMlKey?, continuation: ContinuationFrame?): Any? {
        val action = ConsentCheckAction(this, key, null, 5.toByte())
        val client = this.client
        val result: Any?
        if (client.isInTransaction()) {
            result = RuntimeHelpers.runInTransaction(client, ConsentCheckAction(client, action, null, 0.toByte()), continuation)
        } else {
            result = ef6.X(
                (client.queryScope() as ScopeHolder).context,
                TransactionBlock(client, action, null, 12.toByte()),
                continuation
            )
        }
        if (result === CoroutineSignal.COROUTINE_SUSPENDED) {
            return result
        }
        // Any result that is not the suspension marker is discarded, so callers only ever get
        // Unit.
        return Unit
    }

    companion object {
        // Runs the update statement first and falls back to the insert when no row changed.
        @JvmStatic
        fun upsert(runnerArg: SessionRunner, keyArg: SensorMlKey?, continuation: ContinuationFrame?): Any? {
            var runner = runnerArg
            var key = keyArg
            var frame: UpsertContinuation? = null
            // A continuation is reused only if it is an UpsertContinuation whose label has the
            // sign bit set. Clearing that bit marks the frame as resumed, and any other
            // continuation gets a fresh frame that wraps it.
            if (continuation is UpsertContinuation) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    frame = continuation
                }
            }
            val state = frame ?: UpsertContinuation(runner, continuation)
            var result = state.result
            val label = state.label
            val unit = Unit
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            // Label 0 starts the call, 1 resumes after the first statement, and 2 resumes after
            // the second and simply returns Unit.
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        RepositoryImpl2.checkResult(result)
                        return unit
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                key = state.key
                runner = state.runner!!
                RepositoryImpl2.checkResult(result)
            } else {
                RepositoryImpl2.checkResult(result)
                // runner and key are saved in the frame because the resumed call restores them
                // from there.
                state.runner = runner
                state.key = key
                state.label = 1
                result = ClientConnectionBase.execute(state, runner.client, false, true, KeyStatement(runner, key, 1.toByte()))
                if (result === suspended) {
                    return suspended
                }
            }
            // The first statement's result must be a Number. Only 0 leads to the second statement,
            // and any other count returns Unit.
            if ((result as Number).toInt() == 0) {
                // Cleared because nothing after the second statement reads them.
                state.runner = null
                state.key = null
                state.label = 2
                val inserted = ClientConnectionBase.execute(state, runner.client, false, true, KeyStatement(runner, key, 0.toByte()))
                if ((if (inserted !== suspended) unit else inserted) === suspended) {
                    return suspended
                }
            }
            return unit
        }
    }
}
