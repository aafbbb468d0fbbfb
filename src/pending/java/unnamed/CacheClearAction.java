/*
 * A scheduled action that, when executed, casts its loader's task to DispatchTask3 and submits it
 * to the shared TaskExecutor2.
 */
package unnamed;

public final class CacheClearAction extends ScheduledAction {
    public final DataSourceLoader holder;
    public CacheClearAction(DataSourceLoader loader) {
        this.holder = loader;
    }

    @Override
    public final void execute() {
        DispatchTask3 task = (DispatchTask3)this.holder.task;
        TaskExecutor2.getInstance().submit(task);
    }
}
