/*
 * Abstract base that passes its backing list straight to ListHolder.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedBase extends ListHolder {

    public ListBackedBase(List list) {
        super(list);
    }

}
