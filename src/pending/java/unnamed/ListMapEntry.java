/*
 * Read-only map entry that pairs a key with a List value. setValue always throws
 * UnsupportedOperationException, and the class is Serializable with serial version 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListMapEntry extends AbstractEntry implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object key;
    public final List value;

    public ListMapEntry(Object key, List value) {
        super(0);
        this.key = key;
        this.value = (List) value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
