/*
 * A Task with two variants over an ExoPlayerCore. Variant 0 pushes the owner's current content
 * into its holder. Any other variant wraps a variant-0 action in a DelayedTask, starts it and
 * returns it.
 */
package unnamed;

public final class ScheduledPostAction extends LambdaBase implements Task {
    public final byte variant;
    public final ExoPlayerCore owner;

    public ScheduledPostAction(final ExoPlayerCore owner, final byte variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final byte variant = this.variant;
        final ExoPlayerCore owner = this.owner;
        switch (variant) {
            case 0: {
                final ContentHolder holder = owner.holder;
                // When holder is null, nothing happens, and Unit is still returned.
                if (holder != null) {
                    holder.setContent(owner.getContent());
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final DelayedTask task = new DelayedTask(new ScheduledPostAction(owner, (byte) 0), 2);
                // getAndSet makes sure postDelayed runs only once for this task.
                if (!task.started.getAndSet(true)) {
                    final DelayedTask target = (DelayedTask) task.tickRunnable.delayedTask;
                    // Posts the target's tickRunnable on its handler after delayMillis.
                    target.handler.postDelayed(target.tickRunnable, target.delayMillis);
                }
                return task;
            }
        }
    }
}
