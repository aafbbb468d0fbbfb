/*
 * Contract with execute, which takes a SuspendTransform and a CoroutineFrame, and getData, which
 * returns a RequestHandler2.
 */
package unnamed;

public interface TaskExecutor3 {
    Object execute(SuspendTransform transform, CoroutineFrame continuation);

    RequestHandler2 getData();
}
