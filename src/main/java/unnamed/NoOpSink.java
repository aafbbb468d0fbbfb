/*
 * A single shared listener that ignores every item and does nothing on close.
 */
package unnamed;

public final class NoOpSink implements CloseableItemListener {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public final void onItem(Integer integer) {
    }

    @Override
    public final void close() {
    }
}
