/*
 * Declares a copy method that returns another Copyable; each implementor decides what the copy
 * holds.
 */
package unnamed;

public interface Copyable {
  Copyable copy();
}
