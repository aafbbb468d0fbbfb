/*
 * Suspension frame for SensorMlRepository.saveModel; it holds the resume result and saved values
 * while the call is suspended.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int bits;
    public SensorMlEntry frame;
    public final SensorMlRepository repository;
    public Object result;
    public ModelSelection2 state;

    public ResumeContinuation2(SensorMlRepository sensorMlRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sensorMlRepository;
    }

    /**
     * Marks the sign bit of bits as a resumption and calls saveModel again with a null entry, so
     * saveModel continues from this frame's saved state.
     */
    public final Object invokeSuspend(Object obj) {
        SensorMlEntry sensorMlEntry = null;
        this.result = obj;
        this.bits |= Integer.MIN_VALUE;
        return this.repository.saveModel(sensorMlEntry, this);
    }
}
