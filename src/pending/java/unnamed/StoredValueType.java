/*
 * Empty subclass that fixes CapturedType's type argument to StoredValue.
 */
package unnamed;

public final class StoredValueType extends CapturedType<StoredValue> {
}
