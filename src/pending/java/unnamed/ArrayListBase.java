/*
 * Abstract ChartData subclass whose only constructor forwards an ArrayList to ChartData.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrayListBase extends ChartData {
    public ArrayListBase(ArrayList arrayList) {
        super(arrayList);
    }
}
