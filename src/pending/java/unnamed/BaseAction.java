/*
 * Abstract base that adds no members of its own to ClientConnectionBase.
 */
package unnamed;

public abstract class BaseAction extends ClientConnectionBase {
}
