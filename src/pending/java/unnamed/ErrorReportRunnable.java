/*
 * Defers one event report, with two ints and a text, to a later run on whatever executes this
 * Runnable.
 */
package unnamed;

public final class ErrorReportRunnable implements Runnable {
    public final byte mode;
    public final ErrorReporter2 target;
    public final int firstArg;
    public final int secondArg;
    public final String text;

    public ErrorReportRunnable(ErrorReporter2 reporter, int firstArg, int secondArg, String text, byte mode) {
        this.mode = mode;
        this.target = reporter;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.text = text;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        String text = this.text;
        int second = this.secondArg;
        int first = this.firstArg;
        ErrorReporter2 reporter = this.target;
        // Mode 0 casts the reporter's controller to JavaScriptController and reports through its
        // environment; any other mode calls reportEvent on the reporter itself, passing the same
        // three values.
        switch (mode) {
            case 0:
                ((JavaScriptController) reporter.controller).environment.reportEvent(first, second, text);
                return;
            default:
                reporter.reportEvent(first, second, text);
                return;
        }
    }
}
