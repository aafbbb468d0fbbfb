/*
 * Continuation that re-enters SensorMlRepository.recoverStagedImports with itself after a
 * suspension, carrying the resumed result and fields for that method.
 */
package unnamed;

import java.util.Iterator;

public final class CoroutineResumeState extends ContinuationImpl {
    public Iterator iterator;
    public String key;
    public boolean isInitialized;
    public Object result;
    public int resultState;
    public final SensorMlRepository owner;

    public CoroutineResumeState(SensorMlRepository sensorMlRepository, Continuation continuation) {
        super(continuation);
        this.owner = sensorMlRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the low bits, so a
        // resultState of 1 becomes -2147483647.
        this.result = obj;
        // Flag the state as resumed before re-entering the suspending call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.recoverStagedImports(this);
    }
}
