/*
 * A SequenceSource that also returns child sources by index.
 */
package unnamed;

public interface ChildAccessor extends SequenceSource {
    SequenceSource getChild(int index);
}
