/*
 * Event consumer that casts each received object to Sensor2 and forwards its stored mode and both
 * sensor handles to that object's dispatch method.
 */
package unnamed;

public final class ActionConsumer2 implements EventConsumer {
    public final byte mode;
    public final SensorHandle firstHandle;
    public final SensorHandle secondHandle;

    public ActionConsumer2(int i, SensorHandle sensorHandle, SensorHandle sensorHandle2) {
        // Only the low eight bits of i are kept in mode.
        mode = (byte) i;
        firstHandle = sensorHandle;
        secondHandle = sensorHandle2;
    }

    @Override
    public final void accept2(Object sensor) {
        ((Sensor2) sensor).dispatch(mode, firstHandle, secondHandle);
    }
}
