/*
 * Turns a count into sharing commands: a count above zero emits START at once, while zero or less
 * waits 5000, emits STOP, then waits Long.MAX_VALUE before the reset command.
 */
package unnamed

class LifecycleEventSequence(val owner: StartedWhileSubscribed) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(flow: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            flow.emit(SharingCommand.START)
        } else {
            NetworkUtils.delay(5000)
            flow.emit(SharingCommand.STOP)
            NetworkUtils.delay(Long.MAX_VALUE)
            flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
