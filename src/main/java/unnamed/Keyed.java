package unnamed;

import kotlin.coroutines.CoroutineContext.Key;

/**
 * A Pipeline element that can report its Key.
 */
public interface Keyed extends Pipeline {
    /**
     * Returns the key of this element.
     */
    Key getKey();
}
