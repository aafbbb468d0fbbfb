/*
 * Suspension state for SensorMlSessionController.saveThresholds. On resume it records the result,
 * sets the top bit of stateBits, and calls saveThresholds again with null arguments and itself as
 * the continuation.
 */
package unnamed;

import java.util.Map;

public final class SensorMlSessionController3 extends ContinuationImpl {
    public Map headers;
    public ContinuationState3 resultSink;
    public Disposable response;
    public String tag;
    public Object lastResult;
    public int stateBits;
    public final SensorMlSessionController owner;

    public SensorMlSessionController3(SensorMlSessionController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Integer.MIN_VALUE sets only bit 31, leaving the lower bits of stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.saveThresholds(null, null, null, this);
    }
}
