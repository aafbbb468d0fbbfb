package unnamed;

/**
 * Runnable that passes an int to one of three methods of a {@link RequestContext},
 * chosen by an operation code (0, 1, anything else).
 */
public final class DispatchRunnable4 implements NoArgCallback {

    public final byte opCode;
    public final RequestContext target;
    public final int arg1;

    public DispatchRunnable4(RequestContext target, int arg1, byte opCode) {
        this.opCode = opCode;
        this.target = target;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // Only op codes 0 and 1 pick a named handler; any other byte, negative ones included, goes
        // to handleDefaultValue.
        int op = opCode;
        int value = arg1;
        RequestContext ctx = target;
        switch (op) {
            case 0 -> ctx.handleValue(value);
            case 1 -> ctx.handleAlternateValue(value);
            default -> ctx.handleDefaultValue(value);
        }
    }
}
