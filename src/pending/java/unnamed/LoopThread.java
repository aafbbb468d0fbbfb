/*
 * Thread whose behaviour is fixed by its constructor: the group constructor selects the idle mode
 * and the name-only constructor selects the work loop.
 */
package unnamed;

/**
 * Thread that either runs queued {@link WorkItem}s until the stop marker is taken,
 * or idles at low priority until interrupted.
 */
public final class LoopThread extends Thread {
    public final byte mode;

    public LoopThread(ThreadGroup group, String name) {
        super(group, name);
        mode = 1;
    }

    public LoopThread(String name) {
        super(name);
        mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1: {
                // 19 is the lowest priority that Process.setThreadPriority accepts.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Waits on its own monitor in a loop, so a notify alone never ends it;
                            // only an interrupt does.
                            wait();
                        }
                    } catch (InterruptedException ex) {
                        // interruption ends the idle wait
                    }
                }
                break;
            }
            case 0: {
                while (true) {
                    try {
                        WorkItem task;
                        // The marker is taken, checked and cleared under the WorkItem class lock,
                        // so only one thread consumes it. The task itself runs outside the lock.
                        synchronized (WorkItem.class) {
                            task = WorkQueue.take();
                            if (task == WorkItem.stopMarker) {
                                WorkItem.stopMarker = null;
                                break;
                            }
                        }
                        if (task != null) {
                            task.execute();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            }
        }
    }
}
