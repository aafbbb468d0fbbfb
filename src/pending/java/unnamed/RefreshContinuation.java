/*
 * Holds the suspended state of SensorModelViewModel.refreshModel between suspension points. Its
 * fields keep values the call needs after it resumes, and outer is the view model to re-enter.
 */
package unnamed;

import java.util.List;

/**
 * CPS wrapper class wrapping the content of [SensorModelViewModel.refreshModel] in [SensorModelViewModel]
 */
public final class RefreshContinuation extends ContinuationImpl {
    public ContinuationState3 continuationState;
    public SensorMlSyncResult syncResult;
    public List items;
    public long token;
    public boolean flag;
    public Object result;
    public int label;
    public final SensorModelViewModel outer;

    public RefreshContinuation(SensorModelViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label follows the Kotlin coroutine convention of marking this
        // continuation as resumed, so the re-entered call continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshModel(null, 0L, null, this);
    }
}
