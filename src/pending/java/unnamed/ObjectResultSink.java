package unnamed;

/**
 * ModelList specialised to Object elements. It adds no members of its own.
 */
public final class ObjectResultSink extends ModelList<Object> {
}
