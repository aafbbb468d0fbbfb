/*
 * Supplies the boxed Integer zero on every call, typed as a raw Supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class ZeroSupplier implements Supplier {
    @Override
    public final Object get() {
        return 0;
    }
}
