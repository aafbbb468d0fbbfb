/*
 * One-method contract that maps a ValueType to another ValueType using a TransformContext.
 */
package unnamed;

public interface ValueTransformer {
  ValueType transform(ValueType value, TransformContext context);
}
