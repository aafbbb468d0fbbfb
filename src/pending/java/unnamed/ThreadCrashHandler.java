/*
 * Uncaught-exception handler that writes each thread's fatal throwable, under a fixed tag, to the
 * task queue monitor's error log, one crash at a time.
 */
package unnamed;

public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    public final TaskQueue crashReporter;
    public final String logTag;

    public ThreadCrashHandler(TaskQueue taskQueue, String str) {
        this.crashReporter = taskQueue;
        this.logTag = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.crashReporter.getMonitor().errorLog.log(this.logTag, th);
    }
}
