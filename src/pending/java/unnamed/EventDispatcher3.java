/*
 * Hands a RobotSample to one of five Writer2 methods, chosen by the type byte set at construction;
 * the writer argument must be a Writer2 or the cast fails.
 */
package unnamed;

public final class EventDispatcher3 implements ObjectConsumer {
    public final byte type;
    public final RobotSample target;

    /**
     * The int argument is ignored, and this form always selects type 1, which is writeBody.
     */
    public EventDispatcher3(RobotSample target, int unused) {
        this.type = 1;
        this.target = target;
    }

    public EventDispatcher3(RobotSample target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept2(Object writer) {
        switch (type) {
            case 0:
                ((Writer2) writer).writeHeader(target);
                return;
            case 1:
                ((Writer2) writer).writeBody(target);
                return;
            case 2:
                ((Writer2) writer).writeFooter(target);
                return;
            case 3:
                ((Writer2) writer).writeMeta(target);
                return;
            // Any type other than 0 to 3 is written through writeDefault.
            default:
                ((Writer2) writer).writeDefault(target);
        }
    }
}
