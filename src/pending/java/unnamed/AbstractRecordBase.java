/*
 * Declares an empty abstract subtype of RecordBase with no members of its own.
 */
package unnamed;

public abstract class AbstractRecordBase extends RecordBase {
}
