/*
 * Continuation for SensorMlModelLoader.copyModelLocally; it keeps the loader plus public fields
 * for a delay, models, names and the result.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl {

    public final SensorMlModelLoader owner;

    public long delayMillis;
    public LocalModel firstHolder, secondHolder, thirdHolder;
    public String name, tag;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // After setting the top bit of state, it calls copyModelLocally with zero and null
        // arguments and this continuation.
        state |= 0x80000000;
        return this.owner.copyModelLocally(0L, null, null, this);
    }

    public SuspendContinuation11(SensorMlModelLoader loader, ContinuationImpl continuation) {
        super(continuation);
        owner = loader;
    }
}
