package unnamed;

public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    /**
     * Launches on the IO dispatcher in the global scope and returns without waiting for the
     * coroutine.
     */
    public static void report(String message, String error) {
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        UpdateProgramIdCoroutine coroutine = new UpdateProgramIdCoroutine(message, error, null);
        CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, ioDispatcher, null, coroutine, 2);
    }
}
