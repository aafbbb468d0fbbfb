/*
 * Singleton whose report method launches an UpdateProgramIdCoroutine with the message and error on
 * GlobalCoroutineScope, using the IO dispatcher. It returns immediately without waiting for the
 * coroutine to run.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static void report(String message, String error) {
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        UpdateProgramIdCoroutine coroutine = new UpdateProgramIdCoroutine(message, error, null);
        BuildersKt.launch(GlobalCoroutineScope.INSTANCE, ioDispatcher, CoroutineStart.DEFAULT, coroutine);
    }
}
