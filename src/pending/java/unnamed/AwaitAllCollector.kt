/*
 * Gathers the latest value from each of several flows into one slot array and, once every slot has
 * left the pending state, passes a copy to the combiner together with the sink. i builds a fresh
 * instance through m and starts u. On its first run, u passes one SessionCollector per index to
 * ef6.D; all of them share one channel and one atomic counter. It then receives IndexedItem values
 * from that channel. label, step, remaining, doneFlags, channel and results are saved before each
 * suspension so that u can resume where it stopped.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AwaitAllCollector(
    val flows: Array<RequestHandler2>,
    val flowSet: Pipeline,
    val combiner: ProgramListAdapterHolder,
    val sink: ir1,
    continuation: ContinuationRef?
) : h95(2, continuation), uw1 {

    var channel: ValueChannel? = null
    var doneFlags: ByteArray? = null
    var remaining = 0
    var step = 0
    /**
     * 0 means not started, 1 waits on the channel and 3 waits on the combiner; on resume, 2 is
     * handled the same way as 3.
     */
    var label: Byte = 0
    var results: Any? = null

    override fun i(value: Any?, completion: Any?): Any? {
        val scope = value as cl0?
        return (m(completion as ContinuationRef?, scope) as AwaitAllCollector).u(UnitValue.INSTANCE)
    }

    override fun m(completion: ContinuationRef?, value: Any?): ContinuationRef {
        val collector = AwaitAllCollector(flows, flowSet, combiner, sink, completion)
        // Holds the scope until the first run of u, which reads it back and then reuses the field
        // for the slot array.
        collector.results = value
        return collector
    }

    override fun u(result: Any?): Any? {
        val b = label
        val pending = MaybeValue.pendingState
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var count = 0
        lateinit var flags: ByteArray
        lateinit var ch: ValueChannel
        lateinit var values: Array<Any?>
        var round: Int
        var received: Any?
        if (b.toInt() == 1) {
            round = step
            count = remaining
            flags = doneFlags!!
            ch = channel!!
            values = results as Array<Any?>
            RepositoryImpl2.checkResult(result)
            received = (result as ChannelResultBox).value
        } else {
            val previousRound: Int
            if (b.toInt() != 0) {
                if (b.toInt() != 2 && b.toInt() != 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                previousRound = step
                count = remaining
                flags = doneFlags!!
                ch = channel!!
                values = results as Array<Any?>
                RepositoryImpl2.checkResult(result)
            } else {
                RepositoryImpl2.checkResult(result)
                val scope = results as cl0?
                count = flows.size
                // With no flows nothing is received, and Unit is returned at once.
                if (count == 0) return UnitValue.INSTANCE

                values = arrayOfNulls<Any>(count)
                // Marking each slot with the pending marker makes count fall by exactly one on the
                // first value for each index, however many values arrive later.
                values.fill(pending, 0, count)
                val created = ChannelFactory.create(count, 6, null)
                val remainingAtomic = AtomicInteger(count)

                for (i in 0 until count) {
                    ef6.D(scope, null, null, SessionCollector(flows, i, remainingAtomic, created, null), 3)
                }

                flags = ByteArray(count)
                previousRound = 0
                ch = created
            }
            // The round wraps as a byte. It starts at 1, so no zero-filled flag matches it before
            // a slot is first updated.
            round = (previousRound + 1).toByte().toInt()
            results = values
            channel = ch
            doneFlags = flags
            remaining = count
            step = round
            label = 1
            received = ch.receiveResult(this)
            if (received === suspended) return suspended
        }
        do {
            // A closed channel ends collection with Unit.
            if (received is ClosedResult) received = null
            var item = received as IndexedItem? ?: return UnitValue.INSTANCE
            // Drain what is ready; a slot already updated in this round ends the batch.
            while (true) {
                val index = item.index
                val previousValue = values[index]
                values[index] = item.value
                // Example with 3 flows: count starts at 3, a first value for index 1 drops it to
                // 2, and a second value for index 1 leaves it at 2.
                if (previousValue === pending) count--
                if (flags[index].toInt() == round) break
                flags[index] = round.toByte()
                var next = ch.pollResult()
                if (next is ClosedResult) next = null
                item = next as IndexedItem? ?: break
            }
            // The combiner is called only once every slot holds a real value. Since count then
            // stays at 0, each later round calls it again with the latest values.
            if (count == 0) {
                val args = arrayOfNulls<CombinedValue>((flowSet.handlers as Array<RequestHandler2>).size)
                ArrayHelpers.copyRange(0, 0, 14, values, args)
                results = values
                channel = ch
                doneFlags = flags
                remaining = count
                step = round
                label = 3
                if (combiner.transform(sink, args, this) === suspended) break
            }
            round = (round + 1).toByte().toInt()
            results = values
            channel = ch
            doneFlags = flags
            remaining = count
            step = round
            label = 1
            received = ch.receiveResult(this)
        } while (received !== suspended)
        return suspended
    }
}
