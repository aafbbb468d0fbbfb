/*
 * CREATE_SEGMENT is a single shared function object that makes a new ce4 segment from an id and
 * the previous segment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends dx1 implements uw1 {
   public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, be4.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object i(Object id, Object prev) {
      // The id arrives boxed and is read as a long; prev is cast to ce4, and the new segment gets
      // 0 as its third argument.
      long segmentId = ((Number) id).longValue();
      ce4 previous = (ce4) prev;
      int ignored = be4.a;
      return new ce4(segmentId, previous, 0);
   }

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
