/*
 * Runnable whose kind picks the job. Kind 0 finishes a flush for a Player; any other kind queues a
 * ResultSupplier that targets this task on the owner's service queue.
 */
package unnamed;

public final class FlushTask implements Runnable {
    public final Object owner;
    public final long eventsTimestamp;
    public final long identifysTimestamp;
    public final byte kind;

    public FlushTask(Object owner, long eventsTimestamp, long identifysTimestamp, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.eventsTimestamp = eventsTimestamp;
        this.identifysTimestamp = identifysTimestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final Player player = (Player) owner;
                final long v = eventsTimestamp;
                // A negative timestamp means that stream has nothing to record; each write holds
                // the store's lock.
                if (v >= 0L) {
                    final EventStore store = player.store;
                    synchronized (store) {
                        store.recordFlush(v, "events");
                    }
                }
                final long i = identifysTimestamp;
                if (i >= 0L) {
                    final EventStore store2 = player.store;
                    synchronized (store2) {
                        store2.recordFlush(i, "identifys");
                    }
                }

                // The flag is cleared before the backlog is checked. More than 30 pending items
                // posts a kind-1 RepostingRunnable on the scheduler's handler after ensureStarted.
                // With 30 or fewer, scheduled is cleared and retryDelay is set to 50.
                player.flushing.set(false);
                if (player.store.getPendingCount() > 30L) {
                    final FlushScheduler scheduler = player.scheduler;
                    final RepostingRunnable r = new RepostingRunnable(this, (byte) 1);
                    scheduler.ensureStarted();
                    scheduler.handler.post(r);
                } else {
                    player.scheduled = false;
                    player.retryDelay = 50;
                }
                break;
            default:
                // The owner must be a QueueHolder whose service is a QueueService, or the casts
                // throw ClassCastException.
                TaskQueue taskQueue = ((QueueService) ((QueueHolder) owner).service).getQueue();
                ResultSupplier task = new ResultSupplier((byte) 5);
                task.target = this;
                taskQueue.enqueue(task);
                break;
        }
    }
}
