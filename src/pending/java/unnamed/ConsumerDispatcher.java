/*
 * Consumer that passes a stored target, tag and timestamp to the Writer2 it receives. It calls
 * recordPrimary when mode is 0 and recordSecondary for any other mode.
 */
package unnamed;

public final class ConsumerDispatcher implements ObjectConsumer {

    public final RobotSample target;
    public final String tag;
    public final long timestamp;
    public final byte mode;

    public ConsumerDispatcher(RobotSample target, String tag, long timestamp, long size, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.tag = tag;
        this.timestamp = timestamp;
    }


    @Override
    public final void accept2(Object value) {

        // mode 0 selects the first writer callback, any other mode the second
        switch (mode) {
            case 0:{
                ((Writer2) value).recordPrimary(target, tag, timestamp);
                return;
            }

            default:{
                ((Writer2) value).recordSecondary(target, tag, timestamp);
            }
        }
    }
}
