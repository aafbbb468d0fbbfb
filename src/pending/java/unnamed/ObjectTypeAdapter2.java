/*
 * Fixes the generic holder's type parameter to TypeTarget and adds no members.
 */
package unnamed;

public final class ObjectTypeAdapter2 extends GenericTypeHolder<TypeTarget> {}
