/*
 * Runs a Runnable on a thread named "fonts-androidx" that, once running, first sets its own
 * Android thread priority to 10.
 */
package unnamed;

public final class FontThread extends Thread {
    public final byte priority;

    public FontThread(final Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
