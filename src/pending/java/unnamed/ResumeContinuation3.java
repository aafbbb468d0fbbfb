/*
 * Suspension state for InputContentHolder.process: it stores the value it is resumed with, then
 * calls process again, passing itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final InputContentHolder owner;

    public ResumeContinuation3(InputContentHolder owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        // Calls process again with null and this object, which carries the result and the marked
        // label.
        return this.owner.process(null, this);
    }
}
