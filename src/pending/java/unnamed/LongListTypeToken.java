package unnamed;

import java.util.List;

/**
 * Subclass captures List<? extends Long> as a generic type at runtime.
 */
public final class LongListTypeToken extends TypeToken<List<? extends Long>> {
}
