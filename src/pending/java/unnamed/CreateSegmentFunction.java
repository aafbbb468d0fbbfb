/*
 * A binary function object that builds a new SegmentNode from an id and the previous segment,
 * shared through the single INSTANCE.
 */
package unnamed;

// Function reference to createSegment, used when appending semaphore segments
public final class CreateSegmentFunction extends FunctionRefBase implements BinaryFunction {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreConstants.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        long l = ((Number) id).longValue();
        SegmentNode segment = (SegmentNode) prev;
        int signedSize = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SegmentNode(l, segment, 0);
    }

    /**
     * The arguments pass unchanged to FunctionRefBase; INSTANCE passes arity 2, which matches the
     * two-argument invoke.
     */
    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
