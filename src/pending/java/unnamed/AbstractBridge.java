/*
 * An abstract base that adds nothing of its own to AudioAttributesSource, for subclasses to
 * extend.
 */
package unnamed;

public abstract class AbstractBridge implements AudioAttributesSource {
}
