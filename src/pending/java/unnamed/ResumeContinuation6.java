/*
 * Continuation for the suspending refreshHomeData. When u is resumed it stores the result and
 * re-enters refreshHomeData with itself so that call can pick up the saved state.
 */
package unnamed;

public final class ResumeContinuation6 extends fj0
{
    public int label;
    public Object result;
    public final DelegateHolder owner;
    
    public ResumeContinuation6(final DelegateHolder owner, final fj0 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object u(final Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended state
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshHomeData(this);
    }
}
