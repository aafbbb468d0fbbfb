/*
 * Singleton fetcher whose fetch ignores the continuation and returns a new FetchedResult on every
 * call.
 */
package unnamed;

public final class ResultFactory implements SuspendFetcher {
    public static final ResultFactory INSTANCE = new ResultFactory();

    @Override
    public final Object fetch(ResultContinuation continuation) {
        return new FetchedResult();
    }
}
