/*
 * Converts an ActivitiesTabViews into some result object.
 */
package unnamed;

public interface Mapper2 {

    Object map(ActivitiesTabViews views);
}
