/*
 * Callback that receives Integer items and can be closed when done.
 */
package unnamed;

public interface CloseableItemListener extends AutoCloseable {
	void onItem(Integer value);
}
