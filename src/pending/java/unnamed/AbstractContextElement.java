/*
 * Base for Keyed elements that keep their ScanFilters key and hand get, lift and combine to
 * DrawableLoader helpers with this element as receiver. applyWith folds the element into a running
 * value by calling the operation with the initial value first and this element second.
 */
package unnamed;

public abstract class AbstractContextElement implements Keyed {

    public final ScanFilters key;

    public AbstractContextElement(ScanFilters scanFilters) {
        this.key = scanFilters;
    }

    @Override // Keyed
    public final Object applyWith(Object initial, BinaryOperation operation) {
        return operation.apply(initial, this);
    }

    @Override // Keyed
    public Keyed get(ScanFilters key) {
        return DrawableLoader.chain(this, key);
    }

    @Override // Keyed
    public Pipeline lift(ScanFilters key) {
        return DrawableLoader.lift(this, key);
    }

    @Override // Keyed
    public final Pipeline combine(Pipeline pipeline) {
        return DrawableLoader.combine(this, pipeline);
    }

    @Override // Keyed
    public final ScanFilters getKey() {
        return this.key;
    }
}
