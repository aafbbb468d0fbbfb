package unnamed;

import java.util.List;

/**
 * A strategy for transforming a list of rows into another list.
 */
public abstract class ListTransformer {

    /**
     * Returns the transformed list.
     *
     * @param rows The list of rows to transform.
     * @return a transformed list of rows.
     */
    public abstract List transform(final List rows);
}
