/*
 * Resume point for a suspended call into EditMediaHolder. When resumed, it stores the result and
 * re-enters owner.resume with itself.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
    public EditMediaHolder currentOwner;
    public EditSource currentSource;
    public String currentId;
    public String[] currentNames;
    public int pendingStart;
    public int pendingEnd;
    public byte flags;
    public Object result;
    public int resultState;
    public final EditMediaHolder owner;

    public ContinuationState2(EditMediaHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets the sign bit, which leaves resultState negative and keeps its
        // other bits.
        resultState |= 0x80000000;
        return owner.resume(null, 0, this);
    }
}
