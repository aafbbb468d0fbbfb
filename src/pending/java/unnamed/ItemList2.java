package unnamed;

/**
 * A subclass whose only role is to record StudentProfile as its type argument.
 */
public final class ItemList2 extends TypeToken<StudentProfile> {
}
