/*
 * ArrayListBase over a given ArrayList, with no added behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBackedPageSource extends ArrayListBase {
    public ListBackedPageSource(ArrayList arrayList) {
        super(arrayList);
    }
}
