/*
 * SerializerBase subclass that adds no members, so it keeps all inherited behavior.
 */
package unnamed;

public final class EmptyDefaultSerializer extends SerializerBase {
}
