/*
 * Delivers one sample event to a SampleListener, with the constructor's parameter order choosing
 * the callback. (int, long) leads to onSampleWritten and (long, int) to onSampleReported; both
 * pass descriptor, field number and value in the same order.
 */
package unnamed;

public final class WriteAction implements ObjectConsumer {
    public final int fieldNumber;
    public final long value;
    public final RobotSample descriptor;
    /**
     * 0 from the (int, long) constructor, 1 from the (long, int) one. Any value other than 0 takes
     * the onSampleReported branch.
     */
    public final byte order;

    public WriteAction(RobotSample descriptor, int fieldNumber, long value) {
        this.order = (byte) 0;
        this.descriptor = descriptor;
        this.fieldNumber = fieldNumber;
        this.value = value;
    }

    public WriteAction(RobotSample descriptor, long value, int fieldNumber) {
        this.order = (byte) 1;
        this.descriptor = descriptor;
        this.value = value;
        this.fieldNumber = fieldNumber;
    }

    @Override
    public final void accept2(Object listenerObject) {
        byte order = this.order;
        // The listener argument is cast without a check, so it has to be a SampleListener.
        SampleListener listener = (SampleListener) listenerObject;

        switch (order) {
            case 0:
                listener.onSampleWritten(this.descriptor, this.fieldNumber, this.value);
                return;
            default:
                listener.onSampleReported(this.descriptor, this.fieldNumber, this.value);
                return;
        }
    }
}
