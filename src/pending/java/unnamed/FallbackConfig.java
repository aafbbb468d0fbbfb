/*
 * Adds no members of its own; all behavior comes from ViewUtils.
 */
package unnamed;

public final class FallbackConfig extends ViewUtils {
}
