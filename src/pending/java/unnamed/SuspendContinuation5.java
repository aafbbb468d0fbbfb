/*
 * Continuation that holds the suspended state of ResourceProvider.loadAllSuspend between
 * resumptions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendContinuation5 extends ContinuationImpl
{
    public Serializable key;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ResourceProvider owner;
    
    public SuspendContinuation5(final ResourceProvider owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so loadAllSuspend, handed this
        // continuation, carries on from label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAllSuspend(null, null, this);
    }
}
