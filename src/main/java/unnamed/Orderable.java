/*
 * Interface that adds nothing to the raw Comparable it extends.
 */
package unnamed;

public interface Orderable extends Comparable { }
