/*
 * Pairs a SprkDatabase with a MultiEntityInsertAdapter built from the fixed byte 0x1B, and adds no
 * behaviour of its own.
 */
package unnamed;

public final class ControlSequenceEncoder {
    public final SprkDatabase context;
    public final MultiEntityInsertAdapter escape;

    public ControlSequenceEncoder(SprkDatabase context) {
        this.context = context;
        this.escape = new MultiEntityInsertAdapter((byte) 0x1B);
    }
}
