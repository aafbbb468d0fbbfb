/*
 * Resumes SensorMlModelLoader.fetchModelEntries: it stores the delivered result and re-enters that
 * method with itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl
{

    public Object result;
    public int label;
    public final SensorMlModelLoader owner;

    public StateMachineContinuation(SensorMlModelLoader sensormlmodelloader, ContinuationImpl continuation1)
    {
        super(continuation1);
        owner = sensormlmodelloader;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the top bit of label before re-entry while keeping the label's other bits.
        label |= 0x80000000;
        SensorMlModelLoader sensormlmodelloader = owner;
        return sensormlmodelloader.fetchModelEntries(this);
    }
}
