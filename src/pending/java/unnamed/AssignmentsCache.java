package unnamed;

/**
 * Subclassing keeps the AssignResponse type argument available at runtime.
 */
public final class AssignmentsCache extends TypeToken<AssignResponse> {}
